/*
 * Shared predicate that keeps non-null MediaItem entries whose isVideo value passes
 * CardUtils.isNotBlank, whatever that value is.
 */
package app.card.actions2;

import app.card.model.MediaItem;
import com.google.common.base.Predicate;

public final class ValidEntryPredicate implements Predicate {

    public static final ValidEntryPredicate INSTANCE = new ValidEntryPredicate();

    @Override
    public final boolean apply(Object obj) {

        MediaItem mediaItem = (MediaItem) obj;
        return (mediaItem != null && CardUtils.isNotBlank(mediaItem.isVideo));
    }
}
