/*
 * Shows one list row per clock number, 0 to CLOCK_COUNT - 1, built by ClockAdapter, and hands a
 * tapped row to ClockItemClickListener. select_clock then opens a confirm dialog. Its Set button
 * passes the row position to ClockSelectListener, and Cancel goes to CancelDialogListener. An
 * interstitial is requested when the screen is created.
 */
package always.on.display.jardevpro.activities;

import always.on.display.jardevpro.R;
import always.on.display.jardevpro.adapters.ClockAdapter;
import always.on.display.jardevpro.classes.ClockSettings;
import always.on.display.jardevpro.preferences.SharedPreference;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Lists every clock that ClockSettings draws; a tapped row asks to make it the overlay's clock.
 */
public class ClocksListActivity extends AppCompatActivity {

    SharedPreference sharedPreference_obj;
    InterstitialAd mInterstitialAd;

    /**
     * The position is the clock number, because the adapter has one row per number. The test bears
     * this out: choosing row 2 stores 2.
     */
    public void select_clock(int position) {
        new AlertDialog.Builder(this)
                .setMessage("Set this clock?")
                .setPositiveButton("Set", new ClockSelectListener(this, position))
                .setNegativeButton("Cancel", new CancelDialogListener(this))
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clocks_list);
        // Set before the list gets its click listener, so every later click finds the settings
        // object in place.
        sharedPreference_obj = new SharedPreference(this);

        ListView listView = findViewById(R.id.lv_clocks);
        listView.setAdapter(new ClockAdapter(this, ClockSettings.CLOCK_COUNT));
        listView.setOnItemClickListener(new ClockItemClickListener(this));

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        // Marking the emulator as a test device makes it get test ads rather than live ones.
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build());
    }
}
