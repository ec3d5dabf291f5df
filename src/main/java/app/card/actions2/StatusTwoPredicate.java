/*
 * Shared predicate that keeps Address2 entries whose type equals "2", ignoring case; null entries
 * never pass.
 */
package app.card.actions2;

import app.card.model.Address2;
import com.google.common.base.Predicate;

public final class StatusTwoPredicate implements Predicate {

    public static final StatusTwoPredicate INSTANCE = new StatusTwoPredicate();

    @Override
    public final boolean apply(Object obj) {

        Address2 category2 = (Address2) obj;
        return category2 != null && category2.type.equalsIgnoreCase("2");
    }
}
