/*
 * Stateless Guava predicate for filtering ContactField collections. The static block creates its
 * single shared instance, and apply holds the matching rule.
 */
package app.card.actions2;

import app.card.model.ContactField;
import com.google.common.base.Predicate;

public final class TypeOneFilter
        implements Predicate {

    public static final TypeOneFilter INSTANCE;

    /**
     * Matches a non-null ContactField whose editable flag is "1", ignoring case.
     */
    @Override
    public final boolean apply(Object o) {
        ContactField field2 = (ContactField) o;
        return null != field2 && field2.isEditable.equalsIgnoreCase("1");
    }

    static {
        INSTANCE = new TypeOneFilter();
    }
}
