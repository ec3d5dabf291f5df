/*
 * Handles the server reply to a card delete started from CardsListAdapter. On success it updates
 * the list row, the local database and the other screens, in that order. It keeps the adapter,
 * card, row holder and position that were captured when the delete was tapped.
 */
package app.card.actions;

import android.app.Activity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.card.model.HostedEvent;
import app.data.dao.CardDaoImpl;
import app.data.dao.DatabaseHolder;
import app.common.AnalyticsLogger;
import app.ui.ToastHelper;

public class CardDeleteResponse implements ApiResponse {
    public final CardsListAdapter adapter;
    public final HostedEvent card;
    public final int position;
    public final CardsListAdapter.CardViewHolder holder;

    /**
     * position is the adapter position read at click time; onSuccess removes that index without
     * reading it again.
     */
    public CardDeleteResponse(CardsListAdapter this_, HostedEvent event, CardsListAdapter.CardViewHolder cardViewHolder, int i) {
        this.adapter = this_;
        this.card = event;
        this.holder = cardViewHolder;
        this.position = i;
    }

    /**
     * A failed delete does nothing here, so the row stays in the list and stays swiped open.
     */
    @Override
    public void onFail(Result response) {
    }

    @Override
    public void onSuccess(Result response) {
        // The adapter context must be an Activity, or this cast throws ClassCastException.
        ToastHelper.showSuccessToast((Activity) this.adapter.context, response.getMessage());
        this.holder.binding.srlLayout.close(true);
        // The row's swipe layout is closed first, then the item is removed from the list. After
        // that the stored copy keyed by eventId is deleted, and the "broadcast_refresh_my_card"
        // local broadcast tells other screens to refresh.
        this.adapter.removeItem(this.position);
        ((CardDaoImpl) DatabaseHolder.getDatabase(this.adapter.context).getCardDao()).deleteByCardKey(this.card.eventId);
        AnalyticsLogger.sendBroadcast("broadcast_refresh_my_card", LocalBroadcastManager.getInstance(this.adapter.context));
    }
}
