/*
 * Holds the target ids and flags of one notification as plain strings read by Gson. Ids the reply
 * omits stay null, and the flags compare as text.
 */
package app.card.model;

import com.google.gson.annotations.SerializedName;

/**
 * Where a notification leads: the card, event or organization it is about, and whether it opens.
 */
public class NotificationRedirect {

    @SerializedName("card_id")
    public String cardId;

    @SerializedName("event_id")
    public String eventId;

    @SerializedName("organization_id")
    public String organizationId;

    @SerializedName("status")
    public String status;

    /** "1" when tapping the notification opens its target. */
    @SerializedName("redirect_flag")
    public String redirectFlag;
}
