package app.card.actions2;

import app.card.model.Address2;
import d.o.b.a.d_2;

public final class StatusOnePredicate implements d_2 {

    public static final StatusOnePredicate INSTANCE = new StatusOnePredicate();

    @Override
    public final boolean a(Object obj) {

        Address2 category2 = (Address2) obj;
        return category2 != null && category2.type.equalsIgnoreCase("1");
    }
}
