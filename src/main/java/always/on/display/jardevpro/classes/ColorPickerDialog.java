/*
 * A dialog built entirely in code: a horizontal row of square swatch views, one per colour.
 * Clicking a swatch passes its colour to the listener and dismisses the dialog.
 */
package always.on.display.jardevpro.classes;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of colour swatches, the initial colour first. Choosing one tells the listener and closes
 * the dialog.
 */
public class ColorPickerDialog extends Dialog {

    public ColorPickerDialog(Context context, int initialColor, final ColorPickerListener listener) {
        super(context);
        LinearLayout row = new LinearLayout(context);
        // Each swatch is 48 dp in pixels; for example, at density 3.0 that is 144 px.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        // The initial colour always comes first and is kept even when it equals one of the fixed
        // colours, so white, for example, can appear twice.
        int[] colors = {initialColor, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        // color is final, so each anonymous listener captures its own swatch's value.
        for (final int color : colors) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.colorSelected(color);
                    dismiss();
                }
            });
            row.addView(swatch, new LinearLayout.LayoutParams(size, size));
        }
        setContentView(row);
    }
}
