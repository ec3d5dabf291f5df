/*
 * Member subclass that adds the organization-assigned user id, read from JSON and appended after
 * the Member parcel layout.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrganizationMember extends Member {

    @Expose
    @SerializedName("organization_assigned_user_id")
    public String organizationAssignedUserId;

    public static final Parcelable.Creator<OrganizationMember> CREATOR = new Parcelable.Creator<OrganizationMember>() {
        public OrganizationMember createFromParcel(Parcel in) {
            return new OrganizationMember(in);
        }

        public OrganizationMember[] newArray(int size) {
            return new OrganizationMember[size];
        }
    };

    public OrganizationMember() {
    }

    public OrganizationMember(Parcel in) {
        // Member's part is read first, then the one extra string, mirroring writeToParcel.
        super(in);
        organizationAssignedUserId = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // The extra field must be written after the Member fields so that the Parcel constructor
        // finds it where it reads.
        super.writeToParcel(out, flags);
        out.writeString(organizationAssignedUserId);
    }

}
