/*
 * Carries one web address through JSON and a Parcel. ContentItem's parcel data comes first, and
 * this class's own fields follow it.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.ContentItem;

/**
 * Web address of a card or an organization; stored in the Website table.
 * The type and editable flag come from ContentItem.
 */
public class ContactField extends ContentItem {

    public static final Parcelable.Creator<ContactField> CREATOR = new Parcelable.Creator<ContactField>() {
        public ContactField createFromParcel(Parcel source) {
            return new ContactField(source);
        }

        public ContactField[] newArray(int size) {
            return new ContactField[size];
        }
    };

    public long primaryKey;
    public String cardType;
    @SerializedName(value = "card_id", alternate = {"organization_id"})
    public String cardId;
    /**
     * Despite its name, this holds the card_website_id value; it starts as "" until filled.
     */
    @Expose
    @SerializedName("card_website_id")
    public String name = "";
    @Expose
    @SerializedName("website")
    public String url;
    @Expose
    @SerializedName("organization_website_id")
    public String id;
    @Expose
    @SerializedName("category_status")
    public String categoryStatus;

    public ContactField() {
    }

    /**
     * super(in) must run first because writeToParcel writes ContentItem's data before this class's
     * fields. One long and six strings then follow in the same order.
     */
    public ContactField(Parcel in) {
        super(in);
        primaryKey = in.readLong();
        cardType = in.readString();
        cardId = in.readString();
        name = in.readString();
        url = in.readString();
        id = in.readString();
        categoryStatus = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(primaryKey);
        dest.writeString(cardType);
        dest.writeString(cardId);
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(id);
        dest.writeString(categoryStatus);
    }
}
