/*
 * Forwards the tapped row's position to ClocksListActivity.select_clock, so the list order decides
 * which clock number is picked.
 */
package always.on.display.jardevpro.activities;

import android.view.View;
import android.widget.AdapterView;

class ClockItemClickListener implements AdapterView.OnItemClickListener {
    final ClocksListActivity activity;

    ClockItemClickListener(ClocksListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.select_clock(position);
    }
}
