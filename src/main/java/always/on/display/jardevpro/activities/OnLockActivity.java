/*
 * Shows the clock overlay as a full-screen activity above the lock screen. onCreate wakes the
 * screen, sets window flags to show over the keyguard and stay on, and places OverlayFragment into
 * the content view under a fixed tag. Key presses are consumed here, and volume down finishes the
 * fragment's host activity.
 */
package always.on.display.jardevpro.activities;

import always.on.display.jardevpro.classes.OverlayFragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

public class OnLockActivity extends Activity {
    private static final String TAG = OnLockActivity.class.getSimpleName();
    /**
     * Created with ACQUIRE_CAUSES_WAKEUP so that acquiring it turns the screen on.
     */
    PowerManager.WakeLock stayAwakeWakeLock;

    @SuppressLint("NewApi")
    public void hideSystemUi() {
        // Gets the 'decor' view associated with this activity.
        View decorView = getWindow().getDecorView();

        // Sticky immersive mode: status bar and navigation bar stay hidden,
        // the layout extends behind them.
        int IMMERSIVE_MODE_FLAGS =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN;

        // This line actually applies the flags we've prepared above.
        decorView.setSystemUiVisibility(IMMERSIVE_MODE_FLAGS);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "[onCreate]");
        super.onCreate(savedInstanceState);

        PowerManager powerManager = (PowerManager) getApplicationContext().getSystemService(POWER_SERVICE);
        stayAwakeWakeLock = powerManager.newWakeLock(
                PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                "jdoe");
        // Without reference counting, the single release() frees the lock however many times it
        // was acquired.
        stayAwakeWakeLock.setReferenceCounted(false);
        stayAwakeWakeLock.acquire();
        // Released right after acquiring: the lock only wakes the display, and FLAG_KEEP_SCREEN_ON
        // then keeps it lit.
        stayAwakeWakeLock.release();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Reuses a fragment already registered under the overlay tag, such as after the activity
        // is recreated, so no second overlay is built.
        Fragment keyguardFragment = getFragmentManager()
                .findFragmentByTag(FragmentTag.OVERLAY.getTag());

        if (keyguardFragment == null) {
            keyguardFragment = OverlayFragment.newInstance();
        }

        FragmentTransaction trans = getFragmentManager().beginTransaction();
        // Added with the same tag, so the lookup above finds it next time.
        trans.replace(android.R.id.content, keyguardFragment,
                FragmentTag.OVERLAY.getTag());
        trans.commit();


        // Applied after the content is set up; the sticky immersive flags hide the bars again
        // after the user swipes them into view.
        hideSystemUi();
    }


    // Volume down closes the overlay; every key is consumed.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            Log.i("jdoe", " Volume Down");

            // Reaches the host activity through OverlayFragment's static accessor rather than
            // finishing this activity directly.
            Activity activity = OverlayFragment.getOverlayFragment_obj().getActivity();
            activity.finish();
        }


        // super.onKeyDown is never called, so back and the other volume keys get no default
        // handling here.
        return true;
    }

}
