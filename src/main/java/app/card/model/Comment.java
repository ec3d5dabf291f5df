/*
 * Holds one event comment as Gson reads it, with equality and hashing keyed on its id.
 */
package app.card.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Comment on an event. Two comments are equal when they have the same id, so a comment returned by
 * the edit or delete reply finds its row in a list.
 */
public class Comment {
  @SerializedName("event_comment_id")
  @Expose
  public String id;
  @SerializedName("comment")
  @Expose
  public String text;
  @SerializedName("user_id")
  @Expose
  public String userId;
  @SerializedName(value = "full_name", alternate = "name")
  @Expose
  public String userName;
  @SerializedName("photo")
  @Expose
  public String avatarUrl;

  public Comment() {
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // A comment with a null id equals only itself, so unsaved comments never match each other in a
    // list.
    if (!(obj instanceof Comment) || id == null) {
      return false;
    }
    return id.equals(((Comment) obj).id);
  }

  @Override
  public int hashCode() {
    // A null id hashes to 0, which agrees with the equals rule.
    return id != null ? id.hashCode() : 0;
  }
}
