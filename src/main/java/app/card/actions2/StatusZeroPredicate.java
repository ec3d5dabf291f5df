/*
 * Shared predicate that keeps MediaItem entries whose isVideo is "0". The constant is the
 * receiver, so a null isVideo gives false rather than an exception.
 */
package app.card.actions2;

import app.card.model.MediaItem;
import com.google.common.base.Predicate;

public final class StatusZeroPredicate implements Predicate {

    public static final StatusZeroPredicate INSTANCE = new StatusZeroPredicate();

    @Override
    public final boolean apply(Object obj) {

        MediaItem mediaItem = (MediaItem) obj;
        return (mediaItem != null && "0".equalsIgnoreCase(mediaItem.isVideo));
    }
}
