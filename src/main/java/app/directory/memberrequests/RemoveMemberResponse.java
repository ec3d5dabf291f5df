/*
 * Applies the result of a remove-member call. A failure only shows an error toast. A success shows
 * a toast, closes the row's swipe layout and deletes the card from the local database by id. It
 * then removes the row from the adapter and broadcasts a refresh to other screens.
 */
package app.directory.memberrequests;

import android.app.Activity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.database.AppDatabase;

import app.card.model.Card;
import app.data.dao.CardDao;
import app.data.dao.CardDaoImpl;
import app.ui.ToastHelper;
import app.common.AnalyticsLogger;

public class RemoveMemberResponse implements ApiResponse {

    public final MemberListAdapter adapter;
    public final Card card;
    public final int position;
    public final MemberListAdapter.CardViewHolder holder;
    public RemoveMemberResponse(MemberListAdapter param1, Card param2, int param3, MemberListAdapter.CardViewHolder param4) {
        this.adapter = param1;
        this.card = param2;
        this.position = param3;
        this.holder = param4;
    }

    @Override
    public void onFail(Result param1)
    {
        ToastHelper.showErrorToast((Activity) adapter.context, param1.getMessage());
    }

    @Override
    public void onSuccess(Result param1) {
        ToastHelper.showSuccessToast((Activity) adapter.context, param1.getMessage());
        holder.binding.swipeLayout.close(true);
        // Drop the removed card locally and tell other screens to refresh
        CardDao cardDao = AppDatabase.getInstance(adapter.context).getCardDao();
        long cardId = card.cardId;
        ((CardDaoImpl) cardDao).deleteById(cardId);
        // The captured position is removed rather than looking up the card again, so it relies on
        // the row not having moved since the dialog opened.
        adapter.removeItem(position);
        AnalyticsLogger.sendBroadcast("broadcast_refresh_my_card", LocalBroadcastManager.getInstance(adapter.context));
    }

}
