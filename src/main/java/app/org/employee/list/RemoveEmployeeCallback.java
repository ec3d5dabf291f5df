/*
 * Handles the server reply to an employee removal. On failure only an error toast is shown, and
 * the list and database stay unchanged. On success it shows the server message and closes the
 * row's swipe layout. It then deletes the card from the local AppDatabase, removes the row at the
 * stored position and sends a local "broadcast_refresh_my_card" broadcast. The stored position
 * must still point at this card when the reply arrives.
 */
package app.org.employee.list;

import android.app.Activity;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.database.AppDatabase;

import app.card.model.Card;
import app.data.dao.CardDao;
import app.data.dao.CardDaoImpl;
import app.common.AnalyticsLogger;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import ui.paging.BaseRecyclerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class RemoveEmployeeCallback implements ApiResponse {

    public final EmployeeListAdapter presenter;
    public final Card card;
    public final int position;
    public final EmployeeListAdapter.CardHolder option;

    public RemoveEmployeeCallback(EmployeeListAdapter presenter, Card card, int position, EmployeeListAdapter.CardHolder option) {
        this.presenter = presenter;
        this.card = card;
        this.position = position;
        this.option = option;
    }

    @Override
    public void onFail(Result result) {
        // The adapter's context must be an Activity for this cast.
        Activity activity = (Activity) presenter.context;
        String message = result.getMessage();
        ToastHelper.showErrorToast(activity, message);
    }

    @Override
    public void onSuccess(Result result) {
        BaseRecyclerAdapter presenter = this.presenter;
        Card card = this.card;
        int position = this.position;
        EmployeeListAdapter.CardHolder option = this.option;
        Activity activity = (Activity) presenter.context;
        String message = result.getMessage();
        ToastHelper.showInfoToast(activity, message);
        // The swipe layout is closed before the row is removed from the adapter.
        option.binding.swipeLayout.close(true);
        CardDao cardDao = AppDatabase.getInstance(presenter.context).getCardDao();
        long cardId = card.cardId;
        ((CardDaoImpl) cardDao).deleteById(cardId);
        presenter.removeItem(position);
        // Other screens listening on LocalBroadcastManager for this action can refresh their card
        // data.
        AnalyticsLogger.sendBroadcast("broadcast_refresh_my_card", LocalBroadcastManager.getInstance(presenter.context));
    }
}
