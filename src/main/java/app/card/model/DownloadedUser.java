/*
 * Holds one entry of a card's download list as Gson reads it, and passes it on as a Parcel of four
 * strings in a fixed order.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user who saved one of the current user's cards, with the time the card was saved, as the
 * card's download list returns it. Passed on as a Parcelable to the screen of that user's cards.
 */
public class DownloadedUser implements Parcelable {
    public static final Creator<DownloadedUser> CREATOR = new Creator<DownloadedUser>() {
        public DownloadedUser createFromParcel(Parcel source) {
            return new DownloadedUser(source);
        }

        public DownloadedUser[] newArray(int size) {
            return new DownloadedUser[size];
        }
    };
    @Expose
    @SerializedName("user_id")
    public String userId;
    /**
     * Read from full_name, or from name when only that key exists.
     */
    @Expose
    @SerializedName(value = "full_name", alternate = "name")
    public String fullName;
    @Expose
    @SerializedName("photo")
    public String photoUrl;
    /**
     * When the card was saved, "yyyy-MM-dd HH:mm:ss" in UTC.
     */
    @Expose
    @SerializedName("download_date")
    public String timestamp;

    public DownloadedUser() {
    }

    /**
     * Used by CREATOR. Reads userId, fullName, photoUrl and timestamp in writeToParcel's order, so
     * the two methods must change together.
     */
    protected DownloadedUser(Parcel in) {
        userId = in.readString();
        fullName = in.readString();
        photoUrl = in.readString();
        timestamp = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * timestamp travels as its original text, so receivers must parse it themselves.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(fullName);
        dest.writeString(photoUrl);
        dest.writeString(timestamp);
    }
}
