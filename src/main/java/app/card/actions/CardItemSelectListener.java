/*
 * Bind callback for the business list. It acts only when the event is neither a removal nor
 * already handled: it passes the list to the fragment's shared card-action handler, then refreshes
 * the business empty view and see-all controls from that list.
 */
package app.card.actions;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemBindListener;
import app.ui.ViewUtils;

import java.util.List;

public final class CardItemSelectListener implements ItemBindListener {
   public final CardsFragment owner;

   public CardItemSelectListener(CardsFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onItemBind(View view, int position, Object item, List items, Intent intent, boolean removed, boolean handled) {
      CardsFragment fragment = this.owner;
      if (!removed && !handled) {
         fragment.handleCardAction(view, position, intent, items, false);
         ViewUtils.setVisibleIfListNotEmpty(items, fragment.binding.sections.businessEmptyView);
         fragment.setSeeAllVisible(items, fragment.binding.sections.businessSeeAllViews);
      }
   }
}
