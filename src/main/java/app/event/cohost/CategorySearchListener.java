/*
 * Runs the dialog's category filter with the current query both on submit and on every text
 * change, so the list narrows as the user types.
 */
package app.event.cohost;

import androidx.appcompat.widget.SearchView;

import com.QUASATEC.WeCards.ui.events.createeditevent.EventCategoryListDialog;

public class CategorySearchListener implements SearchView.OnQueryTextListener {
    public final EventCategoryListDialog dialog;

    public CategorySearchListener(EventCategoryListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        EventCategoryListDialog.filterCategories(dialog, query);
        // Returning false lets the SearchView still apply its own submit handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        EventCategoryListDialog.filterCategories(dialog, newText);
        return false;
    }
}
