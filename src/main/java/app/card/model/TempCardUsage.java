/*
 * Holds a temp id with its total used count, both strings from JSON, passed between components as
 * a Parcelable.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TempCardUsage implements Parcelable {

    public static final Creator<TempCardUsage> CREATOR = new Creator<TempCardUsage>() {
        public TempCardUsage createFromParcel(Parcel source) {
            return new TempCardUsage(source);
        }

        public TempCardUsage[] newArray(int size) {
            return new TempCardUsage[size];
        }
    };
    @SerializedName("temp_id")
    public String tempId;
    /**
     * The count stays a string as received, so any arithmetic on it needs parsing by the caller.
     */
    @SerializedName("total_used_count")
    public String totalUsedCount;

    public TempCardUsage() {
    }

    /**
     * Reads tempId before totalUsedCount, matching writeToParcel.
     */
    public TempCardUsage(Parcel sourceData) {
        this.tempId = sourceData.readString();
        this.totalUsedCount = sourceData.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel destinationData, int flags) {
        destinationData.writeString(this.tempId);
        destinationData.writeString(this.totalUsedCount);
    }
}
