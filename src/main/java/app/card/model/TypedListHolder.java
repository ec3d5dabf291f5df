/*
 * Selectable item holding a label and a typed list that it can write to a parcel.
 */
package app.card.model;

import android.os.Parcel;

import app.model.SelectableItem;

import java.util.List;

public class TypedListHolder<T extends SelectableItem> extends SelectableItem {

    public String label;
    public List<T> items;

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
        dest.writeString(null);
        dest.writeString(label);
        // A null or empty list is written as a count of 0 alone. Otherwise the count, the first
        // element's runtime class, and then the elements through both writeList and writeTypedList
        // follow, in that order.
        if (items == null || items.size() == 0) {
            dest.writeInt(0);
        }
        else {
            dest.writeInt(items.size());
            dest.writeSerializable(items.get(0).getClass());
            dest.writeList(items);
            dest.writeTypedList(items);
        }
    }

    public int describeContents() {
        return 0;
    }

}
