/*
 * Tests the memo screen's dialogs. The text dialog saves the memo and shows it in txt_memos. The
 * size dialog opens only once a memo exists and enforces a lower bound on the size. writeMemo
 * opens the text dialog, fills the EditText and presses apply, and the size test builds on it.
 */
package always.on.display.jardevpro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import always.on.display.jardevpro.R;
import always.on.display.jardevpro.Ui;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MemoActivityTest {
    MemoActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(MemoActivity.class).setup().get();
    }

    private void writeMemo(String text) {
        Ui.click(activity, "Memo text");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_memo)).setText(text);
        dialog.findViewById(R.id.btn_memo_apply).performClick();
    }

    @Test
    public void memoIsSavedAndEmptyInputStoresThePlaceholder() {
        writeMemo("Dentist at 9");
        assertEquals("Dentist at 9", activity.sharedPreference_obj.getClock_memo_text());
        assertEquals("Dentist at 9", ((TextView) activity.findViewById(R.id.txt_memos)).getText().toString());

        // An empty memo is expected to be stored as the placeholder text "write memo text", not as
        // an empty string.
        writeMemo("");
        assertEquals("write memo text", activity.sharedPreference_obj.getClock_memo_text());
    }

    @Test
    public void sizeDialogStaysShutWithoutAMemoStoresAtLeast20AndForgetsACancel() {
        Ui.click(activity, "Memo size");
        // With no memo written yet, the size dialog is not shown at all.
        assertNull(ShadowDialog.getLatestDialog());

        writeMemo("Call home");
        Ui.click(activity, "Memo size");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.seekBar)).setProgress(45);
        // 45 is cancelled, so the next apply with an untouched bar stores the default 30; this
        // shows the cancelled value was not kept.
        dialog.findViewById(R.id.btn_upd_dcancel).performClick();
        Ui.click(activity, "Memo size");
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_upd_dok).performClick();
        assertEquals(30, activity.sharedPreference_obj.getClock_memo_size());

        Ui.click(activity, "Memo size");
        dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.seekBar)).setProgress(12);
        dialog.findViewById(R.id.btn_upd_dok).performClick();

        assertEquals(20, activity.sharedPreference_obj.getClock_memo_size());
    }

    @Test
    public void backFinishesWhenNoInterstitialIsLoaded() {
        // The stub InterstitialAd always reports isLoaded false, so back is expected to finish the
        // activity directly.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
