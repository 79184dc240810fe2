/*
 * Stand-in for the ad service's class of the same name (an ad service is not rebuilt here): only
 * the members that the app calls. A request carries nothing, since no ad ever loads.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";

    public static class Builder {
        /**
         * Drops the id; the real builder keeps it as a test device.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
