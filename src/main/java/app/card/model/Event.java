/*
 * Holds one event as delivered in JSON: identity, address, schedule, coordinates, permission
 * flags, counts, and nested creator, invitee, co-host and media data, with almost all values kept
 * as strings. Gson fills the fields by their @SerializedName keys, and the class travels between
 * components as a Parcelable. The Parcel constructor and writeToParcel walk the same forty-four
 * fields in the same order, from createdAtMillis through cardPhoto, mixing plain strings with
 * nested Parcelables and typed lists. HostedEvent appends its own data after these fields, so this
 * order is also the start of its parcel.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Event implements Parcelable {
    /**
     * Unparcels through the Parcel constructor; HostedEvent declares its own CREATOR, so
     * unparceling through this one yields a plain Event.
     */
    public static final Creator<Event> CREATOR = new Creator<Event>() {
        public Event createFromParcel(Parcel source) {
            return new Event(source);
        }

        public Event[] newArray(int size) {
            return new Event[size];
        }
    };
    public long createdAtMillis;
    @SerializedName("event_id")
    public String eventId;
    @SerializedName("event_name")
    public String eventName;
    @SerializedName("street")
    public String street;
    @SerializedName("street2")
    public String street2;
    @SerializedName("city")
    public String city;
    @SerializedName("state")
    public String state;
    @SerializedName("postal_code")
    public String postalCode;
    @SerializedName("country_code")
    public String countryCode;
    @SerializedName("full_country_name")
    public String fullCountryName;
    @SerializedName("photo")
    public String photo;
    /**
     * Start and end times and dates are separate strings as received; no parsing happens in this
     * class.
     */
    @SerializedName("start_time")
    public String startTime;
    @SerializedName("end_time")
    public String endTime;
    @SerializedName("event_start_date")
    public String eventStartDate;
    @SerializedName("event_end_date")
    public String eventEndDate;
    /**
     * Coordinates are kept as strings under the JSON keys lat and lng, so any numeric use needs
     * parsing by the caller.
     */
    @SerializedName("lat")
    public String latitude;
    @SerializedName("lng")
    public String longitude;
    @SerializedName("event_code")
    public String eventCode;
    @SerializedName("permission_status")
    public String permissionStatus;
    @SerializedName("card_id")
    public String cardId;
    @SerializedName("card_event_id")
    public String cardEventId;
    /**
     * createdUser, joinedUsers and invitedUser start as null and stay null when the JSON lacks
     * their keys.
     */
    @SerializedName("created_user")
    public EventCreator createdUser = null;
    @SerializedName("event_share_url")
    public String eventShareUrl;
    /**
     * These flags are kept as strings rather than booleans, so any test on them compares text.
     */
    @SerializedName("is_created")
    public String isCreated;
    @SerializedName("is_invited")
    public String isInvited;
    @SerializedName("is_hosting")
    public String isHosting;
    @SerializedName("category_id")
    public String categoryId;
    @SerializedName("can_co_host_edit_info")
    public String canCoHostEditInfo;
    @SerializedName("can_co_host_invite_people")
    public String canCoHostInvitePeople;
    @SerializedName("can_only_invited_join")
    public String canOnlyInvitedJoin;
    @SerializedName("send_invite_to_all_employee")
    public String sendInviteToAllEmployee;
    @SerializedName("description")
    public String description;
    @SerializedName("joined_user_count")
    public String joinedUserCount;
    @SerializedName("invited_user_count")
    public String invitedUserCount;
    @SerializedName("joined_users")
    public List<CoHost> joinedUsers = null;
    @SerializedName("invited_user")
    public InvitedUser invitedUser = null;
    @SerializedName("co_host_count")
    public String coHostCount;
    @SerializedName("interested_user_count")
    public String interestedUserCount;
    @SerializedName("photo_video")
    public List<MediaItem> photoVideo;
    @SerializedName("total_my_contacts_count")
    public String totalMyContactsCount;
    @SerializedName("user_event_status")
    public String userEventStatus;
    /**
     * photoVideoCount is a separate string from the server, so it need not equal the size of the
     * photoVideo list.
     */
    @SerializedName("photo_video_count")
    public String photoVideoCount;
    @SerializedName("card_name")
    public String cardName;
    @SerializedName("card_photo")
    public String cardPhoto;

    public Event() {
    }

    /**
     * Must read in exactly the order writeToParcel writes. A Parcel stores values without names,
     * so one shifted read misassigns every later field.
     */
    public Event(Parcel sourceData) {
        this.createdAtMillis = sourceData.readLong();
        this.eventId = sourceData.readString();
        this.eventName = sourceData.readString();
        this.street = sourceData.readString();
        this.street2 = sourceData.readString();
        this.city = sourceData.readString();
        this.state = sourceData.readString();
        this.postalCode = sourceData.readString();
        this.countryCode = sourceData.readString();
        this.fullCountryName = sourceData.readString();
        this.photo = sourceData.readString();
        this.startTime = sourceData.readString();
        this.endTime = sourceData.readString();
        this.eventStartDate = sourceData.readString();
        this.eventEndDate = sourceData.readString();
        this.latitude = sourceData.readString();
        this.longitude = sourceData.readString();
        this.eventCode = sourceData.readString();
        this.permissionStatus = sourceData.readString();
        this.cardId = sourceData.readString();
        this.cardEventId = sourceData.readString();
        // readParcelable is given EventCreator's class loader so the nested object can be
        // resolved; a null written by writeParcelable reads back as null.
        this.createdUser = (EventCreator) sourceData.readParcelable(EventCreator.class.getClassLoader());
        this.eventShareUrl = sourceData.readString();
        this.isCreated = sourceData.readString();
        this.isInvited = sourceData.readString();
        this.isHosting = sourceData.readString();
        this.categoryId = sourceData.readString();
        this.canCoHostEditInfo = sourceData.readString();
        this.canCoHostInvitePeople = sourceData.readString();
        this.canOnlyInvitedJoin = sourceData.readString();
        this.sendInviteToAllEmployee = sourceData.readString();
        this.description = sourceData.readString();
        this.joinedUserCount = sourceData.readString();
        this.invitedUserCount = sourceData.readString();
        // createTypedArrayList returns null when writeTypedList was given a null list, so an
        // absent joinedUsers list stays null after a round trip instead of becoming empty.
        this.joinedUsers = sourceData.createTypedArrayList(CoHost.CREATOR);
        this.invitedUser = (InvitedUser) sourceData.readParcelable(InvitedUser.class.getClassLoader());
        this.coHostCount = sourceData.readString();
        this.interestedUserCount = sourceData.readString();
        this.photoVideo = sourceData.createTypedArrayList(MediaItem.CREATOR);
        this.totalMyContactsCount = sourceData.readString();
        this.userEventStatus = sourceData.readString();
        this.photoVideoCount = sourceData.readString();
        this.cardName = sourceData.readString();
        this.cardPhoto = sourceData.readString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the contract with the Parcel constructor and with HostedEvent, which
     * writes its own value right after these; the flags are passed on to the nested Parcelables.
     */
    public void writeToParcel(Parcel destinationData, int flags) {
        destinationData.writeLong(this.createdAtMillis);
        destinationData.writeString(this.eventId);
        destinationData.writeString(this.eventName);
        destinationData.writeString(this.street);
        destinationData.writeString(this.street2);
        destinationData.writeString(this.city);
        destinationData.writeString(this.state);
        destinationData.writeString(this.postalCode);
        destinationData.writeString(this.countryCode);
        destinationData.writeString(this.fullCountryName);
        destinationData.writeString(this.photo);
        destinationData.writeString(this.startTime);
        destinationData.writeString(this.endTime);
        destinationData.writeString(this.eventStartDate);
        destinationData.writeString(this.eventEndDate);
        destinationData.writeString(this.latitude);
        destinationData.writeString(this.longitude);
        destinationData.writeString(this.eventCode);
        destinationData.writeString(this.permissionStatus);
        destinationData.writeString(this.cardId);
        destinationData.writeString(this.cardEventId);
        destinationData.writeParcelable(this.createdUser, flags);
        destinationData.writeString(this.eventShareUrl);
        destinationData.writeString(this.isCreated);
        destinationData.writeString(this.isInvited);
        destinationData.writeString(this.isHosting);
        destinationData.writeString(this.categoryId);
        destinationData.writeString(this.canCoHostEditInfo);
        destinationData.writeString(this.canCoHostInvitePeople);
        destinationData.writeString(this.canOnlyInvitedJoin);
        destinationData.writeString(this.sendInviteToAllEmployee);
        destinationData.writeString(this.description);
        destinationData.writeString(this.joinedUserCount);
        destinationData.writeString(this.invitedUserCount);
        // writeTypedList writes each CoHost without its class name, which is why reading needs
        // CoHost.CREATOR explicitly.
        destinationData.writeTypedList(this.joinedUsers);
        destinationData.writeParcelable(this.invitedUser, flags);
        destinationData.writeString(this.coHostCount);
        destinationData.writeString(this.interestedUserCount);
        destinationData.writeTypedList(this.photoVideo);
        destinationData.writeString(this.totalMyContactsCount);
        destinationData.writeString(this.userEventStatus);
        destinationData.writeString(this.photoVideoCount);
        destinationData.writeString(this.cardName);
        destinationData.writeString(this.cardPhoto);
    }
}
