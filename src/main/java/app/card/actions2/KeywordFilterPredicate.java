/*
 * Keeps OrgCategory2 entries whose title matches the keyword through AppUtils.containsIgnoreCase,
 * or whose items list passes CollectionUtils.isNotEmpty. A category with any items therefore
 * passes whatever its title. Null entries are rejected.
 */
package app.card.actions2;

import app.card.model.OrgCategory2;
import app.ui.CollectionUtils;
import app.util.AppUtils;
import com.google.common.base.Predicate;

public final class KeywordFilterPredicate implements Predicate {

    public final String keyword;

    public KeywordFilterPredicate(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public final boolean apply(Object obj) {

        String str = this.keyword;
        OrgCategory2 orgCategory2 = (OrgCategory2) obj;
        return (orgCategory2 != null && (AppUtils.containsIgnoreCase(orgCategory2.title, str)
                || CollectionUtils.isNotEmpty(orgCategory2.items)));
    }
}
