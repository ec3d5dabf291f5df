/*
 * Holds an event's creator as Gson reads it, and moves the six strings through a Parcel in one
 * fixed order. Keys absent from the reply leave their fields null, so the organization fields may
 * be null.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The user who created an event, with the organization the event was created for when there is
 * one. Travels inside Event through writeParcelable and readParcelable.
 */
public class EventCreator implements Parcelable {

    public static final Creator<EventCreator> CREATOR = new Creator<EventCreator>() {
        public EventCreator createFromParcel(Parcel source) {
            return new EventCreator(source);
        }

        public EventCreator[] newArray(int size) {
            return new EventCreator[size];
        }
    };
    /**
     * Id of the creating user. organizationId below is a separate value and may be null while this
     * one is set.
     */
    @SerializedName("user_id")
    public String userId;
    @SerializedName(value = "full_name", alternate = "name")
    public String name;
    @SerializedName("photo")
    public String photo;
    /**
     * Filled only when the reply names an organization; Gson leaves it null otherwise.
     */
    @SerializedName("organization_id")
    public String organizationId;
    @SerializedName("organization_name")
    public String organizationName;
    @SerializedName("org_category_id")
    public String orgCategoryId;

    public EventCreator() {
    }

    /**
     * Read order mirrors writeToParcel.
     */
    public EventCreator(Parcel sourceData) {
        this.userId = sourceData.readString();
        this.name = sourceData.readString();
        this.photo = sourceData.readString();
        this.organizationId = sourceData.readString();
        this.organizationName = sourceData.readString();
        this.orgCategoryId = sourceData.readString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads: user id, name, photo, then the three
     * organization fields.
     */
    public void writeToParcel(Parcel destinationData, int flags) {
        destinationData.writeString(this.userId);
        destinationData.writeString(this.name);
        destinationData.writeString(this.photo);
        destinationData.writeString(this.organizationId);
        destinationData.writeString(this.organizationName);
        destinationData.writeString(this.orgCategoryId);
    }
}
