package always.on.display.jardevpro.activities;

import always.on.display.jardevpro.R;

import android.view.View;

/**
 * Flips the stored filing tap flag and swaps the toggle drawable to match the new value.
 */
class FilingTapToggleListener implements View.OnClickListener {
    final CustomizeClocks activity;

    FilingTapToggleListener(CustomizeClocks activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.sharedPreference_obj.getFiling_tap()) {
            activity.btnfiling.setBackgroundResource(R.drawable.toggle_off);
            activity.sharedPreference_obj.setFiling_tap(false);
        } else {
            activity.btnfiling.setBackgroundResource(R.drawable.toggle_on);
            activity.sharedPreference_obj.setFiling_tap(true);
        }
    }
}
