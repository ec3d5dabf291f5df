/*
 * Shared comparator that sorts OrgCategory2 items by title with String.compareTo; uppercase
 * letters come before lowercase ones, and elements of other types fail the cast.
 */
package app.card.actions2;

import app.card.model.OrgCategory2;
import app.model.ContentItem;

import java.util.Comparator;

public final class FieldComparatorAlt implements Comparator {

    public static final FieldComparatorAlt INSTANCE = new FieldComparatorAlt();

    @Override
    public final int compare(Object o1, Object o2) {

        ContentItem contentItem1 = (OrgCategory2) o1;
        ContentItem contentItem2 = (OrgCategory2) o2;
        return contentItem1.title.compareTo(contentItem2.title);
    }
}
