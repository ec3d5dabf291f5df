/*
 * Guava predicate that keeps strings absent from the given list. Each input is cast to String, so
 * other types throw ClassCastException.
 */
package app.directory.organization;

import java.util.List;
import com.google.common.base.Predicate;

public final class NotInListFilter implements Predicate {

    public final List list;

    public NotInListFilter(List list) {
        this.list = list;
    }

    @Override
    public final boolean apply(Object obj) {
        return !this.list.contains((String) obj);
    }
}
