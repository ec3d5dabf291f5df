/*
 * Holds one event participant as Gson reads it, with equality and hashing keyed on userId alone.
 */
package app.card.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A person listed for an event: a contact offered as co-host, a co-host, or a guest who is going,
 * interested or invited. selected marks the rows chosen in a pick list. Two attendees are equal
 * when they are the same user, so copies of a list still match its rows.
 */
public class Attendee {
  @SerializedName("id")
  @Expose
  public String id;
  @SerializedName("user_id")
  @Expose
  public String userId;
  @SerializedName(value = "full_name", alternate = "name")
  @Expose
  public String name;
  @SerializedName("photo")
  @Expose
  public String photoUrl;
  @SerializedName("country_code")
  @Expose
  public String countryCode;
  @SerializedName("phone_number")
  @Expose
  public String phoneNumber;
  public boolean selected;

  public Attendee() {
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // An attendee with no userId equals only itself, so two rows that both lack an id never match
    // each other.
    if (!(obj instanceof Attendee) || userId == null) {
      return false;
    }
    // Case is ignored, so "A1b" equals "a1B". Name, selected and the other fields play no part in
    // the match.
    return userId.equalsIgnoreCase(((Attendee) obj).userId);
  }

  @Override
  public int hashCode() {
    // Lower-cased so that ids differing only in case, which equals treats as the same, hash alike.
    // A null userId hashes to 0.
    return userId != null ? userId.toLowerCase().hashCode() : 0;
  }
}
