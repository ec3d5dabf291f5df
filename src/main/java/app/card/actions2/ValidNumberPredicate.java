package app.card.actions2;

import app.model.ContentItem;
import app.util.AppUtils;
import d.o.b.a.d_2;

public final class ValidNumberPredicate implements d_2 {

    public static final ValidNumberPredicate INSTANCE = new ValidNumberPredicate();

    @Override
    public final boolean a(Object obj) {

        ContentItem contentItem = (ContentItem) obj;
        return (contentItem != null && AppUtils.isValidString(contentItem.title));
    }
}
