package app.callbacks;

import android.content.Intent;

import java.util.List;

/**
 * Receives checked items with their ids and names, or a dismissal.
 */
public interface MultiSelectListener {

    default void onListsSelected(List checkedItems, List ids, List names, int requestCode, Intent intent) { onListResponse(checkedItems, ids, names, requestCode, intent); }

    default void onDismiss() { onRequestFailed(); }

    /** Told when a load found nothing: the list is dismissed. */
    default void onNoData() { onDismiss(); }

    // The same callbacks under the names some implementers give them.

    default void onListResponse(List checkedItems, List ids, List names, int requestCode, Intent intent) { }

    default void onRequestFailed() { }

}
