/*
 * Tests the splash timing. Nothing starts before MainActivity.SPLASH_DELAY_MS has passed on the
 * main looper; after that, FirstActivity is started and the splash finishes. Pressing back first
 * cancels this hand-off.
 */
package always.on.display.jardevpro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void splashMovesOnToFirstActivityAfterTheDelay() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Advances the paused main looper's clock by exactly the splash delay, which runs the
        // delayed hand-off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.SPLASH_DELAY_MS));

        assertEquals(FirstActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringTheSplashStopsIt() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back is pressed before any looper time passes, so the pending start must never fire.
        splash.onBackPressed();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.SPLASH_DELAY_MS));

        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
