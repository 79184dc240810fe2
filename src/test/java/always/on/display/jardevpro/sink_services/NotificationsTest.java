/*
 * Tests GetNotiService with two notifications posted to its Robolectric shadow, one from this app
 * and one from another package. When the noti_service flag is on, the overlay lists them in
 * grv_noti, and a tap on an item shows its title and text. Broadcasts carrying a command extra
 * clear one notification or all of them. NotificationItem is checked through a Parcel round trip.
 * setUp forces AsyncTask work to run inline and tearDown resets it, so no test inherits another's
 * executor.
 */
package always.on.display.jardevpro.sink_services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import always.on.display.jardevpro.R;
import always.on.display.jardevpro.activities.OnLockActivity;
import always.on.display.jardevpro.adapters.NotificationItem;
import always.on.display.jardevpro.preferences.SharedPreference;

import android.app.Activity;
import android.app.Notification;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    Application app;
    GetNotiService service;
    String mailKey, chatKey;

    /**
     * Builds a notification on the channel id "default" with the given title and text.
     */
    private Notification notification(String title, String text) {
        return new Notification.Builder(app, "default")
                .setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .build();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs NotiListTask's background work at once, on the thread that starts it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        service = Robolectric.setupService(GetNotiService.class);
        // The returned keys are kept so the clear test can name the mail notification and then
        // check that the chat one remains.
        mailKey = shadowOf(service).addActiveNotification(app.getPackageName(), 1, notification("Mail", "Lunch at noon?"));
        chatKey = shadowOf(service).addActiveNotification("com.example.chat", 2, notification("Chat", "On my way"));
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity overlay() {
        Activity activity = Robolectric.buildActivity(OnLockActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void openingTheOverlayShowsTheActiveNotificationsAndATapShowsOne() {
        // The flag must be set before the overlay is built, because grid visibility is checked
        // right after setup.
        new SharedPreference(app).setNoti_service(true);
        Activity activity = overlay();

        GridView grid = activity.findViewById(R.id.grv_noti);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // Both the grid adapter and the service's models list are expected to hold the two
        // notifications from setUp.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(2, service.models.size());

        // The test expects position 0 to be the mail notification, which was added first.
        grid.performItemClick(null, 0, 0);
        assertEquals("Mail", ((TextView) activity.findViewById(R.id.txt_select_title)).getText().toString());
        assertEquals("Lunch at noon?", ((TextView) activity.findViewById(R.id.txt_select_data)).getText().toString());
    }

    @Test
    public void gridStaysHiddenWhenNotificationsAreOff() {
        Activity activity = overlay();
        assertEquals(View.GONE, activity.findViewById(R.id.grv_noti).getVisibility());
    }

    @Test
    public void clearCommandsRemoveOneOrAllNotificationsButOnlyFromThisApp() throws Exception {
        // Installing a second package lets the test send a broadcast from a context of that
        // package.
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.chat";
        shadowOf(app.getPackageManager()).installPackage(other);
        // A clearallnoti command from the other package is expected to be ignored, so both
        // notifications remain.
        app.createPackageContext("com.example.chat", 0)
                .sendBroadcast(new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE").putExtra("command", "clearallnoti"));
        idle();
        assertEquals(2, service.getActiveNotifications().length);

        // clearnoti is expected to remove only the notification whose key is in idNotyRemove,
        // leaving the chat one.
        app.sendBroadcast(new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE")
                .putExtra("command", "clearnoti").putExtra("idNotyRemove", mailKey));
        idle();
        assertEquals(1, service.getActiveNotifications().length);
        assertEquals(chatKey, service.getActiveNotifications()[0].getKey());

        // clearallnoti from this app's own context is expected to empty the list, including the
        // notification from the other package.
        app.sendBroadcast(new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE").putExtra("command", "clearallnoti"));
        idle();
        assertEquals(0, service.getActiveNotifications().length);
    }

    @Test
    public void notificationItemKeepsItsFieldsThroughAParcel() {
        NotificationItem item = new NotificationItem();
        item.setName("On my way");
        item.setTitle("Chat");
        item.setPakage("com.example.chat");
        item.setTime(1234L);
        item.setImaBitmap(new byte[]{1, 2, 3});
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        // The position must be rewound before reading, since writing leaves it at the end of the
        // data.
        parcel.setDataPosition(0);

        // Every field written, including the byte array, must read back equal.
        NotificationItem copy = (NotificationItem) NotificationItem.CREATOR.createFromParcel(parcel);
        assertEquals("On my way", copy.getName());
        assertEquals("Chat", copy.getTitle());
        assertEquals("com.example.chat", copy.getPakage());
        assertEquals(1234L, copy.getTime());
        assertArrayEquals(new byte[]{1, 2, 3}, copy.getImaBitmap());
    }
}
