/*
 * Item-action callback for the entry-pass list. A tapped entry opens the entry-pass details
 * screen, which is given the adapter's whole list and the tapped index. Afterwards the section's
 * empty view and see-all controls are refreshed from that same list.
 */
package app.card.actions;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemActionListener;
import app.card.model.HostedEvent;
import app.ui.ViewUtils;
import com.QUASATEC.WeCards.ui.events.evententrypass.EventEntryPassDetailsActivity;

import java.util.List;

public final class CardItemClickListener implements ItemActionListener {
   public final CardsFragment owner;

   public CardItemClickListener(CardsFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onItemAction(View view, int position, Intent intent, Object... args) {
      CardsFragment fragment = this.owner;
      List items = fragment.entryPassAdapter.getItems();
      // A negative position or a null entry skips opening the details, but the section refresh
      // below still runs.
      if (position >= 0 && (HostedEvent) items.get(position) != null) {
         Intent detailIntent = fragment.createListIntent(items, EventEntryPassDetailsActivity.class);
         detailIntent.putExtra("position", position);
         fragment.startActivity(detailIntent);
      }

      ViewUtils.setVisibleIfListNotEmpty(items, fragment.binding.sections.entryPassEmptyView);
      fragment.setSeeAllVisible(items, fragment.binding.sections.entryPassSeeAllViews);
   }
}
