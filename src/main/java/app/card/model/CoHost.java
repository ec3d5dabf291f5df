/*
 * Holds one joined user as read from JSON and passes it between screens as a Parcel of four
 * strings. The flags stay strings, so checks compare them against the text "1" rather than a
 * boolean.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A user going to an event, as listed in the event's joined_users. hostFlag is "1" for a host.
 */
public class CoHost implements Parcelable {

    public static final Creator<CoHost> CREATOR = new Creator<CoHost>() {
        public CoHost createFromParcel(Parcel source) {
            return new CoHost(source);
        }

        public CoHost[] newArray(int size) {
            return new CoHost[size];
        }
    };
    /**
     * Read from full_name, or from name when only that key is present.
     */
    @SerializedName(value = "full_name", alternate = "name")
    public String userName;
    @SerializedName("photo")
    public String avatarUrl;
    @SerializedName("is_host")
    public String hostFlag;
    /** "1" when the user is one of the viewer's own contacts. */
    @SerializedName("is_kin_contact_exist")
    public String isKinContactExist;

    public CoHost() {
    }

    /**
     * Reads the four strings in writeToParcel's order: name, photo, host flag, contact flag.
     */
    public CoHost(Parcel sourceData) {
        this.userName = sourceData.readString();
        this.avatarUrl = sourceData.readString();
        this.hostFlag = sourceData.readString();
        this.isKinContactExist = sourceData.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel destinationData, int flags) {
        destinationData.writeString(this.userName);
        destinationData.writeString(this.avatarUrl);
        destinationData.writeString(this.hostFlag);
        destinationData.writeString(this.isKinContactExist);
    }
}
