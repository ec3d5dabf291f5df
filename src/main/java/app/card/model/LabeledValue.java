/*
 * Is a MediaItem that can be built directly from a media id and a path, and is passed as a
 * Parcelable through its own CREATOR.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LabeledValue extends MediaItem implements Parcelable {

    public static final Creator<LabeledValue> CREATOR = new Creator<LabeledValue>() {
        public LabeledValue createFromParcel(Parcel source) {
            return new LabeledValue(source);
        }

        public LabeledValue[] newArray(int size) {
            return new LabeledValue[size];
        }
    };

    public LabeledValue() {
    }

    public LabeledValue(String photoVideoId, String path) {
        this.photoVideoId = photoVideoId;
        this.path = path;
    }

    public LabeledValue(Parcel sourceData) {
        super(sourceData);
    }

    /**
     * Writes selected as one byte, then photoVideoId, path and isVideo; the Parcel constructor
     * leaves all reading to MediaItem.
     */
    public void writeToParcel(Parcel destinationData, int flags) {
        destinationData.writeByte((byte) (this.selected ? 1 : 0));
        destinationData.writeString(this.photoVideoId);
        destinationData.writeString(this.path);
        destinationData.writeString(this.isVideo);
    }

    public int describeContents() {
        return 0;
    }
}
