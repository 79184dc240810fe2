/*
 * Shows the tapped notification's icon, title and text in the overlay's selected-notification
 * area.
 */
package always.on.display.jardevpro.classes;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

class NotificationItemClickListener implements AdapterView.OnItemClickListener {
    final NotificationReceiver receiver;

    NotificationItemClickListener(NotificationReceiver notificationReceiver) {
        receiver = notificationReceiver;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the same notifi_list that the adapter was built from, and items
        // whose package equals the excluded string leave the selected area unchanged.
        if (!receiver.fragment.notifi_list.get(position).getPakage().equals("com.sink.apps.always.on.display.amoled")) {
            // The icon is stored as encoded image bytes and is decoded here on every tap.
            byte[] ima = receiver.fragment.notifi_list.get(position).getImaBitmap();
            receiver.fragment.imgSelecticon.setImageBitmap(BitmapFactory.decodeByteArray(ima, 0, ima.length));
            receiver.fragment.tvTitleSel.setText(receiver.fragment.notifi_list.get(position).getTitle());
            receiver.fragment.tvDataSel.setText(receiver.fragment.notifi_list.get(position).getName());
        }
    }
}
