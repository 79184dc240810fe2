/*
 * Notification listener that carries out notification commands and announces changes. On creation
 * it registers NotiCommandReceiver for the shared notification action, guarded by the app
 * permission, and records ENABLE_NOTI as true in the GLANCE_PLUS preferences. On destruction it
 * unregisters the receiver and records false. Every posted or removed notification broadcasts a
 * "list" command on that same action, which its own receiver turns into a NotiListTask run.
 */
package always.on.display.jardevpro.sink_services;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import java.util.ArrayList;

public class GetNotiService extends NotificationListenerService {

    private Context mContext;

    private NotiCommandReceiver nlservicereciver;
    private Intent intent;
    private SharedPreferences sharedPreferences;
    ArrayList models;

    public GetNotiService() {
    }

    private void saveStatusNoti(boolean status) {
        // commit writes synchronously, so the flag is stored before onCreate or onDestroy goes on.
        sharedPreferences = getSharedPreferences("GLANCE_PLUS", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("ENABLE_NOTI", status);
        editor.commit();
    }

    @Override
    public void onCreate() {
        mContext = getApplicationContext();
        nlservicereciver = new NotiCommandReceiver(GetNotiService.this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.noti.NOTIFICATION_LISTENER_SERVICE");
        Log.i("iaminq", "New Notification Service ");
        registerReceiver(nlservicereciver, filter, "always.on.display.jardevpro.permission.NOTIFICATIONS", null);
        saveStatusNoti(true);
        super.onCreate();
    }

    @Override
    public void onDestroy() {

        this.unregisterReceiver(nlservicereciver);
        saveStatusNoti(false);
        super.onDestroy();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // Only a refresh request is sent, not the changed notification, so receivers rebuild from
        // the whole current list.
        Intent intent = new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE");
        intent.putExtra("command", "list");
        sendBroadcast(intent);
        super.onNotificationPosted(sbn);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        // A removal triggers the same full-list refresh as a posting.
        Intent intent = new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE");
        intent.putExtra("command", "list");
        sendBroadcast(intent);
        super.onNotificationRemoved(sbn);
    }

}
