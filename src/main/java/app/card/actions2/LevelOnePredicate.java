/*
 * Shared predicate that keeps PhoneNumber entries whose categoryStatus equals "1", ignoring case;
 * null entries are rejected.
 */
package app.card.actions2;

import app.card.model.PhoneNumber;
import com.google.common.base.Predicate;

public final class LevelOnePredicate implements Predicate {

    public static final LevelOnePredicate INSTANCE = new LevelOnePredicate();

    @Override
    public final boolean apply(Object obj) {

        PhoneNumber phoneNo = (PhoneNumber) obj;
        return phoneNo != null && phoneNo.categoryStatus.equalsIgnoreCase("1");
    }
}
