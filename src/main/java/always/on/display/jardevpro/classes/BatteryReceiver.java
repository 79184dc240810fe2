/*
 * Shows the battery charge on the overlay fragment's battery text each time a battery broadcast
 * arrives.
 */
package always.on.display.jardevpro.classes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

class BatteryReceiver extends BroadcastReceiver {

    final OverlayFragment fragment;

    BatteryReceiver(OverlayFragment overlayFragment) {
        super();
        fragment = overlayFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing level extra reads as 0, and the raw level is shown without scaling, so level
        // 57 displays "57%".
        int currentLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        fragment.tvBatteryStatus.setText(currentLevel + "%");

    }
}
