/*
 * Same test as PhotoIdFilter: it accepts non-null media items with an empty photoVideoId. The edit
 * save path uses it when computing documentPhotosCount.
 */
package app.directory.organization;

import app.util.AppUtils;
import app.card.model.MediaItem;
import app.card.model.LabeledValue;
import com.google.common.base.Predicate;

public final class PhotoIdFilterAlt implements Predicate {

    public static final PhotoIdFilterAlt INSTANCE = new PhotoIdFilterAlt();

    @Override
    public final boolean apply(Object obj) {
        MediaItem photo = (LabeledValue) obj;
        return photo != null && AppUtils.isEmpty(photo.photoVideoId);
    }
}
