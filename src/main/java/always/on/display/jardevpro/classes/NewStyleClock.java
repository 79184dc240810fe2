/*
 * A TextView that shows the time in 24-hour HH:mm form and changes only when new_digital_refresh
 * is called.
 */
package always.on.display.jardevpro.classes;

import android.content.Context;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The new-style (digital) clock: a text that ClockRefreshRunnable keeps at the current time.
 */
public class NewStyleClock extends TextView {

    public NewStyleClock(Context context) {
        super(context);
    }

    public void new_digital_refresh() {
        // Builds a new formatter on every call; for example, 9:05 pm shows as 21:05.
        setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
    }
}
