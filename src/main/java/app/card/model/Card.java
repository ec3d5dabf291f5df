/*
 * Card model for a contact card that Gson binds from server JSON and that Android components pass
 * to each other as a Parcelable. Gson binds the annotated fields by their @SerializedName keys.
 * The Parcel constructor and writeToParcel move every field, including the unannotated ones, in
 * one fixed order that both must follow. Identity comes from cardId alone: equals and hashCode
 * both use it, so any two Card instances with the same cardId compare equal, subclasses included.
 * CardExtras and ExtendedCard extend the parcel layout by appending their own fields after the
 * last one written here.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.ContentItem;
import app.model.SelectableItem;
import app.util.AppUtils;

import java.util.List;

public class Card extends SelectableItem implements Parcelable, Cloneable {

    public long localId;

    /**
     * Server id of the card and the only input to equals and hashCode; a card built with new
     * Card() keeps 0 until one is set, so all such cards compare equal.
     */
    @Expose
    @SerializedName("card_id")
    public long cardId;

    @Expose
    @SerializedName("user_id")
    public String userId;

    @Expose
    @SerializedName("category_status")
    public String categoryStatus;

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("permission_status")
    public String permissionStatus;

    @Expose
    @SerializedName("creation_type")
    public String creationType;

    @Expose
    @SerializedName("full_name")
    public String fullName;

    @Expose
    @SerializedName("first_name")
    public String firstName;

    @Expose
    @SerializedName("last_name")
    public String lastName;

    @Expose
    @SerializedName("company_name")
    public String companyName;

    @Expose
    @SerializedName("job_title")
    public String jobTitle;

    @Expose
    @SerializedName("photo")
    public String photo;

    @Expose
    @SerializedName("birthdate")
    public String birthdate;

    @Expose
    @SerializedName("organization_id")
    public String organizationId;

    @Expose
    @SerializedName("organization_designation_id")
    public String organizationDesignationId;

    @Expose
    @SerializedName("organization_code")
    public String organizationCode;

    /**
     * The JSON key is spelled differently from the field name; the key, not the field, must match
     * the server payload.
     */
    @Expose
    @SerializedName("hastag")
    public String hashtag;

    @Expose
    @SerializedName("cooee_status")
    public String cooeeStatus;

    @Expose
    @SerializedName("whatsapp_status")
    public String whatsappStatus;

    @Expose
    @SerializedName("telegram_status")
    public String telegramStatus;

    @Expose
    @SerializedName("viber_status")
    public String viberStatus;

    @Expose
    @SerializedName("facebook_messenger_status")
    public String facebookMessengerStatus;

    @Expose
    @SerializedName("facebook_messenger_links")
    public String facebookMessengerLinks;

    @Expose
    @SerializedName("facebook_messenger_name")
    public String facebookMessengerName;

    @Expose
    @SerializedName("line_status")
    public String lineStatus;

    @Expose
    @SerializedName("wechat_status")
    public String wechatStatus;

    @Expose
    @SerializedName("skype_status")
    public String skypeStatus;

    @Expose
    @SerializedName("facebook_url")
    public String facebookUrl;

    @Expose
    @SerializedName("facebook_name")
    public String facebookName;

    @Expose
    @SerializedName("facebook_url_for")
    public String facebookUrlFor;

    @Expose
    @SerializedName("linkedin_url")
    public String linkedinUrl;

    @Expose
    @SerializedName("instagram_url")
    public String instagramUrl;

    @Expose
    @SerializedName("twitter_url")
    public String twitterUrl;

    @Expose
    @SerializedName("snapchat_url")
    public String snapchatUrl;

    @Expose
    @SerializedName("pinterest_url")
    public String pinterestUrl;

    @Expose
    @SerializedName("custom_logo")
    public String customLogo;

    @Expose
    @SerializedName("download")
    public String download;

    @SerializedName("m_date")
    public String modifiedDate;

    @SerializedName("qrcode_path")
    public String qrcodePath;

    /**
     * Nested theme object, parcelled as a whole with writeParcelable and read back with
     * CardTheme's class loader.
     */
    @Expose
    @SerializedName("card_design")
    public CardTheme cardDesign;

    @Expose
    @SerializedName("ref_category_status")
    public String refCategoryStatus;

    @Expose
    @SerializedName("ref_status")
    public String refStatus;

    @Expose
    @SerializedName("ref_permission_status")
    public String refPermissionStatus;

    @Expose
    @SerializedName("custom_hori_photo")
    public String customHoriPhoto;

    @Expose
    @SerializedName("custom_ver_photo")
    public String customVerPhoto;

    /**
     * The contact lists start as null, not empty; writeTypedList and createTypedArrayList keep a
     * null list null across a parcel round trip, so readers must check for null.
     */
    @Expose
    @SerializedName("cooee_phone_numbers")
    public List<PhoneNumber> cooeePhoneNumbers = null;

    @Expose
    @SerializedName("whatsapp_phone_numbers")
    public List<PhoneNumber> whatsappPhoneNumbers = null;

    @Expose
    @SerializedName("telegram_phone_numbers")
    public List<PhoneNumber> telegramPhoneNumbers = null;

    @Expose
    @SerializedName("viber_phone_numbers")
    public List<PhoneNumber> viberPhoneNumbers = null;

    @Expose
    @SerializedName("line_phone_numbers")
    public List<PhoneNumber> linePhoneNumbers = null;

    /**
     * Bound to a singular key although it holds a list.
     */
    @Expose
    @SerializedName("wechat_phone_number")
    public List<PhoneNumber> wechatPhoneNumbers = null;

    @Expose
    @SerializedName("skype_texts")
    public List<ContentItem> skypeTexts = null;

    @Expose
    @SerializedName("kin")
    public List<Member> kinList = null;

    @Expose
    @SerializedName("address")
    public List<Address2> addresses = null;

    @Expose
    @SerializedName("website")
    public List<ContactField> websites = null;

    @Expose
    @SerializedName("email")
    public List<CardEmail> emails = null;

    @Expose
    @SerializedName("phone_number")
    public List<PhoneNumber> phoneNumbers = null;

    /**
     * The delete and remove markers default to empty strings, so Gson, which drops null fields by
     * default, still emits these keys for a fresh card; after a parcel round trip they hold
     * whatever was written, null included.
     */
    @Expose
    @SerializedName("delete_phone_number")
    public String deletePhoneNumber = "";

    @Expose
    @SerializedName("delete_email")
    public String deleteEmail = "";

    @Expose
    @SerializedName("delete_website")
    public String deleteWebsite = "";

    @Expose
    @SerializedName("delete_address")
    public String deleteAddress = "";

    @Expose
    @SerializedName("delete_kin")
    public String deleteKin = "";

    @Expose
    @SerializedName("remove_photo")
    public String removePhoto = "";

    @Expose
    @SerializedName("nick_name")
    public String nickName;

    @Expose
    @SerializedName("note")
    public String note;

    @Expose
    @SerializedName("sender_user_id")
    public String senderUserId;

    @Expose
    @SerializedName("receiver_user_id")
    public String receiverUserId;

    /**
     * tagLine, extraText and extraData carry no Gson annotations and move only through the parcel,
     * extraData as a Serializable.
     */
    public String tagLine;
    public String extraText;
    public org.threeten.bp.OffsetDateTime extraData;

    @Expose
    @SerializedName("temp_id")
    public String tempId;
    /**
     * Unannotated flag, parcelled as one byte: 1 for true, 0 for false.
     */
    public boolean pendingFlag;

    @Expose
    @SerializedName("has_answered")
    public String hasAnswered;

    @Expose
    @SerializedName("organization_membership_answer_id")
    public String organizationMembershipAnswerId;

    @SerializedName("header_char")
    public String headerChar;

    @SerializedName("company_header_char")
    public String companyHeaderChar;

    @SerializedName("card_key_status")
    public String cardKeyStatus;

    @SerializedName("qr_code_status")
    public String qrCodeStatus;

    @Expose
    @SerializedName("company_photo")
    public String companyPhoto;

    @Expose
    @SerializedName("membership_id")
    public String membershipId;

    /**
     * Last field in the parcel layout; subclass fields are written after it.
     */
    public String extraInfo;

    public Card() {
    }

    /**
     * Rebuilds a card from a parcel written by writeToParcel. Each read must match the type and
     * position of its write, because a parcel has no field names, and one missing or reordered
     * read shifts every later value.
     */
    public Card(Parcel in) {
        // The superclass reads its part first. writeToParcel puts only the selected byte before
        // localId, so the two sides stay aligned only while the superclass consumes exactly that
        // byte.
        super(in);
        localId = in.readLong();
        cardId = in.readLong();
        userId = in.readString();
        categoryStatus = in.readString();
        status = in.readString();
        permissionStatus = in.readString();
        creationType = in.readString();
        fullName = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        companyName = in.readString();
        jobTitle = in.readString();
        photo = in.readString();
        birthdate = in.readString();
        organizationId = in.readString();
        organizationDesignationId = in.readString();
        organizationCode = in.readString();
        hashtag = in.readString();
        cooeeStatus = in.readString();
        // Each list comes back as a new ArrayList built with the element type's CREATOR, or as
        // null when null was written.
        cooeePhoneNumbers = in.createTypedArrayList(PhoneNumber.CREATOR);
        whatsappStatus = in.readString();
        whatsappPhoneNumbers = in.createTypedArrayList(PhoneNumber.CREATOR);
        telegramStatus = in.readString();
        telegramPhoneNumbers = in.createTypedArrayList(PhoneNumber.CREATOR);
        viberStatus = in.readString();
        viberPhoneNumbers = in.createTypedArrayList(PhoneNumber.CREATOR);
        facebookMessengerStatus = in.readString();
        facebookMessengerLinks = in.readString();
        facebookMessengerName = in.readString();
        lineStatus = in.readString();
        linePhoneNumbers = in.createTypedArrayList(PhoneNumber.CREATOR);
        wechatStatus = in.readString();
        wechatPhoneNumbers = in.createTypedArrayList(PhoneNumber.CREATOR);
        skypeStatus = in.readString();
        skypeTexts = in.createTypedArrayList(ContentItem.CREATOR);
        facebookUrl = in.readString();
        facebookName = in.readString();
        facebookUrlFor = in.readString();
        linkedinUrl = in.readString();
        instagramUrl = in.readString();
        twitterUrl = in.readString();
        snapchatUrl = in.readString();
        pinterestUrl = in.readString();
        customLogo = in.readString();
        download = in.readString();
        modifiedDate = in.readString();
        qrcodePath = in.readString();
        // Reading with CardTheme's class loader lets the parcel build the concrete theme class;
        // the cast expects a CardTheme or null in this slot.
        cardDesign = (CardTheme) in.readParcelable(CardTheme.class.getClassLoader());
        refCategoryStatus = in.readString();
        refStatus = in.readString();
        refPermissionStatus = in.readString();
        customHoriPhoto = in.readString();
        customVerPhoto = in.readString();
        kinList = in.createTypedArrayList(Member.CREATOR);
        addresses = in.createTypedArrayList(Address2.CREATOR);
        websites = in.createTypedArrayList(ContactField.CREATOR);
        emails = in.createTypedArrayList(CardEmail.CREATOR);
        phoneNumbers = in.createTypedArrayList(PhoneNumber.CREATOR);
        nickName = in.readString();
        note = in.readString();
        senderUserId = in.readString();
        receiverUserId = in.readString();
        tagLine = in.readString();
        extraText = in.readString();
        // Reads back the Serializable written for extraData; the cast fails if this slot holds
        // anything other than an OffsetDateTime or null.
        extraData = (org.threeten.bp.OffsetDateTime)in.readSerializable();
        tempId = in.readString();
        // Any nonzero byte reads as true.
        pendingFlag = in.readByte() != 0;
        hasAnswered = in.readString();
        organizationMembershipAnswerId = in.readString();
        deletePhoneNumber = in.readString();
        deleteEmail = in.readString();
        deleteWebsite = in.readString();
        deleteAddress = in.readString();
        deleteKin = in.readString();
        removePhoto = in.readString();
        headerChar = in.readString();
        companyHeaderChar = in.readString();
        cardKeyStatus = in.readString();
        qrCodeStatus = in.readString();
        companyPhoto = in.readString();
        membershipId = in.readString();
        // Subclass constructors continue reading right after this field.
        extraInfo = in.readString();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to super.clone() and clones none of the lists, cardDesign or extraData itself.
        return (Card) super.clone();
    }

    // Two cards are the same card when their server ids match
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        // Any Card, including CardExtras and ExtendedCard, matches on cardId alone: a card with id
        // 42 equals an ExtendedCard with id 42 even when their names and details differ.
        if (o instanceof Card) {
            return ((Card) o).cardId == cardId;
        }
        // Only objects that are not Cards reach the superclass comparison.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing the high half onto the low half, the same fold
        // Long.hashCode uses. For cardId 4294967301 the high half is 1, so the result is 4. Equal
        // ids give equal hashes, which matches equals for Card objects.
        return (int) (cardId ^ (cardId >>> 32));
    }

    public Card copy() throws CloneNotSupportedException {
        // Gives the same result as clone but is typed as Card, so callers need no cast.
        return (Card) super.clone();
    }

    public String getFullName() {
        // Builds the name from firstName and lastName, not from the fullName field, passing a
        // single space as the fallback for each part; firstName Ana and lastName Lee give Ana Lee.
        return String.format("%s %s", AppUtils.nonNullOrDefault(firstName, " "), AppUtils.nonNullOrDefault(lastName, " "));
    }

    public int describeContents() {
        // No file descriptors are written, so the contents mask is 0.
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // The selected flag from SelectableItem goes first as one byte, ahead of the fields this
        // class owns.
        out.writeByte(selected ? (byte) 1 : (byte) 0);
        out.writeLong(localId);
        out.writeLong(cardId);
        out.writeString(userId);
        out.writeString(categoryStatus);
        out.writeString(status);
        out.writeString(permissionStatus);
        out.writeString(creationType);
        out.writeString(fullName);
        out.writeString(firstName);
        out.writeString(lastName);
        out.writeString(companyName);
        out.writeString(jobTitle);
        out.writeString(photo);
        out.writeString(birthdate);
        out.writeString(organizationId);
        out.writeString(organizationDesignationId);
        out.writeString(organizationCode);
        out.writeString(hashtag);
        out.writeString(cooeeStatus);
        // A null list is written as a null marker, and createTypedArrayList restores it as null.
        out.writeTypedList(cooeePhoneNumbers);
        out.writeString(whatsappStatus);
        out.writeTypedList(whatsappPhoneNumbers);
        out.writeString(telegramStatus);
        out.writeTypedList(telegramPhoneNumbers);
        out.writeString(viberStatus);
        out.writeTypedList(viberPhoneNumbers);
        out.writeString(facebookMessengerStatus);
        out.writeString(facebookMessengerLinks);
        out.writeString(facebookMessengerName);
        out.writeString(lineStatus);
        out.writeTypedList(linePhoneNumbers);
        out.writeString(wechatStatus);
        out.writeTypedList(wechatPhoneNumbers);
        out.writeString(skypeStatus);
        out.writeTypedList(skypeTexts);
        out.writeString(facebookUrl);
        out.writeString(facebookName);
        out.writeString(facebookUrlFor);
        out.writeString(linkedinUrl);
        out.writeString(instagramUrl);
        out.writeString(twitterUrl);
        out.writeString(snapchatUrl);
        out.writeString(pinterestUrl);
        out.writeString(customLogo);
        out.writeString(download);
        out.writeString(modifiedDate);
        out.writeString(qrcodePath);
        // writeParcelable records the object's class name before its contents, so a CardTheme
        // subclass is restored as itself.
        out.writeParcelable(cardDesign, flags);
        out.writeString(refCategoryStatus);
        out.writeString(refStatus);
        out.writeString(refPermissionStatus);
        out.writeString(customHoriPhoto);
        out.writeString(customVerPhoto);
        out.writeTypedList(kinList);
        out.writeTypedList(addresses);
        out.writeTypedList(websites);
        out.writeTypedList(emails);
        out.writeTypedList(phoneNumbers);
        out.writeString(nickName);
        out.writeString(note);
        out.writeString(senderUserId);
        out.writeString(receiverUserId);
        out.writeString(tagLine);
        out.writeString(extraText);
        // Written through Java serialization, so the value must stay Serializable; null is
        // allowed.
        out.writeSerializable(extraData);
        out.writeString(tempId);
        out.writeByte(pendingFlag ? (byte) 1 : (byte) 0);
        out.writeString(hasAnswered);
        out.writeString(organizationMembershipAnswerId);
        out.writeString(deletePhoneNumber);
        out.writeString(deleteEmail);
        out.writeString(deleteWebsite);
        out.writeString(deleteAddress);
        out.writeString(deleteKin);
        out.writeString(removePhoto);
        out.writeString(headerChar);
        out.writeString(companyHeaderChar);
        out.writeString(cardKeyStatus);
        out.writeString(qrCodeStatus);
        out.writeString(companyPhoto);
        out.writeString(membershipId);
        out.writeString(extraInfo);
    }

    /**
     * Required by Parcelable. It always builds a plain Card, so each subclass declares its own
     * CREATOR to come back as its own type.
     */
    public static final Creator<Card> CREATOR = new Creator<Card>() {

        public Card createFromParcel(Parcel in) {
            return new Card(in);
        }

        public Card[] newArray(int size) {
            return new Card[size];
        }
    };
}
