/*
 * Tests the lock-screen overlay end to end. It covers OverlayService reacting to screen-off and
 * boot broadcasts, and OnLockActivity showing the stored memo, battery, clock style and
 * brightness. It also checks that the overlay closes on volume-down or a double tap. Each test
 * writes preferences through its own SharedPreference on the application before building the
 * overlay. overlay() and idle() drain the paused main looper, so work posted during setup or by a
 * broadcast has run before any assertion.
 */
package always.on.display.jardevpro.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import always.on.display.jardevpro.R;
import always.on.display.jardevpro.activities.OnLockActivity;
import always.on.display.jardevpro.preferences.SharedPreference;
import always.on.display.jardevpro.sink_services.OverlayService;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OverlayTest {
    Application app;
    SharedPreference prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = new SharedPreference(app);
    }

    private ActivityController<OnLockActivity> overlay() {
        ActivityController<OnLockActivity> controller = Robolectric.buildActivity(OnLockActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screenOffOpensTheOverlayWhileTheServiceRuns() {
        OverlayService service = Robolectric.setupService(OverlayService.class);
        // While the service is alive, a screen-off broadcast should start OnLockActivity. After
        // onDestroy the same broadcast should start nothing, so the receiver is expected to go
        // away with the service.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(OnLockActivity.class.getName(), started.getComponent().getClassName());

        service.onDestroy();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void overlayShowsTheStoredSettings() {
        prefs.setClock_memo_text("Gym at 7");
        prefs.setClock_memo_size(40);
        prefs.setBattery_status(true);
        prefs.setClock_selected_number(4);
        prefs.setAmoled_screen_brightness(80);

        Activity activity = overlay().get();
        TextView memo = activity.findViewById(R.id.txt_memo);
        assertEquals("Gym at 7", memo.getText().toString());
        // Memo size 40 is expected to come back as 40 from getTextSize.
        assertEquals(40f, memo.getTextSize(), 0.01);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rel_battery).getVisibility());
        // Clock number 4 is expected to put an Analog_Clock in the clock slot.
        assertTrue(activity.findViewById(R.id.clock) instanceof Analog_Clock);
        // Brightness 80 is expected to become a window screenBrightness of 0.8, the stored value
        // divided by 100.
        assertEquals(0.8f, activity.getWindow().getAttributes().screenBrightness, 0.001);

        // Only EXTRA_LEVEL is sent. The row is expected to show it with a percent sign, so 57
        // becomes 57%.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 57));
        idle();
        assertEquals("57%", ((TextView) activity.findViewById(R.id.txt_battery)).getText().toString());
    }

    @Test
    public void batteryRowAndMemoStayHiddenWhenOff() {
        prefs.setBattery_status(false);
        Activity activity = overlay().get();
        assertEquals(View.GONE, activity.findViewById(R.id.rel_battery).getVisibility());
        // With no memo stored, the memo text is expected to be empty rather than the placeholder.
        assertEquals("", ((TextView) activity.findViewById(R.id.txt_memo)).getText().toString());
    }

    @Test
    public void volumeDownClosesTheOverlay() {
        OnLockActivity activity = overlay().get();
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertTrue(activity.isFinishing());
    }

    /**
     * Sends two down-up pairs at 0, 50, 150 and 200 ms after a shared down time, all at (100,
     * 100). The second down comes 100 ms after the first up, well inside the platform's double-tap
     * timeout.
     */
    private static void doubleTap(View view) {
        long t = SystemClock.uptimeMillis();
        long[] times = {0, 50, 150, 200};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP};
        for (int i = 0; i < times.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + times[i], actions[i], 100, 100, 0));
        }
    }

    @Test
    public void doubleTapClosesTheOverlayOnlyWhenItsFlagIsOn() {
        OnLockActivity activity = overlay().get();
        // The fragment is reached through OverlayFragment's static accessor. With double_tap off,
        // the taps must not finish the activity.
        doubleTap(OverlayFragment.getOverlayFragment_obj().getView());
        assertFalse(activity.isFinishing());

        prefs.setDouble_tap(true);
        // A second overlay is built after the flag is set. The test relies on the static accessor
        // then returning the fragment of this newer overlay.
        activity = overlay().get();
        doubleTap(OverlayFragment.getOverlayFragment_obj().getView());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newStyleClockShowsTheTimeInTheStoredFontSizeAndColour() throws Exception {
        // Clock number 1 is expected to give a linear_clock whose first child is a TextView
        // showing the time.
        prefs.setClock_selected_number(1);
        prefs.setClock_font_size(44);
        prefs.setClock_color_value(Color.RED);
        ActivityController<OnLockActivity> controller = overlay();

        TextView clock = (TextView) ((ViewGroup) controller.get().findViewById(R.id.linear_clock)).getChildAt(0);
        // The time text arrives asynchronously, so the loop sleeps and drains the looper up to 100
        // times, about two seconds in all, until text appears.
        for (int i = 0; i < 100 && clock.getText().length() == 0; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()), clock.getText().toString());
        assertEquals(44f, clock.getTextSize(), 0.01);
        assertEquals(Color.RED, clock.getCurrentTextColor());
        controller.pause().stop().destroy();
    }

    @Test
    public void bootStartsTheServiceOnlyWhenItsFlagIsSet() {
        // With clock_mainservice unset, a boot broadcast starts nothing; once the flag is set, the
        // same broadcast starts OverlayService.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        assertNull(shadowOf(app).getNextStartedService());

        prefs.setClock_mainservice(true);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        assertEquals(OverlayService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
