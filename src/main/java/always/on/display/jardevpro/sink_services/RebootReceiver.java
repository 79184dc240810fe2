/*
 * Restarts OverlayService on whatever broadcast it is registered for, but only when the saved
 * main-service preference is on, and the intent itself is never inspected.
 */
package always.on.display.jardevpro.sink_services;

import always.on.display.jardevpro.preferences.SharedPreference;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RebootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreference sharedPreference_obj = new SharedPreference(context);
        if (sharedPreference_obj.getClock_mainservice()) {
            Intent intent_service = new Intent(context, OverlayService.class);
            context.startService(intent_service);
        }

    }
}
