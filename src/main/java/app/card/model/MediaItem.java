/*
 * Selectable photo, video or document entry that Gson binds from JSON and that is passed as a
 * Parcelable; two items with the same path, ignoring case, are equal.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.SelectableItem;

public class MediaItem extends SelectableItem implements Parcelable {

    public static final Creator<MediaItem> CREATOR = new Creator() {
        public MediaItem createFromParcel(Parcel source) {
            return new MediaItem(source);
        }
        public MediaItem[] newArray(int size) {
            return new MediaItem[size]; }
    };

    /**
     * When parsing, Gson accepts either key for this field, but it writes only photo_video_id; the
     * field starts as an empty string rather than null.
     */
    @Expose
    @SerializedName(value = "photo_video_id", alternate = {"document_id"})
    public String photoVideoId = "";

    @Expose
    @SerializedName(value = "path", alternate = {"photo"})
    public String path;

    @Expose
    @SerializedName("is_video")
    public String isVideo;

    public MediaItem() {
    }

    public MediaItem(String path, String isVideo) {
        this.path = path;
        this.isVideo = isVideo;
    }

    /**
     * Reads the superclass part first, then the three strings in the order writeToParcel writes
     * them; writeToParcel puts only the selected byte before photoVideoId.
     */
    public MediaItem(Parcel source) {
        super(source);
        photoVideoId = source.readString();
        path = source.readString();
        isVideo = source.readString();
    }

    /**
     * Matches any MediaItem whose path is non-null and equal to this path ignoring case, so
     * IMG.JPG and img.jpg match; when the other item's path is null, the superclass decides.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (o == this) {
            return true;
        } else if (o instanceof MediaItem && ((MediaItem)o).path != null
                && ((MediaItem)o).path.equalsIgnoreCase(path)) {
            return true;
        } else {
            return super.equals(o);
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(selected ? (byte)1 : (byte)0);
        dest.writeString(photoVideoId);
        dest.writeString(path);
        dest.writeString(isVideo);
    }
}
