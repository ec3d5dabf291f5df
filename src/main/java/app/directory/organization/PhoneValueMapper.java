package app.directory.organization;

import app.card.model.OrganizationMember;
import app.util.AppUtils;

public class PhoneValueMapper implements d.o.b.a.b_2 {

    public PhoneValueMapper(OrgContactFragment fragment) {
    }

    @Override
    public Object a(Object element) {
        OrganizationMember item = (OrganizationMember) element;
        if (item != null && AppUtils.isValidString(item.organizationAssignedUserId)) {
            return item.organizationAssignedUserId;
        }
        return "";
    }
}
