/*
 * Card subclass that adds seven detail strings and a date-time value and appends them to the
 * parcel after every Card field.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CardExtras extends Card {



    public String detailA;
    public String detailB;
    public String detailC;
    public String detailD;
    public String detailE;
    public String detailF;
    public String detailG;
    /**
     * Parcelled with writeSerializable; like the detail strings, it has no Gson annotations.
     */
    public org.threeten.bp.OffsetDateTime detailData;

    public CardExtras() {
    }

    public static final Parcelable.Creator<CardExtras> CREATOR = new Parcelable.Creator<CardExtras>() {
        public CardExtras createFromParcel(Parcel in) {
            return new CardExtras(in);
        }

        public CardExtras[] newArray(int size) {
            return new CardExtras[size];
        }
    };

    public CardExtras(Parcel in) {
        // Card's constructor must consume the whole Card layout before the detail fields are read,
        // in the same order writeToParcel writes them.
        super(in);
        detailA = in.readString();
        detailB = in.readString();
        detailC = in.readString();
        detailD = in.readString();
        detailE = in.readString();
        detailF = in.readString();
        detailG = in.readString();
        detailData = (org.threeten.bp.OffsetDateTime)in.readSerializable();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // Writing the Card part first mirrors the constructor's super(in) call; reordering these
        // writes breaks every field read after them.
        super.writeToParcel(out, flags);
        out.writeString(detailA);
        out.writeString(detailB);
        out.writeString(detailC);
        out.writeString(detailD);
        out.writeString(detailE);
        out.writeString(detailF);
        out.writeString(detailG);
        out.writeSerializable(detailData);
    }


}
