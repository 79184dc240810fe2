/*
 * Fills a layout with the clock for a stored clock number, clearing the layout first so each call
 * replaces what was there. Number 1 builds a NewStyleClock styled from SharedPreference and keeps
 * it for getNewStyleClock. The other numbers build an Analog_Clock from that number's FACES row,
 * plus a second hand shared by all faces.
 */
package always.on.display.jardevpro.classes;

import always.on.display.jardevpro.R;
import always.on.display.jardevpro.preferences.SharedPreference;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Draws the clock of a number into a layout: 1 is the new-style digital clock, in the clock font,
 * size and colour; 0, 2, 3 and 4 are the childe, red, green and spider analog faces.
 */
public class ClockSettings {
    /**
     * Clock numbers run 0 to CLOCK_COUNT - 1, and the list screen makes one row per number.
     */
    public static final int CLOCK_COUNT = 5;

    /**
     * Indexed by clock number. Each row holds a dial, an hour hand and a minute hand. Row 1 is
     * null because number 1 is handled before FACES is read.
     */
    private static final int[][] FACES = {
            {R.drawable.childe_watch, R.drawable.childe_needle_hours, R.drawable.childe_needle_minute},
            null,
            {R.drawable.red_clock, R.drawable.red_needle_hour, R.drawable.red_needle_minute},
            {R.drawable.green_clock, R.drawable.green_needle_hour, R.drawable.green_needle_minute},
            {R.drawable.spider_watch, R.drawable.spider_needle_hour, R.drawable.spider_needle_minute},
    };

    /**
     * Replaced on each call with number 1; calls with other numbers leave the last one in place.
     */
    private NewStyleClock newStyleClock;

    /** The new-style clock built last. */
    public NewStyleClock getNewStyleClock() {
        return newStyleClock;
    }

    public void set_clocks_list(int number, LinearLayout layout, Context context) {
        // Any number outside 0 to 4 leaves the layout empty.
        layout.removeAllViews();
        if (number == 1) {
            SharedPreference sharedPreference_obj = new SharedPreference(context);
            newStyleClock = new NewStyleClock(context);
            // The hint shows 00:00 until the first refresh gives the view real text.
            newStyleClock.setHint("00:00");
            newStyleClock.setTypeface(new FontSettings().set_fonts_list(context, sharedPreference_obj.getClock_font_number()));
            newStyleClock.setTextSize(sharedPreference_obj.getClock_font_size());
            newStyleClock.setTextColor(sharedPreference_obj.getClock_color_value());
            layout.addView(newStyleClock);
        } else if (number >= 0 && number < CLOCK_COUNT) {
            Analog_Clock clock = new Analog_Clock(context);
            // The fixed id lets a list row find its analog clock by R.id.clock, as the test does.
            clock.setId(R.id.clock);
            int[] face = FACES[number];
            clock.setClock_drawables(face[0], face[1], face[2], R.drawable.clock_needle_second);
            // 200 dp turned into pixels; for example, at density 2.0 the clock is 400 px square.
            int size = (int) (200 * context.getResources().getDisplayMetrics().density);
            layout.addView(clock, new LinearLayout.LayoutParams(size, size));
        }
    }
}
