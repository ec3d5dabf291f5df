package app.card.actions2;

import app.card.model.CardEmail;
import d.o.b.a.d_2;

public final class RoleOnePredicate implements d_2 {

    public static final RoleOnePredicate INSTANCE = new RoleOnePredicate();

    @Override
    public final boolean a(Object obj) {

        CardEmail cardEmail = (CardEmail) obj;
        return cardEmail != null && cardEmail.categoryStatus.equalsIgnoreCase("1");
    }
}
