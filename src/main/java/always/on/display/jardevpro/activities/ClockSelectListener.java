/*
 * Confirms a clock choice from a dialog, either via an interstitial or directly. The position is
 * captured when the listener is built.
 */
package always.on.display.jardevpro.activities;

import android.content.DialogInterface;

class ClockSelectListener implements DialogInterface.OnClickListener {
    final ClocksListActivity activity;
    final int position;

    ClockSelectListener(ClocksListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {


        // With an ad ready, saving and finishing wait for ClockSelectAdListener; without one, the
        // choice is saved and the list closed at once.
        if (activity.mInterstitialAd.isLoaded()) {
            activity.mInterstitialAd.show();
        } else {
            activity.sharedPreference_obj.setClock_selected_number(position);
            activity.finish();
        }

        // Attaches a listener bound to this position, so the ad's close saves this clock.
        activity.mInterstitialAd.setAdListener(new ClockSelectAdListener(this));



    }
}
