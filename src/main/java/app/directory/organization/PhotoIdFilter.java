/*
 * Guava predicate singleton that accepts non-null media items whose photoVideoId is empty; the
 * edit save path uses it to select the document photos it sends.
 */
package app.directory.organization;

import app.util.AppUtils;
import app.card.model.MediaItem;
import app.card.model.LabeledValue;
import com.google.common.base.Predicate;

public final class PhotoIdFilter implements Predicate {

    public static final PhotoIdFilter INSTANCE = new PhotoIdFilter();

    @Override
    public final boolean apply(Object obj) {
        MediaItem photo = (LabeledValue) obj;
        return photo != null && AppUtils.isEmpty(photo.photoVideoId);
    }
}
