/*
 * Keeps the exchange screen's selected-card list in step with taps on the card list. It adds or
 * removes the tapped card by its selected flag and then refreshes the shown count.
 */
package app.exchangecard.ui;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.directory.exchangecard.ExchangeCardActivity;

import app.callbacks2.ItemBindListener;
import app.ui.CollectionUtils;
import app.card.model.Card;

import java.util.List;

public final class CardSelectListener implements ItemBindListener {
    public final ExchangeCardActivity activity;

    public CardSelectListener(ExchangeCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemBind(View view, int pos, Object item, List items, Intent intent, boolean disableClick, boolean isSelectable) {
        // Events with clicks disabled, in selectable mode or without a card parcel are ignored.
        if (!disableClick && !isSelectable && CollectionUtils.hasParcel(intent)) {
            Card card = (Card) CollectionUtils.getParcel(intent);
            if (card != null) {
                // A selected card is moved to the end so it is held only once
                if (card.selected) {
                    activity.selectedCards.remove(card);
                    activity.selectedCards.add(card);
                } else {
                    // A deselected card is removed, and removing a card that is not in the list
                    // changes nothing.
                    activity.selectedCards.remove(card);
                }
                List<Card> selectedCards = activity.selectedCards;
                // A null list is shown as a count of zero.
                activity.updateSelectedCount(selectedCards != null ? selectedCards.size() : 0);
            }
        }
    }
}
