/*
 * Tracks the brightness slider in CustomizeClocks, keeping two values on the activity and updating
 * its percentage label.
 */
package always.on.display.jardevpro.activities;

import android.widget.SeekBar;

class ClocksBrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    final CustomizeClocks activity;

    ClocksBrightnessSeekListener(CustomizeClocks activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {

        // brightness is floored at 20 while seekbar_val keeps the raw progress: progress 5 gives
        // brightness 20, seekbar_val 5 and label "5 %".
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
