/*
 * Guava predicate that matches a ContentItem whose title contains selectedName ignoring case, e.g.
 * a "Senior Designer" title matches "design"; a null value never matches.
 */
package app.directory.peopleworkinghere;

import app.model.ContentItem;
import app.util.AppUtils;
import com.google.common.base.Predicate;

public final class SelectedNameMatcher implements Predicate {

    public final String selectedName;

    public SelectedNameMatcher(String selectedName) {
        this.selectedName = selectedName;
    }



    @Override
    public final boolean apply(Object value) {
        String selectedName = this.selectedName;
        ContentItem contentItem2 = (ContentItem) value;
        if (contentItem2 != null) {
            return AppUtils.containsIgnoreCase(contentItem2.title, selectedName);
        }
        return false;

    }
}
