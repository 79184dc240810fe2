/*
 * Saves the font tapped in TextFontsActivity's font dialog, then closes that dialog.
 */
package always.on.display.jardevpro.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

class FontItemClickListener implements AdapterView.OnItemClickListener {
    final TextFontsActivity activity;
    final Dialog dialog;

    FontItemClickListener(TextFontsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position is stored as the font number, so the adapter's row order must match the
        // numbering the clock reads.
        activity.sharedPreference_obj.setClock_font_number(position);
        dialog.dismiss();
    }
}
