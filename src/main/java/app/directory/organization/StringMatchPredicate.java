/*
 * Guava predicate that accepts a non-null ContentItem whose title matches the string given at
 * construction, compared with AppUtils.isEqual.
 */
package app.directory.organization;

import com.google.common.base.Predicate;

import app.model.ContentItem;
import app.util.AppUtils;

public final class StringMatchPredicate implements Predicate {
    public final String expected;

    public StringMatchPredicate(String str) {
        this.expected = str;
    }

    @Override
    public final boolean apply(Object obj) {
        ContentItem item = (ContentItem) obj;
        return item != null && AppUtils.isEqual(item.title, this.expected);
    }
}
