package app.card.actions2;

import app.model.ContentItem;
import app.util.AppUtils;
import d.o.b.a.d_2;

public final class ValidDetailPredicate implements d_2 {

    public static final ValidDetailPredicate INSTANCE = new ValidDetailPredicate();

    @Override
    public final boolean a(Object obj) {

        ContentItem contentItem = (ContentItem) obj;
        return (contentItem != null && AppUtils.isValidString(contentItem.title));
    }
}
