/*
 * Closes a CustomizeClocks dialog without saving; the preference stays unchanged even if the
 * slider was moved.
 */
package always.on.display.jardevpro.activities;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final CustomizeClocks activity;
    final Dialog dialog;

    DismissDialogListener(CustomizeClocks activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
