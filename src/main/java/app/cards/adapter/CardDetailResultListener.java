/*
 * Reacts to results from the contact list. When the first flag is set, it puts the given list into
 * the fragment's recycler view and shows the empty state if that list is empty. Otherwise, when
 * the intent carries a Card parcel, it builds one flat list from all the sticky-header sections
 * and opens the card options for that card at its overall index.
 */
package app.cards.adapter;

import android.content.Intent;
import android.view.View;

import app.ui.CollectionUtils;
import app.card.model.Card;
import app.card.model.TypedListHolder;
import app.card.actions2.CardUtils;

import java.util.ArrayList;
import java.util.List;

public final class CardDetailResultListener {
    public final MyContactFragment owner;

    public CardDetailResultListener(MyContactFragment myContactFragment) {
        this.owner = myContactFragment;
    }

    public final void handleResult(View view, int n, int n2, int n3, Object object, Object object2, List list, List list2, Intent intent, boolean bl, boolean bl2) {
        if (bl) {
            owner.setContacts(owner.recyclerView, list);
            if (CollectionUtils.isEmpty(list)) {
                owner.showEmptyState();
            }
        } else if (CollectionUtils.hasParcel(intent) && CollectionUtils.getParcel(intent) instanceof Card) {
            Card card = (Card) CollectionUtils.getParcel(intent);
            // Nothing happens when the adapter has no sections.
            if (CollectionUtils.isNotEmpty(owner.adapter3.items)) {
                List<TypedListHolder> sections = owner.adapter3.items;
                // Flatten all sections to find the card's overall position
                ArrayList cards = new ArrayList<>();
                for (TypedListHolder section : sections) {
                    cards.addAll(section.items);
                }
                // indexOf matches by equals and gives -1 when the card is in no section.
                CardUtils.openCardOptions(owner, cards.indexOf(card), card, cards);
            }
        }
    }
}
