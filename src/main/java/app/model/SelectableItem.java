/*
 * Carries a list-selection flag through parcels as a single byte, and supports a shallow clone.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * Base of the list models that a list can mark as selected. The selected flag is the first value of
 * every subclass's parcel.
 */
public class SelectableItem implements Parcelable, Cloneable {

    /**
     * Only a Gson built with excludeFieldsWithoutExposeAnnotation leaves this flag out; a plain
     * Gson still writes it.
     */
    @Expose(serialize = false, deserialize = false)
    public boolean selected;

    public SelectableItem() {
    }

    public SelectableItem(Parcel in) {
        // Any nonzero byte reads as selected, so subclasses must read this value first to match
        // the order writeToParcel uses.
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
