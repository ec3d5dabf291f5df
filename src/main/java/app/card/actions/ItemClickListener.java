/*
 * Forwards item actions from CardsFragment's business card list to the fragment. It then updates
 * that section's count view and see-all views from the same list.
 */
package app.card.actions;

import android.content.Intent;
import android.view.View;

import java.util.List;

import app.callbacks2.ItemActionListener;
import app.ui.ViewUtils;

/**
 * ItemClickListener - ItemActionListener for card item clicks in CardsFragment
 */
public final class ItemClickListener implements ItemActionListener {

    public final CardsFragment owner;

    public ItemClickListener(CardsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemAction(View view, int position, Intent intent, Object[] args) {
        List businessCards = owner.businessAdapter.getItems();
        // The list is passed with false to handleCardAction. The same list reference is then used
        // for the visibility updates.
        owner.handleCardAction(view, position, intent, businessCards, false);
        // The count view is visible only while the list is non-empty.
        ViewUtils.setVisibleIfListNotEmpty(businessCards, owner.binding.sectionViews.countView);
        owner.setSeeAllVisible(businessCards, owner.binding.sectionViews.seeAllViews);
    }
}
