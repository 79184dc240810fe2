/*
 * Stand-in for the ad service's class of the same name (an ad service is not rebuilt here): only
 * the members that the app calls. No ad ever loads, so its callbacks are never called by it.
 */
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
