/*
 * Holds text and button fields for one clock row, plus the ClockAdapter that created it; the
 * constructor sets only the adapter.
 */
package always.on.display.jardevpro.adapters;

import android.widget.Button;
import android.widget.TextView;

public class ClockViewHolder {
    TextView id;
    TextView txtDestiantion;
    TextView txtStartDate;
    TextView txtEndDate;
    TextView txtMlocaton;
    TextView txtMaddress;
    Button btnDelt, btnUpdate;

    final ClockAdapter clockAdapter;

    public ClockViewHolder(final ClockAdapter clockAdapter) {
        this.clockAdapter = clockAdapter;
    }
}
