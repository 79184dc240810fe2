package always.on.display.jardevpro.activities;

import android.widget.SeekBar;

/**
 * Clamps the stored brightness to at least 20 but shows the raw slider value, so progress 5 gives
 * brightness 20 with the label "5 %".
 */
class BrightnessListener implements SeekBar.OnSeekBarChangeListener {
    final TextFontsActivity textFontsActivity;

    BrightnessListener(final TextFontsActivity textFontsActivity) {
        this.textFontsActivity = textFontsActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int seekbar_val, boolean fromUser) {
        if (seekbar_val <= 20) {
            textFontsActivity.brightness = 20;
        } else {
            textFontsActivity.brightness = seekbar_val;
        }
        float per = (float) (textFontsActivity.brightness / 255f * 100);
        textFontsActivity.seekbar_val = seekbar_val;
        textFontsActivity.txtPerc.setText(textFontsActivity.seekbar_val + " %");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
