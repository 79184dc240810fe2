/*
 * Finishes MemoActivity once the interstitial shown on back is closed.
 */
package always.on.display.jardevpro.activities;

import com.google.android.gms.ads.AdListener;

class MemoAdListener extends AdListener {
    final MemoActivity activity;

    MemoAdListener(MemoActivity memoActivity) {
        super();
        this.activity = memoActivity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        activity.finish();

    }
}
