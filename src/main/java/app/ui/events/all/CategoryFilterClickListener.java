/*
 * Opens the category picker from the header subtitle, handing it the fragment's current selection
 * and sending the dialog's result back to the fragment's onViewAction, which reloads with the
 * chosen categories.
 */
package app.ui.events.all;

import android.view.View;

import com.QUASATEC.WeCards.ui.events.createeditevent.EventCategoryListDialog;

public class CategoryFilterClickListener implements View.OnClickListener {
    public final AllEventsFragment fragment;

    @Override
    public void onClick(View view) {
        EventCategoryListDialog dialog = new EventCategoryListDialog();
        dialog.sourceClassName = AllEventsFragment.class.getSimpleName();
        // The fragment's list reference is passed, so the dialog opens with the current selection.
        dialog.selectedCategories = this.fragment.selectedCategories;
        dialog.categoryListener = (view1, position, type, intent, list) -> this.fragment.onViewAction(view1, position, type, intent, list);
        dialog.show(this.fragment.getChildFragmentManager(), dialog.getTag());
    }

    public CategoryFilterClickListener(AllEventsFragment fragment) {
        this.fragment = fragment;

    }
}
