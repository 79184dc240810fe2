/*
 * Carries out commands sent to the notification service by broadcast: "clearnoti" cancels one
 * notification, "list" starts a NotiListTask for the service, and "clearallnoti" cancels all of
 * them. Command names match case-insensitively, and any other value does nothing.
 */
package always.on.display.jardevpro.sink_services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

class NotiCommandReceiver extends BroadcastReceiver {
    final GetNotiService service;

    NotiCommandReceiver(GetNotiService getNotiService) {
        super();
        service = getNotiService;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (intent.getStringExtra("command") != null) {
                if (intent.getStringExtra("command").equalsIgnoreCase("clearnoti")) {
                    String packagerNoti = intent.getStringExtra("packagerNoti");
                    String tagNoti = intent.getStringExtra("tagNoti");
                    // Before Lollipop a notification is cancelled by package, tag and numeric id,
                    // with the id parsed here from the "idNotyRemove" string, and from Lollipop on
                    // that same extra is passed as the notification key.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        service.cancelNotification(packagerNoti, tagNoti, Integer.parseInt(intent.getStringExtra("idNotyRemove")));
                    } else {
                        service.cancelNotification(intent.getStringExtra("idNotyRemove"));
                        Log.i("iaminq", "New Notification Service packNoty =  " + packagerNoti);
                    }
                } else if (intent.getStringExtra("command").equalsIgnoreCase("list")) {
                    new NotiListTask(service).execute();
                    Log.i("iaminq", "New Notification Service packNoty = " + "GetObjectNotiAsyn()");
                } else if (intent.getStringExtra("command").equalsIgnoreCase("clearallnoti")) {
                    service.cancelAllNotifications();
                }
            } else {
                Log.i("iaminq", "New Notification Service command = null ");

            }
        } catch (Exception e) {
            // Any failure, such as a non-numeric id or a cancel call the service rejects, is
            // logged and swallowed rather than thrown out of onReceive.
            Log.i("iaminq", "New Notification Service packNoty = " + "ERRORRRR", e);
        }
    }
}
