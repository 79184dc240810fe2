/*
 * Saves the memo size chosen in MemoActivity's slider dialog, then closes that dialog.
 */
package always.on.display.jardevpro.activities;

import android.app.Dialog;
import android.view.View;

class MemoSizeSaveListener implements View.OnClickListener {
    final MemoActivity activity;
    final Dialog dialog;

    MemoSizeSaveListener(MemoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // the memo size never goes below 20
        if (activity.seekbar_val < 20)
            activity.seekbar_val = 20;
        // A slider left at 12 is saved as 20, and 45 is saved as 45; seekbar_val itself is also
        // changed to the clamped value.
        activity.sharedPreference_obj.setClock_memo_size(activity.seekbar_val);
        dialog.dismiss();


    }
}
