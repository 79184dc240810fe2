/*
 * Saves the memo typed in MemoActivity's dialog, closes the dialog and refreshes the memo label
 * from storage.
 */
package always.on.display.jardevpro.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

class MemoSaveListener implements View.OnClickListener {
    final MemoActivity activity;
    final EditText memoEdit;
    final Dialog dialog;

    MemoSaveListener(MemoActivity activity, EditText memoEdit, Dialog dialog) {
        this.activity = activity;
        this.memoEdit = memoEdit;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // An empty field stores the default "write memo text". MemoActivity treats that value as
        // "no memo", so the size dialog stays closed.
        if (memoEdit.getText().length() == 0) {

            activity.sharedPreference_obj.setClock_memo_text("write memo text");
            dialog.dismiss();
            // The label is read back from storage, so it shows exactly what was saved.
            activity.tvMemoText.setText(activity.sharedPreference_obj.getClock_memo_text());

        } else {
            // Whitespace-only text is not empty, so it is stored as written.
            activity.sharedPreference_obj.setClock_memo_text(memoEdit.getText().toString());
            dialog.dismiss();
            activity.tvMemoText.setText(activity.sharedPreference_obj.getClock_memo_text());
        }
    }
}
