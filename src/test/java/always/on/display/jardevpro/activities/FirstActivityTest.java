/*
 * Checks the main control screen. Its service button starts and stops OverlayService, records the
 * state in the clock_mainservice preference and swaps the toggle drawable. The customise label
 * opens CustomizeClocks.
 */
package always.on.display.jardevpro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import always.on.display.jardevpro.R;
import always.on.display.jardevpro.Ui;
import always.on.display.jardevpro.preferences.SharedPreference;
import always.on.display.jardevpro.sink_services.OverlayService;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    @Test
    public void serviceControlStartsAndStopsOverlayServiceAndKeepsTheFlag() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        Button control = activity.findViewById(R.id.btnService);
        // The test relies on a new SharedPreference over the same context reading what the
        // activity stored.
        SharedPreference prefs = new SharedPreference(activity);

        // The first click starts the service and sets the flag; the second stops it and clears the
        // flag, so the two clicks must run in this order.
        control.performClick();
        assertEquals(OverlayService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertTrue(prefs.getClock_mainservice());
        assertEquals(R.drawable.toggle_on, shadowOf(control.getBackground()).getCreatedFromResId());

        control.performClick();
        assertEquals(OverlayService.class.getName(),
                shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        assertFalse(prefs.getClock_mainservice());
        assertEquals(R.drawable.toggle_off, shadowOf(control.getBackground()).getCreatedFromResId());
    }

    @Test
    public void customizeControlOpensCustomizeClocks() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        Ui.click(activity, "Customize clock");
        assertEquals(CustomizeClocks.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
