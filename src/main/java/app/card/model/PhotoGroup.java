/*
 * Groups MediaItem entries under a type, name and description so the set can be passed between
 * components as a Parcelable.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PhotoGroup implements Parcelable {
  public int type;
  public String name;
  public String description;
  public List<MediaItem> items = null;

  public PhotoGroup() {
  }

  public PhotoGroup(Parcel in) {
    type = in.readInt();
    items = in.createTypedArrayList(MediaItem.CREATOR);
    name = in.readString();
    description = in.readString();
  }

  @Override
  public int describeContents() {
      return 0;
  }

  /**
   * The parcel order is type, then items, then name, then description, which differs from
   * declaration order. PhotoGroup(Parcel) reads in this same order, and a null items list comes
   * back null.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(type);
    dest.writeTypedList(items);
    dest.writeString(name);
    dest.writeString(description);
  }

  public final static Creator<PhotoGroup> CREATOR = new Creator<PhotoGroup>() {
    @SuppressWarnings({
            "unchecked"
    })
    public PhotoGroup createFromParcel(Parcel in) {
      return new PhotoGroup(in);
    }

    public PhotoGroup[] newArray(int size) {
      return (new PhotoGroup[size]);
    }
  };
}
