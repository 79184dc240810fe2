/*
 * Closes the memo size dialog without saving; the stored size stays unchanged.
 */
package always.on.display.jardevpro.activities;

import android.app.Dialog;
import android.view.View;

class MemoDismissListener implements View.OnClickListener {
    final MemoActivity activity;
    final Dialog dialog;

    MemoDismissListener(MemoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

    }
}
