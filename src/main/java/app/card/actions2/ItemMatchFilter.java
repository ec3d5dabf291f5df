/*
 * Predicate over ContentItem objects, with case-insensitive comparisons and null items never
 * matching. When AppUtils.allNotEmpty(name, key) is false, it matches items whose parentId is
 * empty and whose itemId equals name. Otherwise it matches items whose parentId equals name and
 * whose itemId equals key.
 */
package app.card.actions2;

import app.model.ContentItem;
import app.util.AppUtils;
import com.google.common.base.Predicate;

public final class ItemMatchFilter
        implements Predicate {

    public final String name;
    public final String key;

    public ItemMatchFilter(String name, String key) {
        this.name = name;
        this.key = key;
    }

    @Override
    public final boolean apply(Object o) {
        String name = this.name;
        String key = this.key;
        ContentItem item2 = (ContentItem) o;
        return !AppUtils.allNotEmpty(name, key) ?
                null != item2 && item2.itemId.equalsIgnoreCase(name) && AppUtils.isEmpty(item2.parentId) :
                null != item2 && item2.parentId.equalsIgnoreCase(name) &&
                        item2.itemId.equalsIgnoreCase(key);
    }
}
