/*
 * ContentItem subtype that adds a link URL. It is parcelled by appending the link after the
 * parent's fields and reading it back after super(in).
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LinkItem extends ContentItem implements Parcelable {

    @SerializedName(value = "link")
    public String link;

    public LinkItem(Parcel in) {
        super(in);
        link = in.readString();
    }

    public LinkItem(String mId, String mTitle, String mLink) {
        super(mTitle, mId);
        this.link = mLink;
    }

    /**
     * Two LinkItems are equal when the other has a non-null id that matches this id ignoring case,
     * whatever their titles or links. Otherwise ContentItem's field-by-field comparison decides.
     */
    public boolean equals(Object obj) {
        if(null == obj) return false;
        if(obj == this) return true;
        else if(obj instanceof LinkItem && ((LinkItem) obj).itemId != null && (((LinkItem) obj).itemId.equalsIgnoreCase(this.itemId))) return true;
        else return super.equals(obj);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * link goes last, where the Parcel constructor reads it after super(in).
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(link);
    }

    public static final Creator<LinkItem> CREATOR = new Creator<LinkItem>() {
        @Override
        public LinkItem createFromParcel(Parcel in) {
            return new LinkItem(in);
        }

        @Override
        public LinkItem[] newArray(int size) {
            return new LinkItem[size];
        }
    };

}
