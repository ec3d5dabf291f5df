/*
 * Bind callback for the membership list, with two paths. A removal finds which of the fragment's
 * three adapters holds the removed extras and deletes the extras there. Otherwise a tap looks up
 * the stored record in the local database, then either runs the shared card-action handler on the
 * matching card or opens the entry-pass details for the matching hosted event. The membership
 * empty view is refreshed after a removal and whenever a tap arrives on an empty list.
 */
package app.card.actions;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemBindListener;
import app.card.model.Card;
import app.card.model.CardExtras;
import app.card.model.HostedEvent;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.util.AppUtils;
import ui.paging.BaseRecyclerAdapter;

import com.QUASATEC.WeCards.database.AppDatabase;
import com.QUASATEC.WeCards.ui.events.evententrypass.EventEntryPassDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public final class CardSelectListener implements ItemBindListener {
   public final CardsFragment owner;

   public CardSelectListener(CardsFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onItemBind(View view, int position, Object item, List items, Intent intent, boolean removed, boolean handled) {
      CardsFragment fragment = this.owner;
      if (removed) {
         CardExtras extras = (CardExtras) item;
         // When the bound item is null, the intent's object extra is used instead, but only if it
         // is a CardExtras.
         if (extras == null && CollectionUtils.hasObjectExtra(intent) && CollectionUtils.getObjectExtra(intent) instanceof CardExtras) {
            extras = (CardExtras) CollectionUtils.getObjectExtra(intent);
         }

         if (extras != null) {
            BaseRecyclerAdapter adapter;
            // Adapters are checked in the order personal, business, membership. Only the first one
            // that contains the extras removes it, and null adapters are skipped.
            if (fragment.personalAdapter != null && fragment.personalAdapter.contains(extras)) {
               adapter = fragment.personalAdapter;
               adapter.removeItem(extras);
            } else if (fragment.businessAdapter != null && fragment.businessAdapter.contains(extras)) {
               adapter = fragment.businessAdapter;
               adapter.removeItem(extras);
            } else if (fragment.membershipAdapter != null && fragment.membershipAdapter.contains(extras)) {
               adapter = fragment.membershipAdapter;
               adapter.removeItem(extras);
            }

            ViewUtils.setVisibleIfListNotEmpty(items, fragment.binding.sections.membershipEmptyView);
         }
      } else if (!handled) {
         if (CollectionUtils.isNotEmpty(items)) {
            CardExtras extras = (CardExtras) items.get(position);
            // A value in detailB selects the card path; otherwise detailA is used as the key of an
            // event entry pass.
            if (AppUtils.hasValue(extras.detailB)) {
               Card card = AppDatabase.getInstance(fragment.getActivity()).getCardDao().findCard(extras.cardId, extras.tagLine);
               List<Object> cards = new ArrayList<>();
               cards.add(card);
               CollectionUtils.attachCard(card, intent);
               // The found card is wrapped in a one-element list and attached to the intent, so
               // the handler gets index 0 and true as its last flag.
               fragment.handleCardAction(view, 0, intent, cards, true);
            } else {
               HostedEvent event = AppDatabase.getInstance(fragment.getActivity()).getCardDao().findEventEntryCard(extras.detailA);
               if (event != null) {
                  List<Object> events = new ArrayList<>();
                  events.add(event);
                  Intent detailIntent = fragment.createListIntent(events, EventEntryPassDetailsActivity.class);
                  detailIntent.putExtra("position", 0);
                  fragment.startActivity(detailIntent);
               }
            }
         } else {
            ViewUtils.setVisibleIfListNotEmpty(items, fragment.binding.sections.membershipEmptyView);
         }
      }
   }
}
