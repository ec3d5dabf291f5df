/*
 * Wraps a ContentItem with a list of OrgCategory children, mapped from the JSON key "mItems". It
 * parcels itself by letting the superclass write its fields first and then appending the list, and
 * the Parcel constructor reads back in that order.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.model.ContentItem;

public class OrgCategory2 extends ContentItem implements Parcelable {
  @SerializedName("mItems")
  public List<OrgCategory> items;

  /**
   * Matches another OrgCategory2 when its itemId equals this itemId ignoring case. The parentId
   * test runs only once itemId already matches, so the result turns on itemId alone. Each
   * comparison is also logged at debug level.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (obj == this) {
      return true;
    }
    if (obj instanceof OrgCategory2) {
      OrgCategory2 category = (OrgCategory2) obj;
      Log.d(" :wecards: ", "OrgCategory: i/p id: " + category.itemId + " :super id: " + itemId +
          " :i/p parentId: " + category.parentId + " :super parent id: " + parentId + " equals: " +
          (category.itemId.equalsIgnoreCase(itemId) ||
              category.itemId.equalsIgnoreCase(itemId) && category.parentId.equalsIgnoreCase(parentId))
      );
      return category.itemId.equalsIgnoreCase(itemId) ||
          category.itemId.equalsIgnoreCase(itemId) && category.parentId.equalsIgnoreCase(parentId);
    } else {
      return super.equals(obj);
    }
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // A null list is written as a marker that createTypedArrayList turns back into null.
    dest.writeTypedList(items);
  }

  public OrgCategory2() {
  }

  public OrgCategory2(Parcel in) {
    super(in);
    items = in.createTypedArrayList(OrgCategory.CREATOR);
  }

  public final static Creator<OrgCategory2> CREATOR = new Creator<OrgCategory2>() {
    @SuppressWarnings({
        "unchecked"
    })
    public OrgCategory2 createFromParcel(Parcel in) {
      return new OrgCategory2(in);
    }

    public OrgCategory2[] newArray(int size) {
      return (new OrgCategory2[size]);
    }
  };
}
