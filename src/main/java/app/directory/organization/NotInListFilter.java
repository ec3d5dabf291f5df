package app.directory.organization;

import java.util.List;

public final class NotInListFilter implements d.o.b.a.d_2 {

    public final List list;

    public NotInListFilter(List list) {
        this.list = list;
    }

    @Override
    public final boolean a(Object obj) {
        // Keeps strings that are not in the list. A non-String element throws ClassCastException.
        return !this.list.contains((String) obj);
    }
}
