/*
 * Switches the main clock service from FirstActivity: the stored running flag decides whether it
 * is stopped or started.
 */
package always.on.display.jardevpro.activities;

import android.view.View;

class ServiceToggleListener implements View.OnClickListener {
    final FirstActivity activity;

    ServiceToggleListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // The branch depends on the stored flag, not on the live service state.
        if (activity.sharedPreference_obj.getClock_mainservice()) {
            activity.StopService();
        } else {
            activity.launchOverlayService();
        }
    }
}
