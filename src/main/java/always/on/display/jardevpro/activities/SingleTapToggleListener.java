/*
 * Flips the single-tap preference on each click of CustomizeClocks' single-tap button and shows
 * the matching toggle drawable.
 */
package always.on.display.jardevpro.activities;

import always.on.display.jardevpro.R;

import android.view.View;

class SingleTapToggleListener implements View.OnClickListener {
    final CustomizeClocks activity;

    SingleTapToggleListener(CustomizeClocks activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // The stored value picks the branch, and the drawable is set to match the new value.
        if (activity.sharedPreference_obj.getSingle_tap()) {
            activity.btnSingle.setBackgroundResource(R.drawable.toggle_off);
            activity.sharedPreference_obj.setSingle_tap(false);
        } else {
            activity.btnSingle.setBackgroundResource(R.drawable.toggle_on);
            activity.sharedPreference_obj.setSingle_tap(true);
        }
    }
}
