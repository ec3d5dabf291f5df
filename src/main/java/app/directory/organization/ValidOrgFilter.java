package app.directory.organization;

import app.card.model.MediaItem;
import app.util.AppUtils;

public final class ValidOrgFilter implements d.o.b.a.d_2 {
    public static final ValidOrgFilter INSTANCE = new ValidOrgFilter();

    @Override
    public final boolean a(Object obj) {
        MediaItem item = (MediaItem) obj;
        // Keeps only items with no photoVideoId. Null entries are dropped.
        return item != null && AppUtils.isEmpty(item.photoVideoId);
    }
}
