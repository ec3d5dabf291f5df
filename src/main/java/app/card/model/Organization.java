/*
 * Describes an organization, with its contact lists, assigned members, sub-organizations, media
 * and card design, both as a Gson-mapped JSON body and as a Parcelable. Gson handles the @Expose
 * fields, some only in one direction. writeToParcel and the Parcel constructor walk every field in
 * one fixed sequence that differs from declaration order, and CREATOR rebuilds instances from it.
 * Any added field must therefore go in at the same point on both sides.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Organization implements Parcelable {
  public long localId;
  /**
   * The delete fields start as empty strings rather than null. Gson omits null fields by default,
   * so these appear in the serialized JSON with an empty value instead of being dropped, and they
   * come back from the parcel as "" unless changed.
   */
  @Expose
  @SerializedName("delete_phone_number")
  public String deletePhoneNumber = "";
  @Expose
  @SerializedName("delete_email")
  public String deleteEmail = "";
  @Expose
  @SerializedName("delete_website")
  public String deleteWebsite = "";
  @Expose
  @SerializedName("delete_address")
  public String deleteAddress = "";
  @Expose
  @SerializedName("delete_organization_assigned_user_id")
  public String deleteAssignedUserId = "";
  @Expose
  @SerializedName("delete_sub_organization_id")
  public String deleteSubOrganizationId = "";
  @Expose
  @SerializedName("delete_designation_id")
  public String deleteDesignationId = "";
  @Expose
  @SerializedName("organization_id")
  public long organizationId;
  @Expose
  @SerializedName("organization_code")
  public String organizationCode;
  @Expose
  @SerializedName("organization_name")
  public String organizationName;
  @SerializedName("photo")
  public String photo;
  @SerializedName("org_logo")
  public String orgLogo;
  @Expose
  @SerializedName("organization_type")
  public String organizationType;
  /**
   * Lists start null. writeTypedList records a null list as a length of -1, and
   * createTypedArrayList turns that back into null, so an absent list stays absent after
   * parcelling.
   */
  @Expose
  @SerializedName("phone_number")
  public List<PhoneNumber> phoneNumbers = null;
  @Expose
  @SerializedName("email")
  public List<CardEmail> emails = null;
  @Expose
  @SerializedName("website")
  public List<ContactField> websites = null;
  @Expose
  @SerializedName("address")
  public List<Address2> addresses = null;
  @Expose
  @SerializedName("designation")
  public List<OrganizationDesignation> designations = null;
  @SerializedName("status")
  public String status;
  @SerializedName("approved_status")
  public String approvedStatus;
  @Expose(deserialize = false)
  public String tag;
  @Expose
  @SerializedName("category_id")
  public String categoryId;
  @Expose
  @SerializedName("sub_category_id")
  public String subCategoryId;
  @SerializedName("membership_settings")
  public String membershipSettings;
  @SerializedName("ask_question")
  public String askQuestion;
  @Expose
  @SerializedName("description")
  public String description;
  @Expose
  @SerializedName("card_design")
  public CardTheme cardDesign;
  @Expose
  @SerializedName("sub_organization")
  public List<SubOrganization> subOrganizations;
  @Expose
  @SerializedName("assigned_user")
  public List<OrganizationMember> assignedUsers = null;
  @SerializedName("photo_video")
  public List<MediaItem> photoVideos;
  @SerializedName("document_photos")
  public List<LabeledValue> documentPhotos;
  @Expose
  @SerializedName("membership_question")
  public String membershipQuestion;
  @Expose
  @SerializedName("remove_photo")
  public String removePhoto = "";
  @Expose
  @SerializedName("remove_banner_photo")
  public String removeBannerPhoto = "";
  @SerializedName("temp_id")
  public String tempId;
  @Expose
  @SerializedName("document_photos_count")
  public String documentPhotosCount;
  @Expose
  @SerializedName("delete_document_photos")
  public String deleteDocumentPhotos;
  @Expose
  @SerializedName("parent_organization_id")
  public long parentOrganizationId;
  @Expose
  @SerializedName("photo_video_count")
  public String photoVideoCount;
  @Expose
  @SerializedName("banner_photo")
  public String bannerPhoto;
  @Expose
  @SerializedName("category_status")
  public String categoryStatus;
  /**
   * joined and cUserId are read from JSON but left out when serializing.
   */
  @Expose(serialize = false)
  @SerializedName("is_joined")
  public String joined;
  @SerializedName("is_checkin")
  public String checkin;
  @SerializedName("is_log_entry")
  public String logEntry;
  @Expose(serialize = false)
  @SerializedName("c_user_id")
  public String cUserId;

  @Override
  public int describeContents() {
      return 0;
  }

  /**
   * The order here is the contract with Organization(Parcel). For instance, removePhoto and
   * removeBannerPhoto are declared mid-class but written after joined, and the reader must take
   * them at that same point.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(localId);
    dest.writeString(deletePhoneNumber);
    dest.writeString(deleteEmail);
    dest.writeString(deleteWebsite);
    dest.writeString(deleteAddress);
    dest.writeString(deleteAssignedUserId);
    dest.writeString(deleteSubOrganizationId);
    dest.writeString(deleteDesignationId);

    dest.writeLong(organizationId);
    dest.writeString(organizationCode);
    dest.writeString(organizationName);
    dest.writeString(photo);
    dest.writeString(orgLogo);
    dest.writeString(organizationType);
    dest.writeTypedList(phoneNumbers);
    dest.writeTypedList(emails);
    dest.writeTypedList(websites);
    dest.writeTypedList(addresses);
    dest.writeTypedList(designations);
    dest.writeString(status);
    dest.writeString(approvedStatus);
    dest.writeString(tag);
    dest.writeString(categoryId);
    dest.writeString(subCategoryId);
    dest.writeString(membershipSettings);
    dest.writeString(askQuestion);
    dest.writeString(description);
    // writeParcelable records the concrete class name before the data, which is why the reader
    // passes CardTheme's class loader to readParcelable.
    dest.writeParcelable(cardDesign, flags);
    dest.writeTypedList(subOrganizations);
    dest.writeTypedList(assignedUsers);
    dest.writeTypedList(photoVideos);
    dest.writeTypedList(documentPhotos);
    dest.writeString(membershipQuestion);
    dest.writeString(tempId);
    dest.writeString(documentPhotosCount);
    dest.writeString(deleteDocumentPhotos);
    dest.writeLong(parentOrganizationId);
    dest.writeString(photoVideoCount);
    dest.writeString(bannerPhoto);
    dest.writeString(categoryStatus);
    dest.writeString(joined);
    dest.writeString(removePhoto);
    dest.writeString(removeBannerPhoto);
    dest.writeString(cUserId);
    dest.writeString(checkin);
    dest.writeString(logEntry);
  }

  /**
   * CREATOR is the static field Android looks up by name to rebuild Organization instances from a
   * parcel.
   */
  public final static Creator<Organization> CREATOR = new Creator<Organization>() {
    @SuppressWarnings({
            "unchecked"
    })
    public Organization createFromParcel(Parcel in) {
      return new Organization(in);
    }

    public Organization[] newArray(int size) {
      return (new Organization[size]);
    }
  };

  public Organization() {
  }

  public Organization(Parcel in) {
    localId = in.readLong();
    deletePhoneNumber = in.readString();
    deleteEmail = in.readString();
    deleteWebsite = in.readString();
    deleteAddress = in.readString();
    deleteAssignedUserId = in.readString();
    deleteSubOrganizationId = in.readString();
    deleteDesignationId = in.readString();

    // organizationId and parentOrganizationId are longs, so unlike the string fields they read
    // back as 0 rather than null when never set.
    organizationId = in.readLong();
    organizationCode = in.readString();
    organizationName = in.readString();
    photo = in.readString();
    orgLogo = in.readString();
    organizationType = in.readString();
    phoneNumbers = in.createTypedArrayList(PhoneNumber.CREATOR);
    emails = in.createTypedArrayList(CardEmail.CREATOR);
    websites = in.createTypedArrayList(ContactField.CREATOR);
    addresses = in.createTypedArrayList(Address2.CREATOR);
    designations = in.createTypedArrayList(OrganizationDesignation.CREATOR);
    status = in.readString();
    approvedStatus = in.readString();
    tag = in.readString();
    categoryId = in.readString();
    subCategoryId = in.readString();
    membershipSettings = in.readString();
    askQuestion = in.readString();
    description = in.readString();
    // A null cardDesign written by writeParcelable comes back as null here.
    cardDesign = in.readParcelable(CardTheme.class.getClassLoader());
    subOrganizations = in.createTypedArrayList(SubOrganization.CREATOR);
    assignedUsers = in.createTypedArrayList(OrganizationMember.CREATOR);
    photoVideos = in.createTypedArrayList(MediaItem.CREATOR);
    documentPhotos = in.createTypedArrayList(LabeledValue.CREATOR);
    membershipQuestion = in.readString();
    tempId = in.readString();
    documentPhotosCount = in.readString();
    deleteDocumentPhotos = in.readString();
    parentOrganizationId = in.readLong();
    photoVideoCount = in.readString();
    bannerPhoto = in.readString();
    categoryStatus = in.readString();
    joined = in.readString();
    removePhoto = in.readString();
    removeBannerPhoto = in.readString();
    cUserId = in.readString();
    checkin = in.readString();
    logEntry = in.readString();
  }

}
