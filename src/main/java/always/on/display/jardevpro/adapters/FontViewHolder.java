/*
 * Keeps a row's font-name text and selection image for FontAdapter.getView, along with the adapter
 * that made it.
 */
package always.on.display.jardevpro.adapters;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class FontViewHolder {
    TextView tvFontStyle;
    ImageView imgFontSel;
    Button btnDelt, btnUpdate;

    final FontAdapter fontAdapter;

    public FontViewHolder(final FontAdapter fontAdapter) {
        this.fontAdapter = fontAdapter;
    }
}
