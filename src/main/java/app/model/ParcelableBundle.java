/*
 * Generic Parcelable container holding an enabled flag, an Intent, a payload object and an
 * optional list of items of one type. writeToParcel records the payload's class name and the first
 * item's class so the Parcel constructor can find class loaders for them. Both sides follow one
 * fixed order: flag, class name, intent, payload, item count, item class, items.
 */
package app.model;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ParcelableBundle<T extends Parcelable, M extends Parcelable> extends SelectableItem implements
        Parcelable {

    public boolean enabled;
    public List<T> secondItems;
    public Intent intent;
    public M payload;

    public ParcelableBundle() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(enabled ? (byte) 1 : (byte) 0);
        // The payload's class name lets the reader pick the right class loader.
        dest.writeString(payload.getClass().getName());
        dest.writeParcelable(intent, flags);
        dest.writeParcelable(payload, flags);
        // A null or empty list is written as count 0 with no class or list after it, and reads
        // back as null.
        if(secondItems == null || secondItems.size() == 0) dest.writeInt(0);
        else {
            dest.writeInt(secondItems.size());
            // The first element's class supplies the class loader for the whole list, so all
            // elements are expected to load through it.
            dest.writeSerializable(secondItems.get(0).getClass());
            dest.writeList(secondItems);
        }
    }

    public ParcelableBundle(Parcel in) {
        enabled = in.readByte() != 0;
        String className = in.readString();
        intent = in.readParcelable(Intent.class.getClassLoader());
        try {
            payload = in.readParcelable(Class.forName(className).getClassLoader());
        } catch (ClassNotFoundException e) {
            Log.e("Not parcelable: ", className, e);
        }
        int itemCount = in.readInt();
        if(itemCount == 0) secondItems = null;
        else {
            Class<? extends Parcelable> clsItem = (Class<? extends Parcelable>) in.readSerializable();
            secondItems = new ArrayList<>(itemCount);
            in.readList(secondItems, clsItem.getClassLoader());
        }
    }

    public static final Creator<ParcelableBundle> CREATOR = new Creator<ParcelableBundle>() {
        @Override
        public ParcelableBundle createFromParcel(Parcel in) {
            return new ParcelableBundle(in);
        }

        @Override
        public ParcelableBundle[] newArray(int size) {
            return new ParcelableBundle[size];
        }
    };
}
