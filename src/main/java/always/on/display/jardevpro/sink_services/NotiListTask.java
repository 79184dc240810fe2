/*
 * AsyncTask that builds the notification list off the main thread and hands it back on the main
 * thread. doInBackground turns each active StatusBarNotification of GetNotiService into a
 * NotificationItem, with icon bytes drawn from the posting app's icon. onPostExecute then replaces
 * service.models and sends the list under the action com.noti.NOTIFICATION_LISTENER_SERVICE.
 */
package always.on.display.jardevpro.sink_services;

import always.on.display.jardevpro.adapters.NotificationItem;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.service.notification.StatusBarNotification;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Reads the active notifications into NotificationItems, keeps them in the service's models and
 * broadcasts them as the list "notifi".
 */
class NotiListTask extends AsyncTask<Void, Void, ArrayList<NotificationItem>> {
    final GetNotiService service;

    NotiListTask(GetNotiService getNotiService) {
        service = getNotiService;
    }

    @Override
    protected ArrayList<NotificationItem> doInBackground(Void... voids) {
        ArrayList<NotificationItem> items = new ArrayList<>();
        StatusBarNotification[] active = service.getActiveNotifications();
        // A null array gives an empty list, which is still stored and broadcast.
        if (active == null) {
            return items;
        }
        for (StatusBarNotification sbn : active) {
            Notification notification = sbn.getNotification();
            NotificationItem item = new NotificationItem();
            // Title and text are read from the notification extras, and either may be absent.
            item.setTitle(text(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
            item.setName(text(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
            item.setPakage(sbn.getPackageName());
            item.setTime(sbn.getPostTime());
            item.setIdNoty(sbn.getId());
            item.setTagNoty(sbn.getTag());
            item.setKeyNoty(sbn.getKey());
            item.setPendingIntent(notification.contentIntent);
            item.setImaBitmap(app_icon(sbn.getPackageName()));
            items.add(item);
        }
        return items;
    }

    /** A notification without a title or text shows none, not "null". */
    private static String text(CharSequence chars) {
        return chars == null ? null : chars.toString();
    }

    /** The app's icon as PNG bytes, or no bytes when it has none. */
    private byte[] app_icon(String packageName) {
        try {
            Drawable icon = service.getPackageManager().getApplicationIcon(packageName);
            // Draws the icon at its intrinsic size into a new ARGB bitmap, since an icon drawable
            // need not be a bitmap. An icon with no intrinsic size reports -1, which makes
            // createBitmap throw and lands in the catch.
            Bitmap bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            icon.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            icon.draw(new Canvas(bitmap));
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // The quality of 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            return png.toByteArray();
        } catch (Exception e) {
            return new byte[0];
        }
    }

    @Override
    protected void onPostExecute(ArrayList<NotificationItem> items) {
        // Runs on the main thread, where the whole list is swapped in at once.
        service.models = items;
        Intent intent = new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE");
        // Sent as a Parcelable list extra, so NotificationItem must be Parcelable.
        intent.putParcelableArrayListExtra("notifi", items);
        service.sendBroadcast(intent);
    }
}
