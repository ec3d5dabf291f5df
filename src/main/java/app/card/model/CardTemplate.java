/*
 * Describes one selectable template and carries it in a Parcel; equality and hashing use id alone.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One card template offered in the template dialogs. Two templates are equal when their ids are,
 * so a template built from an id alone finds its entry in a list.
 */
public class CardTemplate implements Parcelable {

    public static final Creator<CardTemplate> CREATOR = new Creator<CardTemplate>() {
        public CardTemplate createFromParcel(Parcel source) {
            return new CardTemplate(source);
        }

        public CardTemplate[] newArray(int size) {
            return new CardTemplate[size];
        }
    };
    public int id;
    public String title;
    public int imageRes;
    public String description;
    public boolean selected;

    /**
     * Builds a lookup key with only id set, which is all that equals, hashCode and list.indexOf
     * need.
     */
    public CardTemplate(int id) {
        this.id = id;
    }

    public CardTemplate(int id, String title, int imageRes, String description, boolean selected) {
        this.id = id;
        this.title = title;
        this.imageRes = imageRes;
        this.description = description;
        this.selected = selected;
    }

    /**
     * Reads in writeToParcel's order: int, string, int, string, then one byte for selected.
     */
    public CardTemplate(Parcel sourceData) {
        this.id = sourceData.readInt();
        this.title = sourceData.readString();
        this.imageRes = sourceData.readInt();
        this.description = sourceData.readString();
        this.selected = sourceData.readByte() != 0;
    }

    @Override
    public boolean equals(Object o) {
        // Title, image and selected are ignored, so new CardTemplate(4) equals a full template
        // with id 4, whether or not that template is selected.
        return o instanceof CardTemplate && ((CardTemplate) o).id == id;
    }

    @Override
    public int hashCode() {
        // The id itself serves as the hash, which agrees with equals.
        return id;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel destinationData, int flags) {
        destinationData.writeInt(this.id);
        destinationData.writeString(this.title);
        destinationData.writeInt(this.imageRes);
        destinationData.writeString(this.description);
        // selected is stored as 1 or 0; the Parcel constructor treats any non-zero byte as true.
        destinationData.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }
}
