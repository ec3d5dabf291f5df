package app.card.actions2;

import app.card.model.CardEmail;
import d.o.b.a.d_2;

public final class TypeTwoFilter
        implements d_2 {

    public static final TypeTwoFilter INSTANCE;

    /**
     * Matches a non-null CardEmail whose categoryStatus is "2", ignoring case.
     */
    @Override
    public final boolean a(Object o) {
        CardEmail field2 = (CardEmail) o;
        return null != field2 && field2.categoryStatus.equalsIgnoreCase("2");
    }

    static {
        INSTANCE = new TypeTwoFilter();
    }
}
