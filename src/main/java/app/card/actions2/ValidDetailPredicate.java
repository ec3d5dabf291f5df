/*
 * Shared predicate that keeps non-null ContentItem entries whose title passes
 * AppUtils.isValidString. It reads only title, so it works for any ContentItem subtype.
 */
package app.card.actions2;

import app.model.ContentItem;
import app.util.AppUtils;
import com.google.common.base.Predicate;

public final class ValidDetailPredicate implements Predicate {

    public static final ValidDetailPredicate INSTANCE = new ValidDetailPredicate();

    @Override
    public final boolean apply(Object obj) {

        ContentItem contentItem = (ContentItem) obj;
        return (contentItem != null && AppUtils.isValidString(contentItem.title));
    }
}
