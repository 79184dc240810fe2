/*
 * The delayed step of the splash. It chooses between showing the interstitial of MainActivity and
 * opening FirstActivity directly.
 */
package always.on.display.jardevpro.activities;

import android.content.Intent;

/**
 * Does nothing while back_press is set. Otherwise it moves on to FirstActivity, showing the
 * interstitial first if one is loaded.
 */
class SplashRunnable implements Runnable {
    final MainActivity activity;

    SplashRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.back_press) {

            // When an ad is shown, the splash is not finished here; moving on is left to the ad
            // listener that is set below.
            if (activity.mInterstitialAd.isLoaded()) {
                activity.mInterstitialAd.show();
            } else {
                // With no ad, the home screen opens and the splash finishes, so back does not
                // return to it.
                Intent intent = new Intent(activity, FirstActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }


            activity.mInterstitialAd.setAdListener(new FirstActivityAdListener(this));
        }
    }
}
