/*
 * Predicate that keeps OrgCategory entries whose title passes AppUtils.containsIgnoreCase against
 * the stored value, so it tests containment, not full equality. Null entries are rejected.
 */
package app.card.actions2;

import app.card.model.OrgCategory;
import app.util.AppUtils;
import com.google.common.base.Predicate;

public final class FieldEqualsPredicate implements Predicate {

    public final String value;

    public FieldEqualsPredicate(String value) {
        this.value = value;
    }

    @Override
    public final boolean apply(Object obj) {

        String str = this.value;
        OrgCategory orgCategory = (OrgCategory) obj;
        return orgCategory != null && AppUtils.containsIgnoreCase(orgCategory.title, str);
    }
}
