/*
 * Walks the real launch path under Robolectric. It builds MainActivity and advances the main
 * looper past the splash delay. It then builds whatever activity the splash started, using the
 * same intent, and prints the text of every TextView in that activity.
 */
package always.on.display.jardevpro;

import static org.robolectric.Shadows.shadowOf;

import always.on.display.jardevpro.activities.MainActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, its host here: the launcher activity, the splash delay, then the
 * screen that shows. Not a test (the test command leaves it out): see README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Five seconds is past the three-second splash delay, so SplashRunnable has run. If it
        // started nothing, next is null and the lookup below throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The class is found by name from the intent, so whichever screen the splash chose is the
        // one built.
        Class<? extends Activity> shown = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(shown, next).setup().get();
        System.out.println("Showing: " + shown.getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Empty texts are skipped, and printing goes depth-first through the view tree in child
        // order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
