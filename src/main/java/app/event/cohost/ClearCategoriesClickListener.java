/*
 * Unticks every category in the category list dialog's adapter and shows the dialog's check icon.
 */
package app.event.cohost;

import android.view.View;

import com.QUASATEC.WeCards.ui.events.createeditevent.EventCategoryListDialog;

import app.card.model.EventCategory;

import java.util.Iterator;

/**
 * Click listener that clears all selected categories.
 */
public final class ClearCategoriesClickListener implements View.OnClickListener {
    public final EventCategoryListDialog dialog;

    public ClearCategoriesClickListener(EventCategoryListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.ivCheck.setVisibility(View.VISIBLE);
        EventCategoryAdapter adapter = dialog.categoryAdapter;
        // Each category's selected flag is set to false in place; the list keeps all its items and
        // their order.
        Iterator<EventCategory> iterator = adapter.categories.iterator();
        while (iterator.hasNext()) {
            iterator.next().selected = false;
        }
        // The same list is handed back to setItems so the adapter takes the changed flags; nothing
        // else here refreshes the rows.
        adapter.setItems(adapter.categories);
    }
}
