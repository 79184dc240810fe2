/*
 * Lets Android rebuild NotificationItem objects from a Parcel through its protected constructor
 * and create typed arrays of them.
 */
package always.on.display.jardevpro.adapters;

import android.os.Parcel;
import android.os.Parcelable;

class NotificationItemCreator implements Parcelable.Creator {
    @Override
    public NotificationItem createFromParcel(Parcel in) {
        return new NotificationItem(in);
    }

    @Override
    public NotificationItem[] newArray(int size) {
        return new NotificationItem[size];
    }
}
