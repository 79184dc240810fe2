/*
 * Saves the brightness chosen in a CustomizeClocks dialog, then closes that dialog.
 */
package always.on.display.jardevpro.activities;

import android.app.Dialog;
import android.view.View;

class BrightnessSaveListener implements View.OnClickListener {
    final CustomizeClocks activity;
    final Dialog dialog;

    BrightnessSaveListener(CustomizeClocks activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Stores the raw slider value seekbar_val, not the floored brightness field, so a slider
        // left at 5 saves 5.
        activity.sharedPreference_obj.setAmoled_screen_brightness(activity.seekbar_val);
        dialog.dismiss();
    }
}
