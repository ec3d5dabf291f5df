package app.card.actions2;

import app.card.model.ExtendedCard;
import d.o.b.a.d_2;

public final class CodeMatchPredicate implements d_2 {

    public final String code;

    public CodeMatchPredicate(String code) {
        this.code = code;
    }

    @Override
    public final boolean a(Object obj) {

        String str = this.code;
        ExtendedCard extendedCard = (ExtendedCard) obj;
        return (extendedCard != null && extendedCard.headerChar.equalsIgnoreCase(str));
    }
}
