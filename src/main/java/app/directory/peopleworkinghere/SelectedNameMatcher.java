package app.directory.peopleworkinghere;

import app.model.ContentItem;
import app.util.AppUtils;
import d.o.b.a.d_2;

/**
 * Matches content items whose title contains the selected name, ignoring case. A null value never
 * matches.
 */
public final class SelectedNameMatcher implements d_2 {

    public final String selectedName;

    public SelectedNameMatcher(String selectedName) {
        this.selectedName = selectedName;
    }



    @Override
    public final boolean a(Object value) {
        String selectedName = this.selectedName;
        ContentItem contentItem2 = (ContentItem) value;
        if (contentItem2 != null) {
            return AppUtils.containsIgnoreCase(contentItem2.title, selectedName);
        }
        return false;

    }
}
