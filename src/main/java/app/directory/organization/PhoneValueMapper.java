/*
 * Guava function that maps an OrganizationMember to its organizationAssignedUserId, or to an empty
 * string when the member is null or that id fails AppUtils.isValidString.
 */
package app.directory.organization;

import app.card.model.OrganizationMember;
import app.util.AppUtils;
import com.google.common.base.Function;

public class PhoneValueMapper implements Function {

    public PhoneValueMapper(OrgContactFragment fragment) {
    }

    @Override
    public Object apply(Object element) {
        OrganizationMember item = (OrganizationMember) element;
        if (item != null && AppUtils.isValidString(item.organizationAssignedUserId)) {
            return item.organizationAssignedUserId;
        }
        return "";
    }
}
