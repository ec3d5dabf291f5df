/*
 * Holds one address in three forms: as JSON, as a Parcel and as a display row. Gson fills the
 * fields marked with SerializedName. The Parcel constructor and writeToParcel copy every field in
 * one fixed order, label and address included, so an address survives being passed between
 * screens.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Postal address of a card or an organization; stored in the Address table.
 */
public class Address2 implements Parcelable {

    /**
     * Rebuilds an address through the Parcel constructor; newArray only returns an empty array of
     * the asked size.
     */
    public static final Parcelable.Creator<Address2> CREATOR = new Parcelable.Creator<Address2>() {
        public Address2 createFromParcel(Parcel source) {
            return new Address2(source);
        }

        public Address2[] newArray(int size) {
            return new Address2[size];
        }
    };

    public long primaryKey;
    public String cardType;
    /**
     * Read from either card_id or organization_id, so this one field holds the owner id for both
     * card and organization addresses; Gson writes it back as card_id.
     */
    @SerializedName(value = "card_id", alternate = {"organization_id"})
    public String cardId;
    /**
     * Starts as "" rather than null, but the Parcel constructor or Gson can overwrite it with
     * null.
     */
    @Expose
    @SerializedName("card_address_id")
    public String addressId = "";
    @Expose
    @SerializedName("organization_address_id")
    public String organizationAddressId;
    @Expose
    @SerializedName("street_one")
    public String street1;
    @Expose
    @SerializedName("street_two")
    public String street2;
    @Expose
    @SerializedName("city")
    public String city;
    @Expose
    @SerializedName("postal_code")
    public String postalCode;
    @Expose
    @SerializedName("state")
    public String state;
    @Expose
    @SerializedName("country")
    public String country;
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("country_code")
    public String countryCode;
    @Expose
    @SerializedName("is_editable")
    public String editable;
    @Expose
    @SerializedName("category_status")
    public String categoryStatus;
    /** The shown label of the address row; not sent. */
    public String label;
    /** The one-line text of an address; not sent. */
    public String address;

    public Address2() {
    }

    /**
     * Sets only the ten given fields. primaryKey stays 0; cardType, cardId, organizationAddressId,
     * categoryStatus and address stay null; addressId keeps its "".
     */
    public Address2(String street1, String street2, String city, String postalCode, String state,
                    String country, String type, String countryCode, String editable, String label) {
        this.street1 = street1;
        this.street2 = street2;
        this.city = city;
        this.postalCode = postalCode;
        this.state = state;
        this.country = country;
        this.type = type;
        this.countryCode = countryCode;
        this.editable = editable;
        this.label = label;
    }

    /**
     * Reads one long and then sixteen strings in exactly the order writeToParcel writes them. A
     * new field must be added at the same place in both, or every later field is read shifted by
     * one.
     */
    public Address2(Parcel in) {
        primaryKey = in.readLong();
        cardType = in.readString();
        cardId = in.readString();
        addressId = in.readString();
        organizationAddressId = in.readString();
        street1 = in.readString();
        street2 = in.readString();
        city = in.readString();
        postalCode = in.readString();
        state = in.readString();
        country = in.readString();
        type = in.readString();
        countryCode = in.readString();
        editable = in.readString();
        categoryStatus = in.readString();
        label = in.readString();
        address = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(primaryKey);
        dest.writeString(cardType);
        dest.writeString(cardId);
        dest.writeString(addressId);
        dest.writeString(organizationAddressId);
        dest.writeString(street1);
        dest.writeString(street2);
        dest.writeString(city);
        dest.writeString(postalCode);
        dest.writeString(state);
        dest.writeString(country);
        dest.writeString(type);
        dest.writeString(countryCode);
        dest.writeString(editable);
        dest.writeString(categoryStatus);
        dest.writeString(label);
        dest.writeString(address);
    }

    /**
     * Returns 0 because an address holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
