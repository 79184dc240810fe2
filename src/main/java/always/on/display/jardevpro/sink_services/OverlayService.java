/*
 * Started service that holds a screen-off receiver for its whole lifetime, registering it in
 * onCreate and unregistering it in onDestroy. START_STICKY asks the system to recreate the service
 * if it is killed. showOverlayActivity opens OnLockActivity, and ScreenOffReceiver is given this
 * service when it is built.
 */
package always.on.display.jardevpro.sink_services;

import always.on.display.jardevpro.activities.OnLockActivity;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * The always-on service: while it runs, turning the screen off opens the overlay.
 */
public class OverlayService extends Service {
    public static final String TAG = OverlayService.class.getSimpleName();

    private ScreenOffReceiver screenOffReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        screenOffReceiver = new ScreenOffReceiver(this);
        // Screen-off can only be received by a receiver registered at run time, which is why this
        // service has to stay running.
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenOffReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Not bindable; the service is only ever started.
        return null;
    }

    public void showOverlayActivity(Context context) {
        Intent intent = new Intent(context, OnLockActivity.class);
        // NEW_TASK is needed because the context passed in need not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
