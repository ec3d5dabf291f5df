package app.card.actions2;

import app.card.model.PhoneNumber;
import d.o.b.a.d_2;

public final class LevelTwoPredicate implements d_2 {

    public static final LevelTwoPredicate INSTANCE = new LevelTwoPredicate();

    @Override
    public final boolean a(Object obj) {

        PhoneNumber phoneNo = (PhoneNumber) obj;
        return phoneNo != null && phoneNo.categoryStatus.equalsIgnoreCase("2");
    }
}
