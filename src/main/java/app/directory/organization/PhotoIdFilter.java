package app.directory.organization;

import app.util.AppUtils;
import app.card.model.MediaItem;
import app.main.core.model.OrganizationDocument;

/**
 * Accepts non-null documents with an empty photoVideoId. Any object that is not an
 * OrganizationDocument throws ClassCastException.
 */
public final class PhotoIdFilter implements d.o.b.a.d_2 {

    public static final PhotoIdFilter INSTANCE = new PhotoIdFilter();

    @Override
    public final boolean a(Object obj) {
        MediaItem photo = (OrganizationDocument) obj;
        return photo != null && AppUtils.isEmpty(photo.photoVideoId);
    }
}
