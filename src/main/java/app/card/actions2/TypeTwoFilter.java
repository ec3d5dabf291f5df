/*
 * Stateless Guava predicate that keeps CardEmail objects whose categoryStatus is "2", ignoring
 * case, and rejects null elements. The static block creates its single shared instance.
 */
package app.card.actions2;

import app.card.model.CardEmail;
import com.google.common.base.Predicate;

public final class TypeTwoFilter
        implements Predicate {

    public static final TypeTwoFilter INSTANCE;

    @Override
    public final boolean apply(Object o) {
        CardEmail field2 = (CardEmail) o;
        return null != field2 && field2.categoryStatus.equalsIgnoreCase("2");
    }

    static {
        INSTANCE = new TypeTwoFilter();
    }
}
