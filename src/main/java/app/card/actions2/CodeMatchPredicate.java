/*
 * Predicate that keeps ExtendedCard items whose headerChar equals the stored code, ignoring case.
 * Null items are rejected, and a null code never matches.
 */
package app.card.actions2;

import app.card.model.ExtendedCard;
import com.google.common.base.Predicate;

public final class CodeMatchPredicate implements Predicate {

    public final String code;

    public CodeMatchPredicate(String code) {
        this.code = code;
    }

    @Override
    public final boolean apply(Object obj) {

        String str = this.code;
        ExtendedCard extendedCard = (ExtendedCard) obj;
        return (extendedCard != null && extendedCard.headerChar.equalsIgnoreCase(str));
    }
}
