/*
 * Holds the user id and full name of an invited user, mapped from JSON and passed between
 * components as a Parcelable.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InvitedUser implements Parcelable {

    public static final Creator<InvitedUser> CREATOR = new Creator<InvitedUser>() {
        public InvitedUser createFromParcel(Parcel source) {
            return new InvitedUser(source);
        }

        public InvitedUser[] newArray(int size) {
            return new InvitedUser[size];
        }
    };
    @SerializedName("user_id")
    public String userId;
    @SerializedName("full_name")
    public String fullName;

    public InvitedUser() {
    }

    /**
     * Reads userId then fullName, the same order writeToParcel uses; Event reads this object with
     * readParcelable, so it can be null there.
     */
    public InvitedUser(Parcel sourceData) {
        this.userId = sourceData.readString();
        this.fullName = sourceData.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel destinationData, int flags) {
        destinationData.writeString(this.userId);
        destinationData.writeString(this.fullName);
    }
}
