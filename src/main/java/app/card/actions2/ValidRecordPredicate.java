/*
 * Shared predicate that keeps OrganizationDesignation entries only when the designation passes
 * AppUtils.isValidString and jobTitle passes CollectionUtils.isNotEmpty. Both tests must hold, and
 * null entries are rejected.
 */
package app.card.actions2;

import app.card.model.OrganizationDesignation;
import app.ui.CollectionUtils;
import app.util.AppUtils;
import com.google.common.base.Predicate;

public final class ValidRecordPredicate implements Predicate {

    public static final ValidRecordPredicate INSTANCE = new ValidRecordPredicate();

    @Override
    public final boolean apply(Object obj) {

        OrganizationDesignation designation = (OrganizationDesignation) obj;
        return (designation != null && AppUtils.isValidString(designation.designation)
                && CollectionUtils.isNotEmpty(designation.jobTitle));
    }
}
