package app.card.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A person listed for an event: a contact offered as co-host, a co-host, or a guest who is going,
 * interested or invited. selected marks the rows chosen in a pick list.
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
}
