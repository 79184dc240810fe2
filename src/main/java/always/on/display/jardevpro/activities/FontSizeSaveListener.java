/*
 * Saves the font size set in TextFontsActivity's size dialog, then closes that dialog.
 */
package always.on.display.jardevpro.activities;

import android.app.Dialog;
import android.view.View;

class FontSizeSaveListener implements View.OnClickListener {
    final TextFontsActivity activity;
    final Dialog dialog;

    FontSizeSaveListener(TextFontsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Reads seekbar_val, which the size dialog first sets from the stored size and the slider
        // then updates.
        activity.sharedPreference_obj.setClock_font_size(activity.seekbar_val);
        dialog.dismiss();
    }
}
