package app.card.actions2;

import app.card.model.MediaItem;
import d.o.b.a.d_2;

public final class ValidEntryPredicate implements d_2 {

    public static final ValidEntryPredicate INSTANCE = new ValidEntryPredicate();

    @Override
    public final boolean a(Object obj) {

        MediaItem mediaItem = (MediaItem) obj;
        return (mediaItem != null && CardUtils.isNotBlank(mediaItem.isVideo));
    }
}
