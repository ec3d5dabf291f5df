/*
 * Models one phone entry for a card or organization, mapped from JSON by Gson and carried as a
 * Parcelable along with the selection flag from SelectableItem. equals treats two entries with the
 * same country code and number as the same. writeToParcel and the Parcel constructor share one
 * field order.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.SelectableItem;

public class PhoneNumber extends SelectableItem implements Parcelable {
  @SerializedName(value = "id", alternate = {"card_id", "organization_id"})
  public String cardId;
  /**
   * timestamp is excluded from JSON in both directions and kept only in the parcel.
   */
  @Expose(deserialize = false, serialize = false)
  public long timestamp;
  @Expose
  @SerializedName("card_phone_number_id")
  public String cardPhoneNumberId = "";
  @SerializedName("country_code")
  @Expose
  public String countryCode;
  @SerializedName("phone_number")
  @Expose
  public String phoneNumber;
  @SerializedName("type")
  @Expose
  public String type;
  @Expose
  @SerializedName("organization_phone_number_id")
  public String organizationPhoneNumberId;
  @Expose
  @SerializedName("is_editable")
  public String editable;
  @Expose
  @SerializedName("category_status")
  public String categoryStatus;

  public String label;

  /**
   * Because && binds tighter than ||, the result is true when the other entry's countryCode and
   * phoneNumber are both non-null and match this one's ignoring case, or else when super.equals
   * says so. For example, "1"/"555" matches "1"/"555" whatever the ids or type. A null countryCode
   * or phoneNumber on this side makes the first test false.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (obj == this) {
      return true;
    }
    if (obj instanceof PhoneNumber) {
      PhoneNumber phoneNumber = (PhoneNumber) obj;
      return phoneNumber.countryCode != null && phoneNumber.countryCode.equalsIgnoreCase(countryCode) &&
          phoneNumber.phoneNumber != null && phoneNumber.phoneNumber.equalsIgnoreCase(this.phoneNumber) ||
          super.equals(obj);
    } else {
      return super.equals(obj);
    }
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The selected byte leads so that super(in) in the Parcel constructor reads it before
    // timestamp.
    dest.writeByte((byte) (selected ? 1 : 0));
    dest.writeLong(timestamp);
    dest.writeString(cardId);
    dest.writeString(cardPhoneNumberId);
    dest.writeString(countryCode);
    dest.writeString(phoneNumber);
    dest.writeString(type);
    dest.writeString(organizationPhoneNumberId);
    dest.writeString(editable);
    dest.writeString(categoryStatus);
    dest.writeString(label);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public PhoneNumber() {
  }

  public PhoneNumber(Parcel in) {
    super(in);
    timestamp = in.readLong();
    cardId = in.readString();
    cardPhoneNumberId = in.readString();
    countryCode = in.readString();
    phoneNumber = in.readString();
    type = in.readString();
    organizationPhoneNumberId = in.readString();
    editable = in.readString();
    categoryStatus = in.readString();
    label = in.readString();
  }

  public final static Creator<PhoneNumber> CREATOR = new Creator<PhoneNumber>() {
    @SuppressWarnings({
        "unchecked"
    })
    public PhoneNumber createFromParcel(Parcel in) {
      return new PhoneNumber(in);
    }

    public PhoneNumber[] newArray(int size) {
      return (new PhoneNumber[size]);
    }
  };
}
