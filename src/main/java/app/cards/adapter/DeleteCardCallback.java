/*
 * Handles the server's reply to a card delete. On success it removes the card from the adapter's
 * sectioned list, drops a section left empty, informs sectionConfig, shows the message and deletes
 * the card's local database row; on failure it shows an error toast. The holder and indices are
 * captured when the request starts, so itemIndex must still be the section's position in
 * adapter.getItems() and cardIndex the card's position inside it.
 */
package app.cards.adapter;

import android.app.Activity;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.database.AppDatabase;

import app.card.model.ExtendedCard;
import app.card.model.TypedListHolder;
import app.data.dao.CardDao;
import app.model.SelectableItem;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;

import java.util.HashMap;

public class DeleteCardCallback implements ApiResponse {
    public final CardListAdapter adapter;
    public final CardListAdapter.CardHolder holder;
    public final int sectionIndex;
    public final int itemIndex;
    public final int cardIndex;
    public final ExtendedCard card;

    public DeleteCardCallback(CardListAdapter adapter, CardListAdapter.CardHolder holder,
                              int sectionIndex, int itemIndex, int cardIndex,
                              ExtendedCard card) {
        this.adapter = adapter;
        this.holder = holder;
        this.sectionIndex = sectionIndex;
        this.itemIndex = itemIndex;
        this.cardIndex = cardIndex;
        this.card = card;
    }

    @Override
    public void onFail(Result result) {
        this.holder.binding.swipeLayout.setLoading(true);
        // The adapter's context must be an Activity for the toast cast to succeed.
        ToastHelper.showErrorToast((Activity) adapter.context, result.getMessage());
    }

    @Override
    public void onSuccess(Result result) {
        holder.binding.swipeLayout.setLoading(true);
        // Both indices are bounds-checked; if they no longer fit, the list is left unchanged, but
        // the toast and the database delete still run.
        if (CollectionUtils.hasIndex(adapter.getItems(), itemIndex)) {
            TypedListHolder section = adapter.getItems().get(itemIndex);
            if (CollectionUtils.hasIndex(section.items, cardIndex)) {
                SelectableItem card = (SelectableItem) section.items.get(cardIndex);
                section.items.remove(cardIndex);
                // A section that still has cards animates out just the one row. An emptied section
                // is removed, and if no sections remain the whole adapter refreshes.
                if (CollectionUtils.isNotEmpty(section.items)) {
                    adapter.removeItem(itemIndex, cardIndex);
                } else {
                    adapter.getItems().remove(itemIndex);
                    if (CollectionUtils.isNotEmpty(adapter.getItems())) {
                        adapter.notifySectionRemoved(itemIndex);
                    } else {
                        adapter.rebuildSections();
                    }
                }
                if (adapter.sectionConfig != null) {
                    adapter.sectionConfig.handleResult(null,
                            sectionIndex, itemIndex, cardIndex, section,
                            card, adapter.getSections(), section.items, adapter.intent,
                            true, false);
                }
            }
        }
        ToastHelper.showInfoToast((Activity) this.adapter.context,
                result.getMessage());
        // The local row is deleted by cardId whether or not the list was updated.
        CardDao cardDao = AppDatabase.getInstance(adapter.context).getCardDao();
        cardDao.deleteById(this.card.cardId);
    }

}
