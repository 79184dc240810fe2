/*
 * Robolectric tests that drive the clock customisation screen through clicks and check both the
 * stored preference flags and the toggle drawables. Each test sets up a new activity in open() and
 * reads the SharedPreference object that the activity itself holds. A value the screen writes is
 * therefore seen by the assertions at once. Ui.click is passed a control's label text.
 */
package always.on.display.jardevpro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import always.on.display.jardevpro.R;
import always.on.display.jardevpro.Ui;
import always.on.display.jardevpro.preferences.SharedPreference;
import always.on.display.jardevpro.sink_services.GetNotiService;

import android.app.Dialog;
import android.widget.Button;
import android.widget.SeekBar;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CustomizeClocksTest {
    CustomizeClocks activity;
    SharedPreference prefs;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(CustomizeClocks.class).setup().get();
        // Uses the activity's own preference object rather than a new one, so the assertions read
        // exactly what the screen wrote.
        prefs = activity.sharedPreference_obj;
    }

    /**
     * Clicks the button once and requires the flag to invert and the background to match the new
     * state. A flag that was true must end false with toggle_off; one that was false must end true
     * with toggle_on. Because the flag is read before the click, the check holds whatever the
     * stored start value is.
     */
    private void assertFlips(int buttonId, BooleanSupplier flag) {
        Button button = activity.findViewById(buttonId);
        boolean before = flag.getAsBoolean();
        button.performClick();
        assertEquals(!before, flag.getAsBoolean());
        assertEquals(before ? R.drawable.toggle_off : R.drawable.toggle_on,
                shadowOf(button.getBackground()).getCreatedFromResId());
    }

    @Test
    public void plainTogglesFlipTheirFlagAndDrawable() {
        assertFlips(R.id.btnBattery, prefs::getBattery_status);
        assertFlips(R.id.btnDoubble, prefs::getDouble_tap);
        assertFlips(R.id.btnfiling, prefs::getFling_tap);
        assertFlips(R.id.btnSingle, prefs::getSingle_tap);
    }

    @Test
    public void notificationToggleAsksForAccessUntilTheListenerRuns() {
        // Before the listener service has run, a click is expected to open the system
        // notification-access settings screen and leave the flag false.
        activity.btnNoti.performClick();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
                shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(prefs.getNoti_service());

        // Once GetNotiService has been set up, the same button is expected to act as a plain
        // toggle.
        Robolectric.setupService(GetNotiService.class);
        assertFlips(R.id.btnNoti, prefs::getNoti_service);
    }

    @Test
    public void brightnessDialogStoresTheBarOnApplyAndNothingOnCancel() {
        Ui.click(activity, "Brightness");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.seekBar)).setProgress(80);
        dialog.findViewById(R.id.btn_upd_dok).performClick();
        // Progress 80 is expected to be stored as the float 80f, compared with zero tolerance.
        assertEquals(80f, prefs.getAmoled_screen_brightness(), 0);
        assertFalse(dialog.isShowing());

        Ui.click(activity, "Brightness");
        dialog = ShadowDialog.getLatestDialog();
        // The reopened dialog must start from the stored 80, not from the bar's default.
        assertEquals(80, ((SeekBar) dialog.findViewById(R.id.seekBar)).getProgress());
        ((SeekBar) dialog.findViewById(R.id.seekBar)).setProgress(10);
        dialog.findViewById(R.id.btn_upd_dcancel).performClick();
        // Cancel discards the 10 that was set on the bar, so the stored value is still 80.
        assertEquals(80f, prefs.getAmoled_screen_brightness(), 0);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void opensTheClockFontAndMemoScreens() {
        // Each label click should start one activity, identified by the class name in the next
        // started intent.
        Ui.click(activity, "Clocks");
        assertEquals(ClocksListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Ui.click(activity, "Clock color, font and size");
        assertEquals(TextFontsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Ui.click(activity, "Memo");
        assertEquals(MemoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
