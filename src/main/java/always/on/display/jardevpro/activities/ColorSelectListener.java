/*
 * Stores the colour picked in TextFontsActivity's colour dialog as the clock colour preference.
 */
package always.on.display.jardevpro.activities;

import always.on.display.jardevpro.classes.ColorPickerListener;

import android.util.Log;

class ColorSelectListener implements ColorPickerListener {
    final TextFontsActivity activity;

    ColorSelectListener(TextFontsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void colorSelected(Integer color) {
        Log.i("jdoe", " color = " + color);
        // The picked colour Integer is stored directly, with no conversion.
        activity.sharedPreference_obj.setClock_color_value(color);
    }
}
