/*
 * Lists c_size font samples. Each row's text is drawn in the typeface that FontSettings returns
 * for that position. A checkbox image marks the row whose position equals the font number stored
 * in SharedPreference. set_fonts_list fetches the same typeface for an index outside any row.
 */
package always.on.display.jardevpro.adapters;

import always.on.display.jardevpro.R;
import always.on.display.jardevpro.preferences.SharedPreference;
import always.on.display.jardevpro.classes.Analog_Clock;
import always.on.display.jardevpro.classes.ClockSettings;
import always.on.display.jardevpro.classes.FontSettings;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FontAdapter extends BaseAdapter {
    /**
     * The screen that built this adapter; rows are inflated and fonts loaded with it.
     */
    Context context;
    LayoutInflater inflater = null;
    ClockSettings clocksSetting;
    LinearLayout linearLayout_clocks;
    FontSettings fontSettings_obj;
    Analog_Clock analog_clock_obj;
    SharedPreference sharedPreference_obj;


    int c_size;

    public FontAdapter(Context context, int c_size) {
        this.context = context;
        clocksSetting = new ClockSettings();
        fontSettings_obj = new FontSettings();
        // Queried on every getView call to decide which row shows the ticked box.
        sharedPreference_obj =new SharedPreference(this.context);

        this.c_size = c_size;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return c_size;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        FontViewHolder holder = new FontViewHolder(this);
        View rowView = inflater.inflate(R.layout.content_fonts_adapter, null);
        holder.tvFontStyle = rowView.findViewById(R.id.txt_fontstyle);
        holder.imgFontSel = rowView.findViewById(R.id.img_fontsel);
        // Position i doubles as the font index, so row 0 shows font 0, row 1 shows font 1, and so
        // on.
        holder.tvFontStyle.setTypeface(fontSettings_obj.set_fonts_list(context,i));

        // With a stored number of 2, only row 2 gets cb_on. Every other row shows cb_off, and so
        // does every row when the number matches no position.
        if(i == sharedPreference_obj.getClock_font_number()){
            holder.imgFontSel.setImageResource(R.drawable.cb_on);
        }else{
            holder.imgFontSel.setImageResource(R.drawable.cb_off);
        }
        return rowView;
    }

    /**
     * Uses the adapter's own context, so callers need only the index.
     */
    public Typeface set_fonts_list(int fonti) {
        return fontSettings_obj.set_fonts_list(context, fonti);
    }
}
