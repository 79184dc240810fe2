/*
 * Flips the battery-status preference on each click of CustomizeClocks' battery button and shows
 * the matching toggle drawable.
 */
package always.on.display.jardevpro.activities;

import always.on.display.jardevpro.R;

import android.view.View;

class BatteryToggleListener implements View.OnClickListener {
    final CustomizeClocks activity;

    BatteryToggleListener(CustomizeClocks activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The stored preference, not the button image, picks the branch, so the drawable is
        // rewritten from the new value on each click.
        if (activity.sharedPreference_obj.getBattery_status()) {
            activity.btnBattery.setBackgroundResource(R.drawable.toggle_off);
            activity.sharedPreference_obj.setBattery_status(false);
        } else {
            activity.btnBattery.setBackgroundResource(R.drawable.toggle_on);
            activity.sharedPreference_obj.setBattery_status(true);
        }

    }
}
