/*
 * Extends Event with one OffsetDateTime value, carried in a Parcel as a Serializable after all of
 * Event's fields.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HostedEvent extends Event implements Parcelable {

    public static final Creator<HostedEvent> CREATOR = new Creator<HostedEvent>() {
        public HostedEvent createFromParcel(Parcel source) {
            return new HostedEvent(source);
        }

        public HostedEvent[] newArray(int size) {
            return new HostedEvent[size];
        }
    };
    public org.threeten.bp.OffsetDateTime detail;

    public HostedEvent() {
    }

    /**
     * super(sourceData) must run first because writeToParcel puts Event's fields ahead of detail;
     * a null detail is written and read back as null.
     */
    public HostedEvent(Parcel sourceData) {
        super(sourceData);
        this.detail = (org.threeten.bp.OffsetDateTime) sourceData.readSerializable();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel destinationData, int flags) {
        super.writeToParcel(destinationData, flags);
        destinationData.writeSerializable(this.detail);
    }
}
