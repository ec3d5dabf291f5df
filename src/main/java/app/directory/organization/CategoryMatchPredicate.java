/*
 * Guava predicate that matches an OrgCategory2 whose itemId equals, ignoring case, the categoryId
 * of the organization captured at construction.
 */
package app.directory.organization;

import app.card.model.OrgCategory2;
import app.card.model.Organization;
import app.model.ContentItem;
import com.google.common.base.Predicate;

public final class CategoryMatchPredicate implements Predicate {
    public final Organization organization;

    public CategoryMatchPredicate(Organization organization) {
        this.organization = organization;
    }

    @Override
    public boolean apply(Object element) {
        // Elements must be OrgCategory2 or null; any other type fails the cast with
        // ClassCastException.
        ContentItem category = (OrgCategory2) element;
        return category != null && category.itemId.equalsIgnoreCase(organization.categoryId);
    }
}
