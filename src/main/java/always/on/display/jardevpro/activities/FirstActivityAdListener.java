/*
 * Moves from the splash screen to FirstActivity once the splash interstitial closes.
 */
package always.on.display.jardevpro.activities;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class FirstActivityAdListener extends AdListener {
    final SplashRunnable runnable;

    FirstActivityAdListener(SplashRunnable runnable) {
        super();
        this.runnable = runnable;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();

        Intent intent = new Intent(runnable.activity, FirstActivity.class);
        runnable.activity.startActivity(intent);
        // Finishing the splash activity removes it from the back stack, so back from FirstActivity
        // does not return to it.
        runnable.activity.finish();
    }
}
