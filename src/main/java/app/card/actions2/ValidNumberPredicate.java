/*
 * Shared predicate that accepts ContentItem entries that are non-null and whose title
 * AppUtils.isValidString accepts; nothing else on the item is checked.
 */
package app.card.actions2;

import app.model.ContentItem;
import app.util.AppUtils;
import com.google.common.base.Predicate;

public final class ValidNumberPredicate implements Predicate {

    public static final ValidNumberPredicate INSTANCE = new ValidNumberPredicate();

    @Override
    public final boolean apply(Object obj) {

        ContentItem contentItem = (ContentItem) obj;
        return (contentItem != null && AppUtils.isValidString(contentItem.title));
    }
}
