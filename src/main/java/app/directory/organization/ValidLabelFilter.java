/*
 * Guava predicate over OrganizationMember that is true for a non-null member with an empty
 * organizationAssignedUserId. It keeps no state, so the shared INSTANCE can be reused.
 */
package app.directory.organization;

import app.card.model.OrganizationMember;
import app.util.AppUtils;
import com.google.common.base.Predicate;

public final class ValidLabelFilter implements Predicate {
    public static final ValidLabelFilter INSTANCE = new ValidLabelFilter();

    @Override
    public final boolean apply(Object obj) {
        OrganizationMember item = (OrganizationMember) obj;
        return item != null && AppUtils.isEmpty(item.organizationAssignedUserId);
    }
}
