/*
 * Builds the overlay settings screen. In onCreate, five toggle buttons take their starting look
 * from SharedPreference, and each toggle's listener flips its stored flag and drawable. The
 * Linear* methods are click handlers that open the clock list, the font screen or the memo screen,
 * or the brightness dialog. While that dialog is open, seekbar_val, brightness and txtPerc hold
 * its working state, and its seek listener shares them.
 */
package always.on.display.jardevpro.activities;

import always.on.display.jardevpro.R;
import always.on.display.jardevpro.preferences.SharedPreference;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Settings of the overlay: its toggles, the brightness dialog, and the ways to the clock, font and
 * memo screens.
 */
public class CustomizeClocks extends AppCompatActivity {

    /**
     * Created in onCreate. The toggle listeners and the brightness dialog read it through this
     * activity, so nothing may use it before then.
     */
    SharedPreference sharedPreference_obj;
    /**
     * Kept as fields so each toggle listener can repaint its own button; FlingTapToggleListener
     * uses btnfiling.
     */
    Button btnBattery, btnDoubble, btnfiling, btnSingle, btnNoti;
    TextView txtPerc;
    /**
     * Working values of the brightness dialog. seekbar_val is reset to the stored brightness every
     * time the dialog opens.
     */
    int seekbar_val;
    int brightness;

    /** GetNotiService keeps this flag set while it runs. */
    boolean isNLServiceRunning() {
        // Reads a separate preferences file, GLANCE_PLUS, not the always_on_display file that
        // SharedPreference uses. This flag and getNoti_service are therefore stored apart.
        return getSharedPreferences("GLANCE_PLUS", MODE_PRIVATE).getBoolean("ENABLE_NOTI", false);
    }

    /**
     * Finds the button, paints it toggle_on or toggle_off from the given flag, and attaches the
     * listener. For example, battery with nothing stored defaults to true and shows toggle_on.
     */
    private Button toggle(int id, boolean on, View.OnClickListener listener) {
        Button button = findViewById(id);
        button.setBackgroundResource(on ? R.drawable.toggle_on : R.drawable.toggle_off);
        button.setOnClickListener(listener);
        return button;
    }

    public void LinearClocks(View v) {
        startActivity(new Intent(this, ClocksListActivity.class));
    }

    public void LinearTextFonts(View v) {
        startActivity(new Intent(this, TextFontsActivity.class));
    }

    public void LinearMemo(View v) {
        startActivity(new Intent(this, MemoActivity.class));
    }

    public void LinearBrightness(View v) {
        brightness_dialog();
    }

    /**
     * Brightness dialog. The bar runs 0 to 100 and starts at the stored brightness;
     * BrightnessSaveListener stores it, DismissDialogListener closes the dialog.
     */
    public void brightness_dialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_brightness_seekbar);

        TextView tvTitle = dialog.findViewById(R.id.txt_bright_seekbar);
        tvTitle.setText("Controll Brightness");

        Button dialogButton = dialog.findViewById(R.id.btn_upd_dok);
        Button dialogButtonCancel = dialog.findViewById(R.id.btn_upd_dcancel);

        // The stored value is a float but the bar takes whole percent, so it is cut to an int.
        // With nothing stored this is 50.
        seekbar_val = (int) sharedPreference_obj.getAmoled_screen_brightness();
        SeekBar seekBar = dialog.findViewById(R.id.seekBar);
        // A max of 100 matches the percent range. The key step set below moves one percent per key
        // press.
        seekBar.setMax(100);
        seekBar.setProgress(seekbar_val);
        txtPerc = dialog.findViewById(R.id.txtPercentage);
        // The label starts in step with the bar. From then on the seek listener keeps it current
        // as the bar moves.
        txtPerc.setText(seekbar_val + " %");
        seekBar.setKeyProgressIncrement(1);
        seekBar.setOnSeekBarChangeListener(new ClocksBrightnessSeekListener(this));

        dialogButtonCancel.setOnClickListener(new DismissDialogListener(this, dialog));
        dialogButton.setOnClickListener(new BrightnessSaveListener(this, dialog));

        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customize_clocks);
        sharedPreference_obj = new SharedPreference(this);

        // Each button's look is read from the stored flags only here in onCreate.
        btnBattery = toggle(R.id.btnBattery, sharedPreference_obj.getBattery_status(), new BatteryToggleListener(this));
        btnDoubble = toggle(R.id.btnDoubble, sharedPreference_obj.getDouble_tap(), new DoubleTapToggleListener(this));
        btnfiling = toggle(R.id.btnfiling, sharedPreference_obj.getFling_tap(), new FlingTapToggleListener(this));
        btnSingle = toggle(R.id.btnSingle, sharedPreference_obj.getSingle_tap(), new SingleTapToggleListener(this));
        btnNoti = toggle(R.id.btnNoti, sharedPreference_obj.getNoti_service(), new NotiToggleListener(this));
    }
}
