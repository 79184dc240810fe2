/*
 * Toggles the notification preference from CustomizeClocks, but only once the notification
 * listener service is running. Otherwise it opens the system notification-access settings, and the
 * preference and button stay unchanged.
 */
package always.on.display.jardevpro.activities;

import always.on.display.jardevpro.R;

import android.content.Intent;
import android.view.View;

class NotiToggleListener implements View.OnClickListener {
    final CustomizeClocks activity;

    NotiToggleListener(CustomizeClocks activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Flipping the preference is allowed only while isNLServiceRunning reports the service
        // active, so the stored value and service state stay consistent.
        if (activity.isNLServiceRunning()) {
            if (activity.sharedPreference_obj.getNoti_service()) {
                activity.sharedPreference_obj.setNoti_service(false);
                activity.btnNoti.setBackgroundResource(R.drawable.toggle_off);
            } else {
                activity.sharedPreference_obj.setNoti_service(true);
                activity.btnNoti.setBackgroundResource(R.drawable.toggle_on);
            }
        } else {
            // notification access has to be granted first
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            activity.startActivity(intent);
        }

    }
}
