package app.callbacks;

import android.content.Intent;

import java.util.List;

/**
 * Receives checked items with their ids and names, or a dismissal.
 */
public interface MultiSelectListener {

    void onListsSelected(List checkedItems, List ids, List names, int requestCode, Intent intent);

    void onDismiss();

}
