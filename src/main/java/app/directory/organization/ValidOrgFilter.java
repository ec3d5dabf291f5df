/*
 * Stateless Guava predicate, shared through INSTANCE, that is true for a non-null MediaItem whose
 * photoVideoId is empty. Input of another type throws on the cast.
 */
package app.directory.organization;

import app.card.model.MediaItem;
import app.util.AppUtils;
import com.google.common.base.Predicate;

public final class ValidOrgFilter implements Predicate {
    public static final ValidOrgFilter INSTANCE = new ValidOrgFilter();

    @Override
    public final boolean apply(Object obj) {
        MediaItem item = (MediaItem) obj;
        return item != null && AppUtils.isEmpty(item.photoVideoId);
    }
}
