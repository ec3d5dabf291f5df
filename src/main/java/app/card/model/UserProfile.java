/*
 * Holds a user's profile as returned in JSON. It carries identity and contact strings, role and
 * country, a login token, and lists of cards, member cards, hosted event entry cards, and created
 * and joined organizations. It extends SelectableItem and travels as a Parcelable, with each
 * nested list carried through its element type's own CREATOR. The Parcel constructor and
 * writeToParcel handle the scalar strings first, then the five lists, with extraData last, so a
 * new field must go at the same spot in both.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.model.SelectableItem;

public class UserProfile extends SelectableItem implements Parcelable {
    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        public UserProfile createFromParcel(Parcel source) {
            return new UserProfile(source);
        }

        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
    @Expose
    @SerializedName("user_id")
    public String userId;
    @Expose
    @SerializedName("full_name")
    public String fullName;
    @Expose
    @SerializedName("country_code")
    public String countryCode;
    @Expose
    @SerializedName("phone_number")
    public String phoneNumber;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("photo")
    public String photo;
    /**
     * The five list fields start as null and stay null when their JSON key is absent; parceling
     * keeps that null rather than producing an empty list.
     */
    @Expose
    @SerializedName("cards")
    public List<Card> cards = null;
    @Expose
    @SerializedName("member_cards")
    public List<Card> memberCards = null;
    @Expose
    @SerializedName("login_token")
    public String loginToken;
    /**
     * Holds HostedEvent objects, so each one parcels all of Event's fields plus its
     * OffsetDateTime.
     */
    @Expose
    @SerializedName("event_entry_cards")
    public List<HostedEvent> eventEntryCards = null;
    @Expose
    @SerializedName("created_organizations")
    public List<Organization> createdOrganizations = null;
    @Expose
    @SerializedName("joined_organizations")
    public List<Organization> joinedOrganizations = null;
    @Expose
    @SerializedName("role")
    public String role;
    @Expose
    @SerializedName("country")
    public String country;
    public String extraData;

    public UserProfile() {
    }

    public UserProfile(Parcel sourceData) {
        super(sourceData);
        this.userId = sourceData.readString();
        this.fullName = sourceData.readString();
        this.countryCode = sourceData.readString();
        this.phoneNumber = sourceData.readString();
        this.email = sourceData.readString();
        this.photo = sourceData.readString();
        this.loginToken = sourceData.readString();
        this.role = sourceData.readString();
        this.country = sourceData.readString();
        // Lists are read in the order they are written: cards, memberCards, eventEntryCards,
        // createdOrganizations, joinedOrganizations; the Card and Organization lists each use
        // their class's CREATOR.
        this.cards = sourceData.createTypedArrayList(Card.CREATOR);
        this.memberCards = sourceData.createTypedArrayList(Card.CREATOR);
        this.eventEntryCards = sourceData.createTypedArrayList(HostedEvent.CREATOR);
        this.createdOrganizations = sourceData.createTypedArrayList(Organization.CREATOR);
        this.joinedOrganizations = sourceData.createTypedArrayList(Organization.CREATOR);
        this.extraData = sourceData.readString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes selected as one byte before the profile fields; loginToken is among the written
     * strings, so it goes wherever this profile is parceled.
     */
    public void writeToParcel(Parcel destinationData, int flags) {
        destinationData.writeByte((byte) (this.selected ? 1 : 0));
        destinationData.writeString(this.userId);
        destinationData.writeString(this.fullName);
        destinationData.writeString(this.countryCode);
        destinationData.writeString(this.phoneNumber);
        destinationData.writeString(this.email);
        destinationData.writeString(this.photo);
        destinationData.writeString(this.loginToken);
        destinationData.writeString(this.role);
        destinationData.writeString(this.country);
        destinationData.writeTypedList(this.cards);
        destinationData.writeTypedList(this.memberCards);
        destinationData.writeTypedList(this.eventEntryCards);
        destinationData.writeTypedList(this.createdOrganizations);
        destinationData.writeTypedList(this.joinedOrganizations);
        destinationData.writeString(this.extraData);
    }
}
