/*
 * Carries one country's codes and name, with code and name kept as copies of countryCode and
 * countryName for callers that read either. It can be serialized or parcelled. Parcelling writes
 * the selectable state first, then the three strings, and reading fills both copies of each field
 * from one string.
 */
package locale;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import app.model.SelectableItem;

/**
 * A country of R.array.full_country_info: its two-letter code (countryCode, also code), its
 * three-letter code and its name (countryName, also name).
 */
public class Country extends SelectableItem implements Serializable {

    public String countryCode;
    public String code;
    public String iso3Code;
    public String countryName;
    public String name;

    public Country() {
    }

    public Country(String countryCode, String iso3Code, String countryName) {
        this.countryCode = this.code = countryCode;
        this.iso3Code = iso3Code;
        this.countryName = this.name = countryName;
    }

    public Country(Parcel in) {
        // Reads must follow writeToParcel's order exactly: the superclass state, then the
        // two-letter code, the three-letter code and the name.
        super(in);
        countryCode = code = in.readString();
        iso3Code = in.readString();
        countryName = name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(countryCode);
        dest.writeString(iso3Code);
        dest.writeString(countryName);
    }

    public static final Parcelable.Creator<Country> CREATOR = new Parcelable.Creator<Country>() {
        public Country createFromParcel(Parcel in) {
            return new Country(in);
        }

        public Country[] newArray(int size) {
            return new Country[size];
        }
    };
}
