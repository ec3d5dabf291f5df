/*
 * Shared predicate that keeps non-null OrgCategory2 entries whose parentId passes
 * AppUtils.isValidField; the entry's title and items are not examined.
 */
package app.card.actions2;

import app.card.model.OrgCategory2;
import app.util.AppUtils;
import com.google.common.base.Predicate;

public final class RecordExistsPredicate implements Predicate {

    public static final RecordExistsPredicate INSTANCE = new RecordExistsPredicate();

    @Override
    public final boolean apply(Object obj) {

        OrgCategory2 orgCategory2 = (OrgCategory2) obj;
        return (orgCategory2 != null && AppUtils.isValidField(orgCategory2.parentId));
    }
}
