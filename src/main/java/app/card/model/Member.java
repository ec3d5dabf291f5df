/*
 * Holds one person record that Gson fills from JSON and that Android passes between components as
 * a Parcelable. Fields marked @Expose(serialize = false) are read from JSON but left out when
 * written. timestamp has no @Expose, so a Gson that requires the annotation skips it. Equality
 * rests on userId alone, and the Parcel constructor, reached through CREATOR, reads fields in the
 * same order writeToParcel writes them.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.SelectableItem;

public class Member extends SelectableItem implements Parcelable {
  @SerializedName("user_id")
  @Expose
  public String userId;
  /**
   * Either "full_name" or "name" in the JSON fills this field.
   */
  @SerializedName(value = "full_name", alternate = "name")
  @Expose
  public String fullName;
  @SerializedName("photo")
  @Expose
  public String photoUrl;
  @SerializedName("card_kin_id")
  @Expose
  public String cardKinId;
  /**
   * Accepts "id", "card_id" or "organization_id" as the key for the same value.
   */
  @SerializedName(value = "id", alternate = {"card_id", "organization_id"})
  @Expose
  public String cardId;
  @SerializedName("country_code")
  @Expose
  public String countryCode;
  @SerializedName("phone_number")
  @Expose
  public String phoneNumber;
  @SerializedName("type")
  @Expose
  public String type;
  @SerializedName("is_invited")
  @Expose(serialize = false)
  public String invited;
  @SerializedName("is_joined")
  @Expose(serialize = false)
  public String joined;
  public long timestamp;

  /**
   * Two Members match when the other's userId is non-null and equals this userId ignoring case, so
   * "AB12" matches "ab12". A null userId on either side gives false.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (obj == this) {
      return true;
    }
    if (obj instanceof Member) {
      Member member = (Member) obj;
      return member.userId != null && member.userId.equalsIgnoreCase(userId);
    } else {
      return super.equals(obj);
    }
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The selected flag goes first because the Parcel constructor hands the parcel to the
    // superclass constructor before reading timestamp; both sides must keep this exact order.
    dest.writeByte((byte) (selected ? 1 : 0));
    dest.writeLong(timestamp);
    dest.writeString(userId);
    dest.writeString(fullName);
    dest.writeString(photoUrl);
    dest.writeString(cardKinId);
    dest.writeString(cardId);
    dest.writeString(this.countryCode);
    dest.writeString(phoneNumber);
    dest.writeString(type);
    dest.writeString(invited);
    dest.writeString(joined);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public Member() {
  }

  public Member(Parcel in) {
    super(in);
    timestamp = in.readLong();
    userId = in.readString();
    fullName = in.readString();
    photoUrl = in.readString();
    cardKinId = in.readString();
    cardId = in.readString();
    countryCode = in.readString();
    phoneNumber = in.readString();
    type = in.readString();
    invited = in.readString();
    joined = in.readString();
  }

  public final static Creator<Member> CREATOR = new Creator<Member>() {
    @SuppressWarnings({
        "unchecked"
    })
    public Member createFromParcel(Parcel in) {
      return new Member(in);
    }

    public Member[] newArray(int size) {
      return (new Member[size]);
    }
  };
}
