/*
 * Gesture callbacks for the overlay. A single tap, a double tap or a fling each read their own
 * stored flag. When that flag is on, the gesture asks the OverlayFragment instance to close its
 * layout.
 */
package always.on.display.jardevpro.classes;

import always.on.display.jardevpro.preferences.SharedPreference;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Closes the overlay on a single tap, a double tap or a fling, each only while its flag is on.
 */
public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    private final SharedPreference sharedPreference_obj;

    public GestureListener(Activity activity) {
        // Keeps the settings store, not the flag values, so each gesture reads the setting as it
        // is at that moment.
        sharedPreference_obj = new SharedPreference(activity);
    }

    /**
     * Returns the flag as the "consumed" result, so a gesture whose flag is off is left unhandled.
     */
    private boolean close_if(boolean on) {
        if (on) {
            OverlayFragment.getOverlayFragment_obj().finish_layout();
        }
        return on;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return close_if(sharedPreference_obj.getSingle_tap());
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return close_if(sharedPreference_obj.getDouble_tap());
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return close_if(sharedPreference_obj.getFling_tap());
    }
}
