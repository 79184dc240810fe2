/*
 * Screen for editing the memo text and its size, both kept in SharedPreference. Dialogs built here
 * hand their buttons to listener classes that read and write this activity's package-visible
 * fields. onCreate must run first: it creates sharedPreference_obj and mInterstitialAd, which the
 * listeners and onBackPressed use. Back shows an interstitial when one is loaded and leaves once
 * it closes.
 */
package always.on.display.jardevpro.activities;

import always.on.display.jardevpro.R;
import always.on.display.jardevpro.preferences.SharedPreference;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoOptions;

public class MemoActivity extends AppCompatActivity {


    /**
     * Label showing the stored memo; MemoSaveListener refreshes it after saving.
     */
    TextView tvMemoText;
    SharedPreference sharedPreference_obj;
    /**
     * Created in ads(); onBackPressed calls it without a null check, so ads() must run in
     * onCreate.
     */
    InterstitialAd mInterstitialAd;


    /**
     * Builds a request that also marks the emulator as a test device, then starts loading into
     * mInterstitialAd.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();


        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Opens the size dialog only when a memo exists, meaning the stored text differs from the
     * default "write memo text".
     */
    public void LinearMemoSize(View v) {

        // the size can only be changed once a memo text has been written
        if (!sharedPreference_obj.getClock_memo_text().equals("write memo text")) {
            size_dialog();


        }
    }

    /**
     * Opens a title-less dialog for entering memo text; its buttons save or discard the input.
     */
    public void LinearMemoText(View v) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_memo_dialog);


        final EditText memoEdit = dialog.findViewById(R.id.edt_memo);
        Button btnMemoOk = dialog.findViewById(R.id.btn_memo_apply);
        Button btnMemoCancel = dialog.findViewById(R.id.btn_memo_cancel);

        // The EditText and dialog are handed over so the save listener can read the input and
        // close the dialog.
        btnMemoOk.setOnClickListener(new MemoSaveListener(this, memoEdit, dialog));

        btnMemoCancel.setOnClickListener(new MemoCancelListener(this, dialog));

        dialog.show();
    }

    /**
     * Loads the native banner muted, then creates the interstitial and requests its first ad.
     */
    public void ads() {

        NativeExpressAdView adView = findViewById(R.id.adView);

        adView.setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build());
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(MemoActivity.this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        requestNewInterstitial();
    }

    /**
     * When an ad is ready, MemoAdListener finishes the activity after it closes; otherwise the
     * activity finishes at once.
     */
    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else
            finish();

        // Set after show(); replaces any earlier listener on this interstitial.
        mInterstitialAd.setAdListener(new MemoAdListener(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_memo);

        tvMemoText = findViewById(R.id.txt_memos);
        sharedPreference_obj = new SharedPreference(this);
        // Shows the stored memo, which is "write memo text" when a blank memo was saved.
        tvMemoText.setText(sharedPreference_obj.getClock_memo_text());


        ads();

        // Starts from the stored size instead of the field's default of 30.
        seekbar_val = sharedPreference_obj.getClock_memo_size();

    }


    /**
     * Slider state shared with MemoSeekListener and MemoSizeSaveListener; seekbar_val is the value
     * that gets saved.
     */
    int seekbar_val = 30;
    int brightness;
    TextView tvTitle;
    SeekBar seekBar;
    TextView txtPerc;
    private Window window;

    /**
     * Builds the size dialog from the brightness dialog layout. The slider and label are kept in
     * fields so MemoSeekListener can update them.
     */
    public void size_dialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_brightness_seekbar);

        tvTitle = dialog.findViewById(R.id.txt_bright_seekbar);
        tvTitle.setText("Controll Size");

        Button dialogButton = dialog.findViewById(R.id.btn_upd_dok);
        Button dialogButtonCancel = dialog.findViewById(R.id.btn_upd_dcancel);

        seekBar = dialog.findViewById(R.id.seekBar);
        // The slider range is 0 to 60; values below 20 are raised to 20 only when saved.
        seekBar.setMax(60);
        seekBar.setProgress(sharedPreference_obj.getClock_memo_size());
        // seekbar_val is reset to the stored size each time the dialog opens, so an earlier drag
        // that was cancelled is not saved later.
        seekbar_val = sharedPreference_obj.getClock_memo_size();
        txtPerc = dialog.findViewById(R.id.txtPercentage);
        txtPerc.setText(sharedPreference_obj.getClock_memo_size() + " %");
        window = getWindow();
        seekBar.setKeyProgressIncrement(1);
        // This listener rewrites seekbar_val and the percentage label on each change.
        seekBar.setOnSeekBarChangeListener(new MemoSeekListener(this));


        dialogButtonCancel.setOnClickListener(new MemoDismissListener(this, dialog));

        dialogButton.setOnClickListener(new MemoSizeSaveListener(this, dialog));

        dialog.show();

    }

}
