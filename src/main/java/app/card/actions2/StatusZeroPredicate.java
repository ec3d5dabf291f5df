package app.card.actions2;

import app.card.model.MediaItem;
import d.o.b.a.d_2;

public final class StatusZeroPredicate implements d_2 {

    public static final StatusZeroPredicate INSTANCE = new StatusZeroPredicate();

    @Override
    public final boolean a(Object obj) {

        MediaItem mediaItem = (MediaItem) obj;
        return (mediaItem != null && "0".equalsIgnoreCase(mediaItem.isVideo));
    }
}
