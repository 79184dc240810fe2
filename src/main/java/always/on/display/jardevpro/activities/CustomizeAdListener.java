/*
 * Opens CustomizeClocks from FirstActivity when its interstitial ad is closed.
 */
package always.on.display.jardevpro.activities;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class CustomizeAdListener extends AdListener {
    final FirstActivity activity;

    CustomizeAdListener(FirstActivity firstActivity) {
        super();
        this.activity = firstActivity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Intent intent = new Intent(activity, CustomizeClocks.class);
        activity.startActivity(intent);
        // Asks FirstActivity to load the next interstitial, so a later visit has an ad ready.
        activity.requestNewInterstitial();
    }
}
