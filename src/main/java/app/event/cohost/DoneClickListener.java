/*
 * Sends the ticked event categories to the category dialog's listener and closes the dialog.
 */
package app.event.cohost;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.events.createeditevent.EventCategoryListDialog;

import app.callbacks.ViewActionListener;
import app.card.model.EventCategory;

import java.util.ArrayList;

/**
 * Click listener for done button.
 */
public final class DoneClickListener implements View.OnClickListener {
    public final EventCategoryListDialog dialog;

    public DoneClickListener(EventCategoryListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // If the adapter or the listener is missing, the tap does nothing and the dialog stays
        // open.
        if (dialog.categoryAdapter != null && dialog.categoryListener != null) {
            Intent intent = new Intent();
            // The dialog's simple class name as source_screen tells the listener which screen the
            // list came from.
            intent.putExtra("source_screen",
                    EventCategoryListDialog.class.getSimpleName());
            ViewActionListener listener = dialog.categoryListener;
            EventCategoryAdapter adapter = dialog.categoryAdapter;
            ArrayList<EventCategory> selectedCategories = new ArrayList<>();
            // Selected categories are gathered in adapter order; with none ticked, an empty list
            // is still sent.
            for (EventCategory category : adapter.categories) {
                if (category.selected) {
                    selectedCategories.add(category);
                }
            }
            listener.onViewAction(null, 0, null, intent, selectedCategories);
            dialog.dismiss();
        }
    }
}
