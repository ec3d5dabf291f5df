/*
 * Shared predicate that keeps PhoneNumber entries whose categoryStatus equals "2", ignoring case;
 * null entries never pass.
 */
package app.card.actions2;

import app.card.model.PhoneNumber;
import com.google.common.base.Predicate;

public final class LevelTwoPredicate implements Predicate {

    public static final LevelTwoPredicate INSTANCE = new LevelTwoPredicate();

    @Override
    public final boolean apply(Object obj) {

        PhoneNumber phoneNo = (PhoneNumber) obj;
        return phoneNo != null && phoneNo.categoryStatus.equalsIgnoreCase("2");
    }
}
