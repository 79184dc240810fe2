/*
 * One clock tick, posted to the UI thread by ClockRefreshRunnable, that redraws the digital clock
 * through the fragment's clock settings and logs the call.
 */
package always.on.display.jardevpro.classes;

import android.util.Log;

class ClockUiRefreshRunnable implements Runnable {
    final ClockRefreshRunnable refreshRunnable;

    ClockUiRefreshRunnable(ClockRefreshRunnable clockRefreshRunnable) {
        refreshRunnable = clockRefreshRunnable;
    }

    @Override
    public void run() {
        refreshRunnable.fragment.clocksSetting_obj.getNewStyleClock().new_digital_refresh();
        Log.i("iamino", " Timer call");
    }
}
