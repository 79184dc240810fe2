/*
 * Dismisses the given dialog when the view it is attached to is clicked; it also keeps the
 * TextFontsActivity passed in at construction.
 */
package always.on.display.jardevpro.activities;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final TextFontsActivity textFontsActivity;
    final Dialog dialog;

    DismissClickListener(final TextFontsActivity textFontsActivity, final Dialog dialog) {
        this.textFontsActivity = textFontsActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
