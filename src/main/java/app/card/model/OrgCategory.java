/*
 * Is a ContentItem that adds only Parcelable support and its own equality, logging each comparison
 * between two OrgCategory objects at debug level.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import app.model.ContentItem;

public class OrgCategory extends ContentItem implements Parcelable {

    public static final Creator<OrgCategory> CREATOR = new Creator<OrgCategory>() {
        public OrgCategory createFromParcel(Parcel source) {
            return new OrgCategory(source);
        }

        public OrgCategory[] newArray(int size) {
            return new OrgCategory[size];
        }
    };

    public OrgCategory() {
    }

    /**
     * Parcel reading and writing are left wholly to ContentItem, so this class adds no fields to
     * the parcel.
     */
    public OrgCategory(Parcel sourceData) {
        super(sourceData);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel destinationData, int flags) {
        super.writeToParcel(destinationData, flags);
    }

    public boolean equals(Object obj) {
        boolean result = false;
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj instanceof OrgCategory) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("OrgCategory: i/p id: ");
            stringBuilder.append(((OrgCategory) obj).itemId);
            stringBuilder.append(" :super id: ");
            stringBuilder.append(this.itemId);
            stringBuilder.append(" :i/p parentId: ");
            stringBuilder.append(((OrgCategory) obj).parentId);
            stringBuilder.append(" :super parent id: ");
            stringBuilder.append(this.parentId);
            stringBuilder.append(" equals: ");
            // Only itemId decides the result, compared ignoring case, because the second clause
            // repeats that same match. For example, ids 7 and 7 with parents 1 and 2 compare
            // equal.
            if (((OrgCategory) obj).itemId.equalsIgnoreCase(this.itemId) || (((OrgCategory) obj).itemId.equalsIgnoreCase(this.itemId) && ((OrgCategory) obj).parentId.equalsIgnoreCase(this.parentId))) {
                result = true;
            } else {
                result = false;
            }
            stringBuilder.append(result);
            // Logs both item ids, both parent ids and the result on every OrgCategory comparison,
            // so equals calls made by collections add log output.
            Log.d(" :wecards: ", stringBuilder.toString());
            if (((OrgCategory) obj).itemId.equalsIgnoreCase(this.itemId) || (((OrgCategory) obj).itemId.equalsIgnoreCase(this.itemId) && ((OrgCategory) obj).parentId.equalsIgnoreCase(this.parentId))) {
                result = true;
            }
            return result;
        }
        // Objects that are not OrgCategory fall through to ContentItem.equals.
        return super.equals(obj);
    }
}
