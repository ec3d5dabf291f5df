/*
 * Card subclass with two extra strings, parcelled after all Card fields and restored through its
 * own CREATOR as an ExtendedCard.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ExtendedCard extends Card {

    public String detailA;
    public String detailB;

    public static final Parcelable.Creator<ExtendedCard> CREATOR = new Parcelable.Creator<ExtendedCard>() {
        public ExtendedCard createFromParcel(Parcel in) {
            return new ExtendedCard(in);
        }
        public ExtendedCard[] newArray(int size) {
            return new ExtendedCard[size];
        }
    };

    public ExtendedCard() {
    }

    public ExtendedCard(Parcel in) {
        // detailA and detailB are read after the Card layout, in the order writeToParcel writes
        // them.
        super(in);
        detailA = in.readString();
        detailB = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(detailA);
        out.writeString(detailB);
    }

}
