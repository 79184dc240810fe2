/*
 * Custom view that draws an analog clock from four drawables given by setClock_drawables. onDraw
 * fits a centred square into the view, reads the current time, and draws the dial and then each
 * hand rotated about the square's centre. The tick runnable is posted on attach and removed on
 * detach, and in between it invalidates the view once a second so the hands move.
 */
package always.on.display.jardevpro.classes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Calendar;

/**
 * An analog clock face: the dial, then the hour, minute and second hands turned to the current
 * time about the centre. Each hand drawable points up from the centre at 12 o'clock. It redraws
 * every second while it is attached.
 */
public class Analog_Clock extends View {
    private Drawable dial, hourHand, minuteHand, secondHand;

    /**
     * Reposts itself on each run, so a single post starts a one-second loop that only
     * removeCallbacks stops.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            invalidate();
            postDelayed(this, 1000);
        }
    };

    public Analog_Clock(Context context) {
        super(context);
    }

    /**
     * Takes drawable resource ids. The view draws nothing until this has been called.
     */
    public void setClock_drawables(int dial, int hour, int minute, int second) {
        this.dial = getContext().getDrawable(dial);
        hourHand = getContext().getDrawable(hour);
        minuteHand = getContext().getDrawable(minute);
        secondHand = getContext().getDrawable(second);
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the callback ends the loop, so a detached view stops redrawing.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the dial is checked, since setClock_drawables sets all four drawables together.
        if (dial == null) {
            return;
        }
        // Largest centred square. For example, a 300x200 view gives size 200, left 50 and top 0.
        int size = Math.min(getWidth(), getHeight());
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        Rect bounds = new Rect(left, top, left + size, top + size);

        Calendar now = Calendar.getInstance();
        // Fractions carry downward so the hands move smoothly. At 3:30:00, minutes is 30.0 and
        // hours is 3.5, which puts the hour hand at 105 degrees.
        float seconds = now.get(Calendar.SECOND);
        float minutes = now.get(Calendar.MINUTE) + seconds / 60f;
        // Calendar.HOUR runs 0 to 11, so 30 degrees per hour takes the hour hand once round the
        // dial in 12 hours.
        float hours = now.get(Calendar.HOUR) + minutes / 60f;

        draw(canvas, dial, 0, bounds);
        draw(canvas, hourHand, hours * 30, bounds);
        // Both hands turn 6 degrees per unit. Seconds are whole numbers, so the second hand jumps
        // once a second.
        draw(canvas, minuteHand, minutes * 6, bounds);
        draw(canvas, secondHand, seconds * 6, bounds);
    }

    private void draw(Canvas canvas, Drawable drawable, float degrees, Rect bounds) {
        // save and restore undo each rotation, so every hand turns from 12 o'clock and not from
        // the previous hand's angle.
        canvas.save();
        canvas.rotate(degrees, bounds.exactCenterX(), bounds.exactCenterY());
        drawable.setBounds(bounds);
        drawable.draw(canvas);
        canvas.restore();
    }
}
