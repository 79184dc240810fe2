/*
 * Handles a dialog button in ClocksListActivity by cancelling the dialog, with no preference
 * change.
 */
package always.on.display.jardevpro.activities;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final ClocksListActivity activity;

    CancelDialogListener(ClocksListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
