/*
 * Shows one grid cell per NotificationItem in the given list, inflating a fresh cell each time.
 * Each cell's image is filled from the item's stored icon bytes. Items from one fixed package get
 * no image at all. Count and items are read directly from the list.
 */
package always.on.display.jardevpro.adapters;

import always.on.display.jardevpro.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * Builds one grid cell per notification.
 */
public class NotificationAdapter extends BaseAdapter {

    private List<NotificationItem> listNoti;
    private Context context;


    public NotificationAdapter(List<NotificationItem> listNoti, Context context) {

        this.listNoti = listNoti;
        this.context = context;
    }

    @Override
    public int getCount() {
        return listNoti.size();
    }

    @Override
    public Object getItem(int i) {
        return listNoti.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The inflater comes from the parent grid's context, not from the context stored in this
        // adapter.
        LayoutInflater layoutInflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewMain = layoutInflater.inflate(R.layout.content_grid_noti, null);

        final String  notyPackage = listNoti.get(i).getPakage();
        ImageView imageView = viewMain.findViewById(R.id.img_noti);


        // For this one package the image view is set to GONE, so the cell leaves no layout space
        // for it.
        if(notyPackage.equals("com.sink.apps.always.on.display.amoled")){

            imageView.setVisibility(View.GONE);
        }else{
            try {
                // A null byte array, or bytes that BitmapFactory cannot decode, leave the layout's
                // default image. Any exception is printed and the cell is still returned.
                if(listNoti.get(i).getImaBitmap() != null){
                    Bitmap src = BitmapFactory.decodeByteArray(listNoti.get(i).getImaBitmap(),0,listNoti.get(i).getImaBitmap().length);
                    if(src != null){
                        imageView.setImageBitmap(src);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return viewMain;
    }

}
