/*
 * Carries one organization comment, read from JSON by Gson, and moves it between Android
 * components as a Parcelable; every field is a String.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrgComment implements Parcelable {
  @SerializedName("organization_comment_id")
  @Expose
  public String commentId;
  @SerializedName("comment")
  @Expose
  public String comment;
  @SerializedName("description")
  @Expose
  public String description;
  @SerializedName("c_user_id")
  @Expose
  public String userId;
  @SerializedName("m_date")
  @Expose
  public String modifiedDate;

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Fields are written in declaration order, and the Parcel constructor must read them in that
   * same order because a parcel holds no field names. Swapping two reads would silently put one
   * value in the other's field.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(commentId);
    dest.writeString(comment);
    dest.writeString(description);
    dest.writeString(userId);
    dest.writeString(modifiedDate);
  }

  public OrgComment() {
  }

  public OrgComment(Parcel in) {
    commentId = in.readString();
    comment = in.readString();
    description = in.readString();
    userId = in.readString();
    modifiedDate = in.readString();
  }

  public final static Creator<OrgComment> CREATOR = new Creator<OrgComment>() {
    @SuppressWarnings({
        "unchecked"
    })
    public OrgComment createFromParcel(Parcel in) {
      return new OrgComment(in);
    }

    public OrgComment[] newArray(int size) {
      return (new OrgComment[size]);
    }
  };
}
