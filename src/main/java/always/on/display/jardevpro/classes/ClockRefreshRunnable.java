/*
 * Runs a background loop that asks the UI thread to redraw the new-style clock every ten seconds,
 * for as long as the fragment wants it and still has an activity.
 */
package always.on.display.jardevpro.classes;

class ClockRefreshRunnable implements Runnable {
    final OverlayFragment fragment;

    ClockRefreshRunnable(OverlayFragment overlayFragment) {
        fragment = overlayFragment;
    }

    @Override
    public void run() {
        try {
            // The conditions are checked only between sleeps, so clearing keepRunning can take up
            // to ten seconds to end the loop, while an interrupt ends it at once.
            while (fragment.keepRunning && fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new ClockUiRefreshRunnable(this));
                Thread.sleep(10000);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
