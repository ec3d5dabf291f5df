package app.card.actions2;

import app.card.model.OrganizationDesignation;
import app.ui.CollectionUtils;
import app.util.AppUtils;
import d.o.b.a.d_2;

public final class ValidRecordPredicate implements d_2 {

    public static final ValidRecordPredicate INSTANCE = new ValidRecordPredicate();

    @Override
    public final boolean a(Object obj) {

        OrganizationDesignation designation = (OrganizationDesignation) obj;
        return (designation != null && AppUtils.isValidString(designation.designation)
                && CollectionUtils.isNotEmpty(designation.jobTitle));
    }
}
