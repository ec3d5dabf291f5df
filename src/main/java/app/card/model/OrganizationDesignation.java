/*
 * Holds one designation of an organization, with its job titles as ContentItem entries. It extends
 * SelectableItem, maps from JSON, travels as a Parcelable and compares by designation id.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.model.ContentItem;
import app.model.SelectableItem;

public class OrganizationDesignation extends SelectableItem implements Parcelable {

    public static final Creator<OrganizationDesignation> CREATOR = new Creator<OrganizationDesignation>() {
        public OrganizationDesignation createFromParcel(Parcel source) {
            return new OrganizationDesignation(source);
        }

        public OrganizationDesignation[] newArray(int size) {
            return new OrganizationDesignation[size];
        }
    };
    @SerializedName("organization_designation_id")
    @Expose
    public String organizationDesignationId;
    @SerializedName("organization_id")
    @Expose
    public String organizationId;
    @SerializedName("designation")
    @Expose
    public String designation;
    /**
     * jobTitle is parceled as a typed list of ContentItem, so a null list comes back null rather
     * than empty.
     */
    @SerializedName("job_title")
    @Expose
    public List<ContentItem> jobTitle;

    public OrganizationDesignation() {
    }

    /**
     * SelectableItem's part is read first by super(sourceData), then the four own fields in the
     * order writeToParcel lists them.
     */
    public OrganizationDesignation(Parcel sourceData) {
        super(sourceData);
        this.organizationDesignationId = sourceData.readString();
        this.organizationId = sourceData.readString();
        this.designation = sourceData.readString();
        this.jobTitle = sourceData.createTypedArrayList(ContentItem.CREATOR);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The selected flag goes first as a single byte, 1 or 0, followed by the two id fields, the
     * designation and the job title list.
     */
    public void writeToParcel(Parcel destinationData, int flags) {
        destinationData.writeByte((byte) (this.selected ? 1 : 0));
        destinationData.writeString(this.organizationDesignationId);
        destinationData.writeString(this.organizationId);
        destinationData.writeString(this.designation);
        destinationData.writeTypedList(this.jobTitle);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj instanceof OrganizationDesignation) {
            // Equality depends only on organizationDesignationId, ignoring case. organizationId,
            // designation and jobTitle are not compared, so two records with the same id but
            // different titles are equal.
            return ((OrganizationDesignation) obj).organizationDesignationId.equalsIgnoreCase(this.organizationDesignationId);
        }
        return super.equals(obj);
    }
}
