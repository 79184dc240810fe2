/*
 * Tests the clock style screen's three dialogs: a colour picker, a font list and a size bar. Each
 * dialog is checked for what it stores in the activity's preferences and for whether it closes
 * afterwards. Every test builds its own activity in open().
 */
package always.on.display.jardevpro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import always.on.display.jardevpro.R;
import always.on.display.jardevpro.Ui;
import always.on.display.jardevpro.classes.ColorPickerDialog;

import android.app.Dialog;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TextFontsActivityTest {
    TextFontsActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(TextFontsActivity.class).setup().get();
    }

    @Test
    public void chosenColourIsStored() {
        Ui.click(activity, "Clock color");
        ColorPickerDialog picker = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        // The swatches are the first child of the picker's content view. The test clicks the third
        // one, index 2, and expects it to be Color.RED.
        ViewGroup swatches = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        swatches.getChildAt(2).performClick();

        assertEquals(Color.RED, activity.sharedPreference_obj.getClock_color_value());
        assertFalse(picker.isShowing());
    }

    @Test
    public void tappedFontIsStoredAndTicked() {
        Ui.click(activity, "Clock font");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView fonts = dialog.findViewById(R.id.lv_fonts);
        // The Robolectric ListView shadow builds no item views until populateItems runs, so the
        // item click needs this call first.
        shadowOf(fonts).populateItems();
        shadowOf(fonts).performItemClick(3);

        assertEquals(3, activity.sharedPreference_obj.getClock_font_number());
        assertFalse(dialog.isShowing());
        // Asks the adapter for row 3 again to check that its tick now shows cb_on.
        ImageView tick = fonts.getAdapter().getView(3, null, fonts).findViewById(R.id.img_fontsel);
        assertEquals(R.drawable.cb_on, shadowOf(tick.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void sizeDialogStoresTheBar() {
        Ui.click(activity, "Clock size");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.seekBar)).setProgress(55);
        dialog.findViewById(R.id.btn_upd_dok).performClick();

        // The stored size is the raw bar progress, so 55 stays 55.
        assertEquals(55, activity.sharedPreference_obj.getClock_font_size());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelledSizeIsNotAppliedLater() {
        Ui.click(activity, "Clock size");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.seekBar)).setProgress(80);
        dialog.findViewById(R.id.btn_upd_dcancel).performClick();

        Ui.click(activity, "Clock size");
        dialog = ShadowDialog.getLatestDialog();
        // The label still reads 30 % after a cancelled 80, so cancel leaves the previous value and
        // apply then stores 30.
        assertEquals("30 %", ((TextView) dialog.findViewById(R.id.txtPercentage)).getText().toString());
        dialog.findViewById(R.id.btn_upd_dok).performClick();
        assertEquals(30, activity.sharedPreference_obj.getClock_font_size());
    }
}
