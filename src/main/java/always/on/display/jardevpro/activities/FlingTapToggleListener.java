/*
 * Click handler for the fling toggle of CustomizeClocks. It reads the stored fling flag, then
 * writes its opposite and sets the matching drawable on btnfiling.
 */
package always.on.display.jardevpro.activities;

import always.on.display.jardevpro.R;

import android.view.View;

/**
 * Flips the stored fling flag and swaps the toggle drawable to match the new value.
 */
class FlingTapToggleListener implements View.OnClickListener {
    final CustomizeClocks activity;

    FlingTapToggleListener(CustomizeClocks activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // The stored flag, not the drawable, decides the new state. A button painted out of step
        // is therefore brought back in line on the next click.
        if (activity.sharedPreference_obj.getFling_tap()) {
            activity.btnfiling.setBackgroundResource(R.drawable.toggle_off);
            activity.sharedPreference_obj.setFling_tap(false);
        } else {
            activity.btnfiling.setBackgroundResource(R.drawable.toggle_on);
            activity.sharedPreference_obj.setFling_tap(true);
        }
    }
}
