package app.directory.organization;

import app.card.model.OrganizationMember;
import app.util.AppUtils;

public final class ValidLabelFilter implements d.o.b.a.d_2 {
    public static final ValidLabelFilter INSTANCE = new ValidLabelFilter();

    @Override
    public final boolean a(Object obj) {
        OrganizationMember item = (OrganizationMember) obj;
        // Keeps only members with no organizationAssignedUserId. Null entries are dropped.
        return item != null && AppUtils.isEmpty(item.organizationAssignedUserId);
    }
}
