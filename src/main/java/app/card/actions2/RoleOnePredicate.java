/*
 * Shared predicate that keeps CardEmail entries whose categoryStatus equals "1", ignoring case;
 * null entries are rejected.
 */
package app.card.actions2;

import app.card.model.CardEmail;
import com.google.common.base.Predicate;

public final class RoleOnePredicate implements Predicate {

    public static final RoleOnePredicate INSTANCE = new RoleOnePredicate();

    @Override
    public final boolean apply(Object obj) {

        CardEmail cardEmail = (CardEmail) obj;
        return cardEmail != null && cardEmail.categoryStatus.equalsIgnoreCase("1");
    }
}
