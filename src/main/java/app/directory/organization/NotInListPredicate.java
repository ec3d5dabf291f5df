/*
 * Guava Predicate that keeps an OrganizationMember only when its userId is absent from
 * excludedIds, compared through List.contains and so by equals.
 */
package app.directory.organization;

import java.util.List;

import com.google.common.base.Predicate;
import app.card.model.OrganizationMember;

public final class NotInListPredicate implements Predicate {
    public final List excludedIds;

    @Override
    public final boolean apply(Object item) {
        String toSearch = ((OrganizationMember) item).userId;
        return !excludedIds.contains(toSearch);
    }

    public NotInListPredicate(List excludedIds) {
        super();
        this.excludedIds = excludedIds;
    }
}
