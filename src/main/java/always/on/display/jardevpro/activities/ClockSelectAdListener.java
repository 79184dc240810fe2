/*
 * Completes a clock choice once the interstitial shown by ClockSelectListener is closed.
 */
package always.on.display.jardevpro.activities;

import com.google.android.gms.ads.AdListener;

class ClockSelectAdListener extends AdListener {
    final ClockSelectListener listener;

    ClockSelectAdListener(ClockSelectListener selectListener) {
        super();
        this.listener = selectListener;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // Reads the position from the owning ClockSelectListener, then stores it and closes the
        // clock list only after the ad is gone.
        listener.activity.sharedPreference_obj.setClock_selected_number(listener.position);
        listener.activity.finish();
    }
}
