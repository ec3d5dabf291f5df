package app.directory.organization;

import java.util.List;

import d.o.b.a.d_2;
import app.card.model.OrganizationMember;

public final class NotInListPredicate implements d_2 {
    public final List excludedIds;

    @Override
    public final boolean a(Object item) {
        String toSearch = ((OrganizationMember) item).userId;
        return !excludedIds.contains(toSearch);
    }

    public NotInListPredicate(List excludedIds) {
        super();
        this.excludedIds = excludedIds;
    }
}
