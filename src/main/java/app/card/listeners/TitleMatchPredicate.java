/*
 * Guava predicate used by the job title filter. It rejects null items and accepts a ContentItem
 * whose title AppUtils.matches against the stored text.
 */
package app.card.listeners;

import app.model.ContentItem;
import app.util.AppUtils;
import com.google.common.base.Predicate;

public final class TitleMatchPredicate implements Predicate {

  public final String title;

  @Override
  public final boolean apply(Object obj) {
    ContentItem item = (ContentItem) obj;
    return item != null && AppUtils.matches(item.title, title);
  }

  public TitleMatchPredicate(String title) {
    this.title = title;
  }
}
