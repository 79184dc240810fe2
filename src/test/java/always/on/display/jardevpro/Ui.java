/*
 * Test helper that finds a view by the text it displays, using a depth-first search of the view
 * tree, and clicks it.
 */
package always.on.display.jardevpro;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finds and clicks the views of a screen by the text that they show, as a user does. */
public final class Ui {
    private Ui() {
    }

    public static View find(View view, String text) {
        // Matches the whole text exactly, and the first match in child order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void click(Activity activity, String text) {
        // A text that is not on screen makes find return null, so this call then throws
        // NullPointerException.
        find(activity.getWindow().getDecorView(), text).performClick();
    }
}
