/*
 * Seek listener for the font size dialog of TextFontsActivity. On every change it writes the
 * progress and a floored value into that activity's fields and rewrites its label.
 */
package always.on.display.jardevpro.activities;

import android.widget.SeekBar;

/**
 * Bar of the font size dialog. seekbar_val takes the raw progress, which the label shows and
 * FontSizeSaveListener stores. brightness is floored at 20, so progress 5 gives brightness 20 with
 * the label "5 %".
 */
class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final TextFontsActivity textFontsActivity;

    FontSizeSeekListener(final TextFontsActivity textFontsActivity) {
        this.textFontsActivity = textFontsActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 to 20 all give 20, and 21 and above pass through unchanged; for example, 35
        // gives 35.
        if (progress <= 20) {
            textFontsActivity.brightness = 20;
        } else {
            textFontsActivity.brightness = progress;
        }
        // Kept without the floor, so seekbar_val and the label can go below 20 while brightness
        // cannot.
        textFontsActivity.seekbar_val = progress;
        textFontsActivity.txtPerc.setText(textFontsActivity.seekbar_val + " %");
    }

    /**
     * Start and end of a drag need no work, since each change is already handled in
     * onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
