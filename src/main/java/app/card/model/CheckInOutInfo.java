/*
 * Carries one check-in record between JSON, the Parcel and screens. Every value is kept as a
 * String, position and times included, so callers parse numbers and dates themselves. The Parcel
 * constructor and writeToParcel move the fourteen strings in one shared order.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A check-in at an organization's place: where (position and radius in miles), when, and the log
 * entry it made. The current one is kept as JSON in the session (check_in_check_out_details).
 */
public class CheckInOutInfo implements Parcelable {

    public static final Parcelable.Creator<CheckInOutInfo> CREATOR = new Parcelable.Creator<CheckInOutInfo>() {
        public CheckInOutInfo createFromParcel(Parcel source) {
            return new CheckInOutInfo(source);
        }

        public CheckInOutInfo[] newArray(int size) {
            return new CheckInOutInfo[size];
        }
    };

    /**
     * Id of the log entry this check-in made; qrCodeLogDetailId below is a separate id taken from
     * the reply.
     */
    @SerializedName("log_detail_id")
    public String logDetailId;
    @SerializedName("qr_code_log_detail_id")
    public String qrCodeLogDetailId;
    @SerializedName("name")
    public String name;
    @SerializedName("organization_id")
    public String organizationId;
    @SerializedName("organization_name")
    public String organizationName;
    @SerializedName("organization_logo")
    public String organizationLogo;
    /**
     * latitude, longitude and radius stay as the text the reply sends. A missing key leaves null,
     * which a numeric parse would reject.
     */
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("radius")
    public String radius;
    /**
     * Filled from the reply's "distance" key.
     */
    @SerializedName("distance")
    public String distanceMiles;
    @SerializedName("checkin_time")
    public String checkInTime;
    /**
     * The check-out fields stay null until a reply includes them.
     */
    @SerializedName("checkout_time")
    public String checkOutTime;
    @SerializedName("checkout_date")
    public String checkOutDate;

    /** State of a closed entry; "1" is shown apart from the others in the log list. */
    @SerializedName("status")
    public String status;

    public CheckInOutInfo() {
    }

    /**
     * Reads the strings in exactly writeToParcel's order. A field added to one method must be
     * added at the same spot in the other.
     */
    public CheckInOutInfo(Parcel in) {
        logDetailId = in.readString();
        qrCodeLogDetailId = in.readString();
        name = in.readString();
        organizationId = in.readString();
        organizationName = in.readString();
        organizationLogo = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        radius = in.readString();
        distanceMiles = in.readString();
        checkInTime = in.readString();
        checkOutTime = in.readString();
        checkOutDate = in.readString();
        status = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(logDetailId);
        dest.writeString(qrCodeLogDetailId);
        dest.writeString(name);
        dest.writeString(organizationId);
        dest.writeString(organizationName);
        dest.writeString(organizationLogo);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(radius);
        dest.writeString(distanceMiles);
        dest.writeString(checkInTime);
        dest.writeString(checkOutTime);
        dest.writeString(checkOutDate);
        dest.writeString(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
