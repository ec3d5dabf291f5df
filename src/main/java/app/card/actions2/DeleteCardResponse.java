/*
 * Handles the server's reply to a card delete. On success it runs the DAO's
 * deleteAttachmentsStatement with the card's cardId and tagLine. It then broadcasts
 * broadcast_refresh_my_card_database so card lists reload, shows the server message as an info
 * toast, and calls the delegate last. On failure it shows an error toast and passes the result on.
 * Local changes happen only after the server reports success.
 */
package app.card.actions2;

import android.app.Activity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.card.model.Card;
import app.common.AnalyticsLogger;
import app.data.dao.CardDao;
import app.data.dao.CardDaoImpl;
import app.ui.ToastHelper;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.database.AppDatabase;

public class DeleteCardResponse implements ApiResponse {

    public final Activity activity;
    public final Card cardDetail;
    public final ApiResponse delegate;

    public DeleteCardResponse(Activity activity, Card cardDetail, ApiResponse delegate) {
        this.activity = activity;
        this.cardDetail = cardDetail;
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(Result result) {
        Activity activity = this.activity;
        Card cardDetail = this.cardDetail;

        CardDao cardDao = AppDatabase.getInstance(activity).getCardDao();
        long cardId = cardDetail.cardId;
        String tagLine = cardDetail.tagLine;
        CardDaoImpl cardDaoImpl = (CardDaoImpl) cardDao;

        // Runs the DAO's shared delete statement in a transaction and releases it afterwards
        cardDaoImpl.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = cardDaoImpl.deleteAttachmentsStatement.acquire();
        statement.bindLong(1, cardId);
        // A null tagLine is bound with bindNull, so the second parameter is never bound through
        // bindString with null.
        if (tagLine == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, tagLine);
        }
        cardDaoImpl.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            cardDaoImpl.database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran, so an exception from
            // the update rolls the work back. Releasing in finally returns the shared statement to
            // the DAO even when the update fails.
            cardDaoImpl.database.endTransaction();
            cardDaoImpl.deleteAttachmentsStatement.release(statement);
        }
        AnalyticsLogger.sendBroadcast("broadcast_refresh_my_card_database",
                LocalBroadcastManager.getInstance(activity));

        ToastHelper.showInfoToast(activity, result.getMessage());
        delegate.onSuccess(result);
    }

    @Override
    public void onFail(Result result) {
        ToastHelper.showErrorToast(activity, result.getMessage());
        delegate.onFail(result);
    }
}
