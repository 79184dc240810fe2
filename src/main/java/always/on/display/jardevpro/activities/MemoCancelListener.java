/*
 * Closes the memo text dialog and discards what was typed.
 */
package always.on.display.jardevpro.activities;

import android.app.Dialog;
import android.view.View;

class MemoCancelListener implements View.OnClickListener {
    final MemoActivity activity;
    final Dialog dialog;

    MemoCancelListener(MemoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
