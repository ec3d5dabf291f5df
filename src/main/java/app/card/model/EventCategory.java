/*
 * Holds an event category from JSON plus a local selected flag, passed as a Parcelable and
 * compared by category id.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EventCategory implements Parcelable {

    public static final Creator<EventCategory> CREATOR = new Creator<EventCategory>() {
        public EventCategory createFromParcel(Parcel source) {
            return new EventCategory(source);
        }

        public EventCategory[] newArray(int size) {
            return new EventCategory[size];
        }
    };
    @SerializedName("cat_id")
    public String catId;
    @SerializedName("event_cat_name")
    public String eventCatName;
    /**
     * selected has no JSON name. It travels in the parcel as one byte, 1 for true and 0 for false,
     * and any nonzero byte reads back as true.
     */
    public boolean selected;

    public EventCategory() {
    }

    public EventCategory(Parcel sourceData) {
        this.catId = sourceData.readString();
        this.eventCatName = sourceData.readString();
        this.selected = sourceData.readByte() != (byte) 0;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel destinationData, int flags) {
        destinationData.writeString(this.catId);
        destinationData.writeString(this.eventCatName);
        destinationData.writeByte((byte) (this.selected ? 1 : 0));
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // Ids compare ignoring case, so "ab" and "AB" are the same category. For other types,
        // Object.equals tests identity, which is already false at this point.
        if ((obj instanceof EventCategory) && ((EventCategory) obj).catId.equalsIgnoreCase(this.catId)) {
            return true;
        }
        return super.equals(obj);
    }
}
