/*
 * Plain holder for a navigation entry's title, icon and position; the two-argument constructor
 * leaves iconResId and position at 0.
 */
package app.card.model;

import android.graphics.drawable.Drawable;

public class NavItem {
  public String title;
  public int iconResId;
  public Drawable icon;
  public int position;

  public NavItem(String title, int iconResId, Drawable icon, int position) {
    this.title = title;
    this.iconResId = iconResId;
    this.icon = icon;
    this.position = position;
  }

  public NavItem(String title, Drawable icon) {
    this.title = title;
    this.icon = icon;
  }
}
