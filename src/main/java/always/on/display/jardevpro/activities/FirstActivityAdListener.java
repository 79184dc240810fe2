package always.on.display.jardevpro.activities;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Moves on to FirstActivity and finishes the current activity once the interstitial closes.
 */
class FirstActivityAdListener extends AdListener {
    final BackPressRunnable listener;

    FirstActivityAdListener(BackPressRunnable runnable) {
        super();
        this.listener = runnable;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();

        Intent intent = new Intent(listener.activity, FirstActivity.class);
        listener.activity.startActivity(intent);
        listener.activity.finish();
    }
}
