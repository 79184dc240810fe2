/*
 * Passes every touch on the overlay view to the fragment's gesture detector.
 */
package always.on.display.jardevpro.classes;

import android.view.MotionEvent;
import android.view.View;

class GestureTouchListener implements View.OnTouchListener {
    final OverlayFragment fragment;

    GestureTouchListener(OverlayFragment overlayFragment) {
        fragment = overlayFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.mGestureDetector.onTouchEvent(event);
        // Consuming every event, including the first down, keeps the later moves and ups coming to
        // this view, so the detector sees whole gestures.
        return true;
    }
}
