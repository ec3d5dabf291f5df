/*
 * A shared Guava predicate that accepts only SelectableItem objects whose selected is true; null
 * and every other type are rejected.
 */
package app.ui;

import com.google.common.base.Predicate;

import app.model.SelectableItem;

/**
 * Passes the items whose selected flag is set.
 */
public final class FlagPredicate implements Predicate {
    public static final FlagPredicate INSTANCE = new FlagPredicate();

    @Override
    public boolean apply(Object item) {
        return item instanceof SelectableItem && ((SelectableItem) item).selected;
    }
}
