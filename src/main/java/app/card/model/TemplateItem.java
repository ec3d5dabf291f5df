/*
 * Describes a template group and carries it through a Parcel, its nested CardTemplate list
 * included.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of card templates as the template dialog lists it: its picture, title, price label
 * (also shown as its description) and the templates it holds.
 */
public class TemplateItem implements Parcelable {

    public static final Creator<TemplateItem> CREATOR = new Creator<TemplateItem>() {
        public TemplateItem createFromParcel(Parcel source) {
            return new TemplateItem(source);
        }

        public TemplateItem[] newArray(int size) {
            return new TemplateItem[size];
        }
    };
    public int id;
    public int imageRes;
    public String title;
    public String description;
    public String price;
    public List<CardTemplate> templates;

    /**
     * description is set from price, so both fields start with the same text. templates keeps the
     * passed list itself, not a copy.
     */
    public TemplateItem(int id, int imageRes, String title, String price, List<CardTemplate> templates) {
        this.id = id;
        this.imageRes = imageRes;
        this.title = title;
        this.description = price;
        this.price = price;
        this.templates = templates;
    }

    /**
     * Reads in writeToParcel's order. templates is always a fresh non-null list, filled through
     * CardTemplate.CREATOR.
     */
    public TemplateItem(Parcel sourceData) {
        this.id = sourceData.readInt();
        this.imageRes = sourceData.readInt();
        this.title = sourceData.readString();
        this.description = sourceData.readString();
        this.price = sourceData.readString();
        this.templates = new ArrayList<>();
        sourceData.readTypedList(this.templates, CardTemplate.CREATOR);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel destinationData, int flags) {
        destinationData.writeInt(this.id);
        destinationData.writeInt(this.imageRes);
        destinationData.writeString(this.title);
        destinationData.writeString(this.description);
        destinationData.writeString(this.price);
        // Each template is written by its own writeToParcel, so CardTemplate's writing and its
        // CREATOR must stay in step.
        destinationData.writeTypedList(this.templates);
    }
}
