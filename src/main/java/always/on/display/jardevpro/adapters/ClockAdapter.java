/*
 * Fills a list with c_size rows. Each row is inflated from the clock row layout and handed, by
 * position, to ClockSettings with its clock container and the context. The last inflated row's
 * container stays in linearLayout_clocks. set_clocks_list later looks up the Analog_Clock inside
 * that container and gives it one of four drawable sets.
 */
package always.on.display.jardevpro.adapters;

import always.on.display.jardevpro.R;
import always.on.display.jardevpro.classes.Analog_Clock;
import always.on.display.jardevpro.classes.ClockSettings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public class ClockAdapter extends BaseAdapter {
    /**
     * Static, so building any ClockAdapter replaces the context that every instance sees,
     * including getView's use through ClockAdapter.context.
     */
    static Context context;
    LayoutInflater inflater = null;
    LinearLayout linearLayout_clocks;
    ClockSettings clocksSetting;
    Analog_Clock analog_clock_obj;

    int c_size;


    public ClockAdapter(Context context, int c_size) {
        this.context = context;
        clocksSetting = new ClockSettings();
        this.c_size = c_size;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The row count is only the number given to the constructor; there is no backing list,
        // which is why getItem returns null.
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
        ClockViewHolder holder = new ClockViewHolder(this);
        View rowView = inflater.inflate(R.layout.content_clock_adapter, null);
        // Overwritten on every getView call, so it points at the most recently built row.
        linearLayout_clocks = rowView.findViewById(R.id.linear_clocklist);
        clocksSetting.set_clocks_list(i,linearLayout_clocks, ClockAdapter.context);
        return rowView;
    }

    /**
     * Call only after getView has run, since it searches linearLayout_clocks. Ids 0 to 3 each pick
     * a dial and hour and minute needles, with a shared second needle; any other id changes
     * nothing. For example, id 2 gives the red dial and needles.
     */
    public void set_clocks_list(int id){
        if(id == 0) {
            analog_clock_obj = linearLayout_clocks.findViewById(R.id.clock);
            analog_clock_obj.setClock_drawables(R.drawable.childe_watch, R.drawable.childe_needle_hours, R.drawable.childe_needle_minute,R.drawable.clock_needle_second);
        }
        if(id == 1) {
            analog_clock_obj = linearLayout_clocks.findViewById(R.id.clock);
            analog_clock_obj.setClock_drawables(R.drawable.spider_watch, R.drawable.spider_needle_hour, R.drawable.spider_needle_minute, R.drawable.clock_needle_second);
        }
        if(id == 2) {
            analog_clock_obj = linearLayout_clocks.findViewById(R.id.clock);
            analog_clock_obj.setClock_drawables(R.drawable.red_clock, R.drawable.red_needle_hour, R.drawable.red_needle_minute, R.drawable.clock_needle_second);
        }
        if(id == 3) {
            analog_clock_obj = linearLayout_clocks.findViewById(R.id.clock);
            analog_clock_obj.setClock_drawables(R.drawable.green_clock, R.drawable.green_needle_hour, R.drawable.green_needle_minute, R.drawable.clock_needle_second);
        }
    }
}
