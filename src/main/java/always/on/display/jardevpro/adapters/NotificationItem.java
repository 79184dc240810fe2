/*
 * Carries one notification's name, title, package, id, tag, key, time, tap intent, RemoteViews and
 * icon bytes as a Parcelable. writeToParcel and the Parcel constructor must handle fields in the
 * same order, because a Parcel is read back by position. nameApp, statePlane, stateWifi and
 * isDelete are not written, so they return with default values after a round trip.
 */
package always.on.display.jardevpro.adapters;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

public class NotificationItem implements Parcelable {
    //The {@link NotificationItem} object. Wraps the information about a Notification.

    private String nameApp;
    String name;
    String title;
    PendingIntent pendingIntent;
    private RemoteViews remoteView;
    long time;
    String pakage;
    int idNoty;
    private String tagNoty;
    String keyNoty;
    /**
     * Encoded image bytes, which NotificationAdapter later decodes into a Bitmap with
     * BitmapFactory.
     */
    byte[] imaBitmap;
    private boolean statePlane;
    private boolean stateWifi;
    private boolean isDelete;

    public NotificationItem() {

    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setPakage(String pakage) {
        this.pakage = pakage;
    }

    public void setTagNoty(String tagNoty) {
        this.tagNoty = tagNoty;
    }

    public void setIdNoty(int idNoty) {
        this.idNoty = idNoty;
    }

    public void setImaBitmap(byte[] imaBitmap) {
        this.imaBitmap = imaBitmap;
    }

    public void setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public void setRemoteView(RemoteViews remoteView) {
        this.remoteView = remoteView;
    }

    public void setKeyNoty(String keyNoty) {
        this.keyNoty = keyNoty;
    }

    public byte[] getImaBitmap() {
        return imaBitmap;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getPakage() {
        return pakage;
    }

    public long getTime() {
        return time;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * Android's Parcelable support finds this field by name and rebuilds items through
     * NotificationItemCreator.
     */
    public static final Creator CREATOR = new NotificationItemCreator();

    protected NotificationItem(Parcel in) {
        name = in.readString();
        title = in.readString();
        pendingIntent = in.readParcelable(PendingIntent.class.getClassLoader());
        time = in.readLong();
        pakage = in.readString();
        idNoty = in.readInt();
        tagNoty = in.readString();
        keyNoty = in.readString();
        remoteView = in.readParcelable(RemoteViews.class.getClassLoader());
        // The length written just before the bytes sizes this array, so readByteArray can fill it.
        imaBitmap = new byte[in.readInt()];
        in.readByteArray(imaBitmap);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(title);
        // writeParcelable also writes the object's class, so readParcelable can recreate it. A
        // null intent or RemoteViews is allowed and reads back as null.
        dest.writeParcelable(pendingIntent, flags);
        dest.writeLong(time);
        dest.writeString(pakage);
        dest.writeInt(idNoty);
        dest.writeString(tagNoty);
        dest.writeString(keyNoty);
        dest.writeParcelable(remoteView, flags);
        // imaBitmap must be set before writing; with a null array the length lookup throws
        // NullPointerException.
        dest.writeInt(imaBitmap.length);
        dest.writeByteArray(imaBitmap);
    }
}
