/*
 * Turns a stored font number into a Typeface for clock text.
 */
package always.on.display.jardevpro.classes;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The font numbers of the app: the list position in the font dialog is the number stored.
 */
public class FontSettings {

    /**
     * Maps 0 to 4 to asset fonts, and any other index falls back to MONOSPACE. Each call loads the
     * font file again.
     */
    public Typeface set_fonts_list(Context context, int fonti) {

        // For example, number 2 loads la_flama_espin.ttf from the assets, while 7 or -1 falls
        // through to MONOSPACE.
        if (fonti == 0) {
            return Typeface.createFromAsset(context.getAssets(),"cassandra_two.ttf");
        }
        if (fonti == 1) {
            return Typeface.createFromAsset(context.getAssets(),"ferro_rosso.ttf");
        }
        if (fonti == 2) {
            return Typeface.createFromAsset(context.getAssets(),"la_flama_espin.ttf");
        }
        if (fonti == 3) {
            return Typeface.createFromAsset(context.getAssets(),"northwood_high.ttf");
        }
        if (fonti == 4) {
            return Typeface.createFromAsset(context.getAssets(),"sailor_extra_fancy.ttf");
        }
        return Typeface.MONOSPACE;
    }
}
