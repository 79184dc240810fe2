/*
 * Home screen with one service toggle and a way into the settings. launchOverlayService and
 * StopService start or stop OverlayService and record the result in the clock_mainservice flag.
 * show_service_state paints the button from that flag, not from the service itself.
 * LinearCustomize shows a loaded interstitial first, with CustomizeAdListener set to follow it;
 * otherwise it opens CustomizeClocks at once.
 */
package always.on.display.jardevpro.activities;

import always.on.display.jardevpro.R;
import always.on.display.jardevpro.preferences.SharedPreference;
import always.on.display.jardevpro.sink_services.OverlayService;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Home screen: starts or stops the always-on service and opens CustomizeClocks.
 */
public class FirstActivity extends AppCompatActivity {

    SharedPreference sharedPreference_obj;
    InterstitialAd mInterstitialAd;
    Button btnService;

    void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    void launchOverlayService() {
        startService(new Intent(this, OverlayService.class));
        // The flag is written right after the start request, and the button follows the flag
        // rather than the service.
        sharedPreference_obj.setClock_mainservice(true);
        show_service_state();
    }

    void StopService() {
        stopService(new Intent(this, OverlayService.class));
        sharedPreference_obj.setClock_mainservice(false);
        show_service_state();
    }

    /**
     * Used by start, stop and onCreate, so the drawable and the ON/OFF text always change together
     * to match the stored flag.
     */
    private void show_service_state() {
        boolean running = sharedPreference_obj.getClock_mainservice();
        btnService.setBackgroundResource(running ? R.drawable.toggle_on : R.drawable.toggle_off);
        btnService.setText(running ? "ON" : "OFF");
    }

    public void LinearCustomize(View v) {
        // Only a fully loaded ad is shown. If none is loaded the screen opens directly, with no
        // waiting.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.setAdListener(new CustomizeAdListener(this));
            mInterstitialAd.show();
        } else {
            startActivity(new Intent(this, CustomizeClocks.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        sharedPreference_obj = new SharedPreference(this);

        btnService = findViewById(R.id.btnService);
        btnService.setOnClickListener(new ServiceToggleListener(this));
        // Runs before the ad setup so the button shows the stored state as soon as the layout is
        // up.
        show_service_state();

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        requestNewInterstitial();
    }
}
