/*
 * Item-action callback for the personal list. It reads the personal adapter's items, hands the
 * action to the fragment's shared handler, and then updates the personal empty view and see-all
 * controls.
 */
package app.card.actions;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemActionListener;
import app.ui.ViewUtils;

import java.util.List;

public final class CardMoveListener implements ItemActionListener {
   public final CardsFragment owner;

   public CardMoveListener(CardsFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onItemAction(View view, int position, Intent intent, Object... args) {
      CardsFragment fragment = this.owner;
      List items = fragment.personalAdapter.getItems();
      // Runs for every action without checking any flags, and passes false as the last argument,
      // as the business-list callback does.
      fragment.handleCardAction(view, position, intent, items, false);
      ViewUtils.setVisibleIfListNotEmpty(items, fragment.binding.sections.personalEmptyView);
      fragment.setSeeAllVisible(items, fragment.binding.sections.personalSeeAllViews);
   }
}
