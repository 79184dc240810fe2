/*
 * Settings screen for the clock text: colour, font and size, each stored through SharedPreference.
 * Each click handler builds a dialog whose listeners write back into sharedPreference_obj, and the
 * size dialog shares seekbar_val and the slider views with its listeners. onCreate must run first,
 * because it creates sharedPreference_obj, which every handler reads.
 */
package always.on.display.jardevpro.activities;

import always.on.display.jardevpro.R;
import always.on.display.jardevpro.adapters.FontAdapter;
import always.on.display.jardevpro.classes.ColorPickerDialog;
import always.on.display.jardevpro.preferences.SharedPreference;

import android.app.Dialog;
import android.content.ContentResolver;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class TextFontsActivity extends AppCompatActivity {


    SharedPreference sharedPreference_obj;
    FontAdapter fontsAdapter_obj;
    ColorPickerDialog colorPicker;


    /**
     * Opens a colour picker with a fixed starting colour; ColorSelectListener stores the picked
     * colour immediately.
     */
    public void LinearColor(View v) {


        colorPicker = new ColorPickerDialog(TextFontsActivity.this, -12285748, new ColorSelectListener(this));
        colorPicker.setTitle("Pick a color");
        colorPicker.show();
    }


    public void LinearFonts(View v) {

        // A new adapter is built on each open, and the tapped row position becomes the stored font
        // number.
        fontsAdapter_obj = new FontAdapter(this, 42);
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_fonts_dialog);
        final ListView dialog_ListView = dialog.findViewById(R.id.lv_fonts);
        dialog_ListView.setAdapter(fontsAdapter_obj);

        // The item listener saves the tapped font and closes this dialog in one tap.
        dialog_ListView.setOnItemClickListener(new FontItemClickListener(this, dialog));

        dialog.show();
    }

    public void LinearSize(View v) {

        size_dialog();
    }

    TextView tvScreenBrightness;
    private ContentResolver cResolver;
    private Window window;
    /**
     * Builds the size dialog on the shared slider layout with a 0 to 100 range, starting at the
     * stored font size. The slider and label are kept in fields for the seek listener.
     */
    public void size_dialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_brightness_seekbar);

        Button dialogButton = dialog.findViewById(R.id.btn_upd_dok);
        Button dialogButtonCancel = dialog.findViewById(R.id.btn_upd_dcancel);
        TextView tvTextBright = dialog.findViewById(R.id.txt_bright_seekbar);
        tvTextBright.setText("Controll Size");
        seekBar = dialog.findViewById(R.id.seekBar);
        seekBar.setMax(100);
        // Progress is set before the seek listener is attached, so this initial value does not go
        // through it.
        seekBar.setProgress(sharedPreference_obj.getClock_font_size());
        txtPerc = dialog.findViewById(R.id.txtPercentage);
        // seekbar_val starts from the stored font size, so a size dragged and cancelled is dropped.
        seekbar_val = sharedPreference_obj.getClock_font_size();
        txtPerc.setText((seekbar_val) + " %");
        window = getWindow ();
        seekBar.setKeyProgressIncrement(1);
        seekBar.setOnSeekBarChangeListener(new FontSizeSeekListener(this));

        // The cancel button only closes the dialog; the stored size is untouched.
        dialogButtonCancel.setOnClickListener(new DismissClickListener(this, dialog));

        // The OK button saves whatever seekbar_val holds when pressed.
        dialogButton.setOnClickListener(new FontSizeSaveListener(this, dialog));

        dialog.show();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_text_fonts);
        sharedPreference_obj = new SharedPreference(this);

        NativeExpressAdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_DEVICE_ID")
                .build();


        adView.loadAd(adRequest);
        // Starts from the stored size instead of the field's default of 30.
        seekbar_val=sharedPreference_obj.getClock_font_size();

    }


    /**
     * Slider state shared with the size dialog's listeners; seekbar_val is the value
     * FontSizeSaveListener stores.
     */
    SeekBar seekBar;
    TextView txtPerc;
    int seekbar_val=30;
    int brightness;
}
