/*
 * Holds one email entry of a card, adding email fields read from JSON by their Gson names to
 * ContentItem and passing them between components as a Parcelable. The Parcel constructor and
 * writeToParcel both let the ContentItem part go first. They then handle the six own strings in
 * one fixed order, so any change to one must be matched in the other.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.ContentItem;

public class CardEmail extends ContentItem {

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<CardEmail> CREATOR = new Parcelable.Creator<CardEmail>() {
        public CardEmail createFromParcel(Parcel source) {
            return new CardEmail(source);
        }

        public CardEmail[] newArray(int size) {
            return new CardEmail[size];
        }
    };

    @Expose
    @SerializedName("email")
    public String email;
    @SerializedName("card_id")
    public String cardId;
    @Expose
    @SerializedName("card_email_id")
    public String cardEmailId = "";
    @Expose
    @SerializedName("category_status")
    public String categoryStatus;
    public String emailType;
    @SerializedName("organization_email_id")
    @Expose
    public String organizationEmailId;
    public CardEmail() {
    }

    public CardEmail(Parcel sourceData) {
        super(sourceData);
        this.cardId = sourceData.readString();
        this.cardEmailId = sourceData.readString();
        this.email = sourceData.readString();
        this.categoryStatus = sourceData.readString();
        this.emailType = sourceData.readString();
        this.organizationEmailId = sourceData.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel destinationData, int flags) {
        super.writeToParcel(destinationData, flags);
        destinationData.writeString(this.cardId);
        destinationData.writeString(this.cardEmailId);
        destinationData.writeString(this.email);
        destinationData.writeString(this.categoryStatus);
        destinationData.writeString(this.emailType);
        destinationData.writeString(this.organizationEmailId);
    }

    /**
     * Equal when the emails match ignoring case. A null email on the other object never matches. When
     * the emails differ, ContentItem.equals decides, so a different email alone does not make two
     * objects unequal.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // The other email is checked for null before equalsIgnoreCase, so this object's email may
        // itself be null; for example "Sales" and "SALES" match here.
        if ((obj instanceof CardEmail) && ((CardEmail) obj).email != null && ((CardEmail) obj).email.equalsIgnoreCase(this.email)) {
            return true;
        }
        return super.equals(obj);
    }
}
