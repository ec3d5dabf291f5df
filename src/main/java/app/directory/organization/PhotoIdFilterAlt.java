package app.directory.organization;

import app.util.AppUtils;
import app.card.model.MediaItem;
import app.main.core.model.OrganizationDocument;

/**
 * Same test as PhotoIdFilter. This one feeds documentPhotosCount on update, so the two must stay
 * identical for the count to match the uploaded parts.
 */
public final class PhotoIdFilterAlt implements d.o.b.a.d_2 {

    public static final PhotoIdFilterAlt INSTANCE = new PhotoIdFilterAlt();

    @Override
    public final boolean a(Object obj) {
        MediaItem photo = (OrganizationDocument) obj;
        return photo != null && AppUtils.isEmpty(photo.photoVideoId);
    }
}
