/*
 * Stand-in for the ad service's class of the same name (an ad service is not rebuilt here): only
 * the members that the app calls. It never loads an ad, so isLoaded() is false and the app's
 * no-ad branches run.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    /**
     * Drops the listener; the real class calls it on ad events.
     */
    public void setAdListener(AdListener adListener) {
    }
}
