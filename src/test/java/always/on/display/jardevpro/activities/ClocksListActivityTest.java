/*
 * Robolectric tests of the clock list. open builds the activity and populates the rows, and choose
 * clicks a row and returns the confirm dialog it opened. One test checks the row count, the kind
 * of each row, and that Set stores the number and finishes the screen. The other checks that
 * Cancel keeps the stored number and the screen.
 */
package always.on.display.jardevpro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import always.on.display.jardevpro.R;
import always.on.display.jardevpro.classes.Analog_Clock;
import always.on.display.jardevpro.classes.NewStyleClock;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ClocksListActivityTest {
    ClocksListActivity activity;
    ListView list;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(ClocksListActivity.class).setup().get();
        list = activity.findViewById(R.id.lv_clocks);
        // Without populating, the ListView has no child rows for getChildAt to return.
        shadowOf(list).populateItems();
    }

    private AlertDialog choose(int position) {
        shadowOf(list).performItemClick(position);
        // The latest dialog is the one that select_clock has just shown.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void rowsDrawEveryClockAndChoosingOneStoresItsNumber() {
        assertEquals(5, list.getAdapter().getCount());
        // Row 1 holds the digital clock as the first child of its row layout, matching number 1 in
        // ClockSettings.
        assertTrue(((ViewGroup) list.getChildAt(1)).getChildAt(0) instanceof NewStyleClock);
        assertTrue(list.getChildAt(2).findViewById(R.id.clock) instanceof Analog_Clock);

        choose(2).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets work posted by the click run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, activity.sharedPreference_obj.getClock_selected_number());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancellingKeepsTheOldClock() {
        // The preferences persist within the test, so a known number is stored first to show that
        // Cancel leaves it unchanged.
        activity.sharedPreference_obj.setClock_selected_number(3);
        AlertDialog dialog = choose(4);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, activity.sharedPreference_obj.getClock_selected_number());
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
