/*
 * Item-action callback whose single entry point fans out to three optional hooks, so an
 * implementer overrides only the hook it uses.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

public interface ItemActionListener {

    /**
     * Invokes onResult, onItemClick and onSuccess in that order with the same arguments; an
     * implementer that overrides several of them sees each run once per action.
     */
    default void onItemAction(View touchedItemView, int position, Intent callerIntent, Object... otherData) {
        onResult(touchedItemView, position, callerIntent, otherData);
        onItemClick(touchedItemView, position, callerIntent, otherData);
        onSuccess(touchedItemView, position, callerIntent, otherData);
    }

    // The same callback under the names some implementers give it.

    default void onResult(View touchedItemView, int position, Intent callerIntent, Object[] otherData) { }

    default void onItemClick(View touchedItemView, int position, Intent callerIntent, Object[] otherData) { }

    default void onSuccess(View touchedItemView, int position, Intent callerIntent, Object[] otherData) { }
}
