/*
 * Reuses Organization's fields and Parcel layout unchanged. Its own CREATOR makes parcel reads
 * return a SubOrganization rather than an Organization.
 */
package app.card.model;

import android.os.Parcel;

/**
 * A division of an organization ("sub_organization" in the organization reply). It carries the same
 * fields as an organization and is shown in the same list rows.
 */
public class SubOrganization extends Organization {

  public final static Creator<SubOrganization> CREATOR = new Creator<SubOrganization>() {
    public SubOrganization createFromParcel(Parcel in) {
      return new SubOrganization(in);
    }

    public SubOrganization[] newArray(int size) {
      return (new SubOrganization[size]);
    }
  };

  public SubOrganization() {
  }

  /**
   * Adds no fields, so all reading is left to Organization.
   */
  public SubOrganization(Parcel in) {
    super(in);
  }
}
