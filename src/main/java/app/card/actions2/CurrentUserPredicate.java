/*
 * Guava predicate that matches an organization member whose user id equals, ignoring case, the
 * current user id that CollectionUtils looks up from the stored context.
 */
package app.card.actions2;

import android.content.Context;

import app.card.model.OrganizationMember;
import app.ui.CollectionUtils;
import com.google.common.base.Predicate;

public final class CurrentUserPredicate implements Predicate {

    public final Context context;

    public CurrentUserPredicate(Context context) {
        this.context = context;
    }

    @Override
    public final boolean apply(Object obj) {

        Context context = this.context;
        // Any non-null argument that is not an OrganizationMember throws ClassCastException here.
        OrganizationMember member = (OrganizationMember) obj;
        // A null member gives false instead of throwing.
        return (member != null && member.userId.equalsIgnoreCase(CollectionUtils.getCurrentUserId(context)));
    }
}
