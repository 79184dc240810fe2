/*
 * Splash screen that requests an interstitial and posts SplashRunnable to run after
 * SPLASH_DELAY_MS. The back_press field is shared between them: once back sets it, the delayed run
 * does nothing.
 */
package always.on.display.jardevpro.activities;

import always.on.display.jardevpro.R;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Launcher splash. SplashRunnable moves on to FirstActivity after the delay, unless back was
 * pressed first.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Three seconds, which is the time the interstitial has to load before the splash moves on.
     */
    static final long SPLASH_DELAY_MS = 3000;

    boolean back_press;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build());

        // A Handler built without a Looper uses the current thread's Looper, here the main one, so
        // the runnable runs on the UI thread.
        new Handler().postDelayed(new SplashRunnable(this), SPLASH_DELAY_MS);
    }

    @Override
    public void onBackPressed() {
        back_press = true;
        // The flag is set before the default back handling finishes the activity, so the pending
        // runnable sees it when it fires.
        super.onBackPressed();
    }
}
