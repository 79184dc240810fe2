/*
 * Stand-in for the ad service's view of the same name (an ad service is not rebuilt here): an
 * empty View that the layouts hold as adView, with only the members that the app calls. It never
 * loads an ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NativeExpressAdView extends View {
    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }

    /**
     * Drops the options; the real view applies them to video ads.
     */
    public void setVideoOptions(VideoOptions videoOptions) {
    }
}
