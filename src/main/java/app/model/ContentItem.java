/*
 * List-entry model that Gson can fill from JSON and that Android can pass between components as a
 * Parcel. The Parcel constructor and writeToParcel must handle the same fields in the same order,
 * so a new field has to go into both at the same position. equals compares id, title, label and
 * type without regard to case, and falls back to SelectableItem's equals when they differ.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentItem extends SelectableItem implements Parcelable {

    @SerializedName(value = "id")
    @Expose(serialize = false)
    public String itemId;

    @SerializedName(value = "parent_id")
    @Expose(serialize = false)
    public String parentId;

    /**
     * Read from either title or name in incoming JSON, and written back under title.
     */
    @Expose
    @SerializedName(value = "title", alternate = {"name"})
    public String title;

    @Expose(serialize = false)
    public String label;

    @Expose(serialize = false)
    @SerializedName(value = "res_id")
    public int resourceId;

    @Expose(serialize = false)
    @SerializedName(value = "res_name")
    public String resourceName;

    @Expose
    @SerializedName(value = "type")
    public String type;

    @Expose
    @SerializedName(value = "is_editable")
    public String isEditable;

    @Expose(serialize = false)
    public String tag, extra;

    /**
     * Excluded from Gson in both directions, so this value only travels through the Parcel.
     */
    @Expose(serialize = false, deserialize = false)
    public long timestamp;

    @Expose(serialize = false)
    public int sortOrder;

    /**
     * Must read in the order writeToParcel writes. Any mismatch shifts every later value; for
     * example, swapping sortOrder and resourceId would read each into the other.
     */
    public ContentItem(Parcel in) {
        super(in);
        timestamp = in.readLong();
        itemId = in.readString();
        parentId = in.readString();
        title = in.readString();
        label = in.readString();
        sortOrder = in.readInt();
        resourceId = in.readInt();
        resourceName = in.readString();
        type = in.readString();
        isEditable = in.readString();
        tag = in.readString();
        extra = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
        dest.writeLong(timestamp);
        dest.writeString(itemId);
        dest.writeString(parentId);
        dest.writeString(title);
        dest.writeString(label);
        dest.writeInt(sortOrder);
        dest.writeInt(resourceId);
        dest.writeString(resourceName);
        dest.writeString(type);
        dest.writeString(isEditable);
        dest.writeString(tag);
        dest.writeString(extra);
    }

    public static final Creator<ContentItem> CREATOR = new Creator<ContentItem>() {
        @Override
        public ContentItem createFromParcel(Parcel in) {
            return new ContentItem(in);
        }

        @Override
        public ContentItem[] newArray(int size) {
            return new ContentItem[size];
        }
    };

    public ContentItem() {
    }

    public ContentItem(String mTitle, String mId) {
        this.title = mTitle;
        this.itemId = mId;
    }

    public ContentItem(String mId, String mTitle, int mIcon) {
        this.itemId = mId;
        this.title = mTitle;
        this.resourceId = mIcon;
    }

    public ContentItem(String mTitle) {
        this.title = mTitle;
    }

    /**
     * Each of id, title, label and type matches when the other object's value is null or equal
     * ignoring case. For example, an other with a null itemId, title "News" and null label and
     * type equals this item with title "news", whatever this item's id is. If any field differs,
     * the parent's equals decides.
     */
    public boolean equals(Object obj) {
        if(null == obj) return false;
        if(obj == this) return true;
        if(obj instanceof ContentItem) {
            ContentItem other = (ContentItem) obj;
            if((other.itemId == null || other.itemId.equalsIgnoreCase(this.itemId))
                    && (other.title == null || other.title.equalsIgnoreCase(this.title))
                    && (other.label == null || other.label.equalsIgnoreCase(this.label))
                    && (other.type == null || other.type.equalsIgnoreCase(this.type))) return true;
        }
        return super.equals(obj);
    }
}
