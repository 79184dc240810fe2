/*
 * Tracks the memo size slider, writing into MemoActivity's fields and percentage label.
 */
package always.on.display.jardevpro.activities;

import android.widget.SeekBar;

class MemoSeekListener implements SeekBar.OnSeekBarChangeListener {
    final MemoActivity activity;

    MemoSeekListener(MemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {

        // brightness is floored at 20, but seekbar_val keeps the raw progress; progress 12 shows
        // "12 %" and saves as 20 only after MemoSizeSaveListener raises it.
        if (progress <= 20) {
            activity.brightness = 20;
        } else
            activity.brightness = progress;

        activity.seekbar_val = progress;
        activity.txtPerc.setText((activity.seekbar_val) + " %");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seek) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seek) {
    }
}
