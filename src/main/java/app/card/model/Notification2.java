/*
 * Holds one inbox entry as Gson reads it, with equality and hashing on notificationLogId, so a
 * reloaded entry matches the cached one.
 */
package app.card.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the notifications inbox; cached in the Notification table.
 */
public class Notification2 {

    @SerializedName("notification_log_id")
    public String notificationLogId;

    @SerializedName("notification_type")
    public String notificationType;

    @SerializedName("photo")
    public String imageUrl;

    @SerializedName("description")
    public String message;

    @SerializedName("date")
    public String createdAt;

    /**
     * A nested object; it is null when the reply has no redirect key.
     */
    @SerializedName("redirect")
    public NotificationRedirect redirect;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Entries without a log id equal only themselves, so they never match one another.
        return obj instanceof Notification2 && notificationLogId != null
                && notificationLogId.equals(((Notification2) obj).notificationLogId);
    }

    @Override
    public int hashCode() {
        return notificationLogId != null ? notificationLogId.hashCode() : 0;
    }
}
