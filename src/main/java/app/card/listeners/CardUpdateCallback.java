/*
 * Handles the result of a nickname update made from UserInputDialog. On success it writes the new
 * nickname and header character to the card object and to its database row, then broadcasts
 * refresh events. It then reports to the dialog's result listener, shows the server message and
 * closes the dialog. On failure it shows the message and puts the done button back in place of the
 * progress bar, so the user can submit again.
 */
package app.card.listeners;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.app.Activity;
import android.content.Intent;

import app.common.AnalyticsLogger;
import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.data.dao.CardDao;
import app.data.dao.CardDaoImpl;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.util.AppUtils;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.database.AppDatabase;
import com.QUASATEC.WeCards.ui.carddetail.UserInputDialog;

/**
 * handles backend api result
 */
public class CardUpdateCallback implements ApiResponse {
    public final UserInputDialog dialog;
    public final Activity activity;
    public final Card card;
    /**
     * The nickname entered in the dialog; it is stored as it is, even when it is not a valid
     * string.
     */
    public final String value;

    public CardUpdateCallback(UserInputDialog dialog, Activity activity, Card card, String value) {
        this.dialog = dialog;
        this.activity = activity;
        this.card = card;
        this.value = value;
    }

    @Override
    public void onSuccess(Result result) {

        // update local database
        card.nickName = value;
        // When value is not a valid string, the header character is taken from the first name
        // instead of the nickname.
        card.headerChar = CardUtils.headerCharOf(AppUtils.isValidString(value) ? value : card.firstName);
        CardDao cardDao = AppDatabase.getInstance(activity).getCardDao();
        long cardId = card.cardId;
        String nickName = card.nickName;
        String headerChar = card.headerChar;
        CardDaoImpl cardDaoImpl = (CardDaoImpl) cardDao;
        // run the nickname update on the dao's shared statement inside a transaction
        cardDaoImpl.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = cardDaoImpl.nicknameStatement.acquire();
        // Binding order matters: parameter 1 is the nickname, 2 the header character and 3 the
        // card id, with nulls bound explicitly.
        if (nickName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, nickName);
        }
        if (headerChar == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, headerChar);
        }
        statement.bindLong(3, cardId);
        cardDaoImpl.database.beginTransaction();
        // The commit is reached only if the update returns without throwing; the end runs in either case.
        try {
            statement.executeUpdateDelete();
            cardDaoImpl.database.setTransactionSuccessful();
        } finally {
            cardDaoImpl.database.endTransaction();
            // Releasing inside finally returns the shared statement to the DAO even when the
            // update throws.
            cardDaoImpl.nicknameStatement.release(statement);
        }

        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("broadcast_refresh_my_card"));
        AnalyticsLogger.logEvent("broadcast_refresh_my_contact", LocalBroadcastManager.getInstance(activity));

        // The listener gets an intent filled by AnalyticsLogger.putExtras with this dialog's class
        // and the source_screen, action and success strings; the one-null args array carries no
        // data.
        if (dialog.resultListener != null) {
            Intent intent = new Intent();
            AnalyticsLogger.putExtras(UserInputDialog.class, intent, "source_screen", "action", "success");
            dialog.resultListener.onItemAction(null, 0, intent, new Object[]{null});
        }

        ToastHelper.showInfoToast(this.activity, result.getMessage());
        // The dialog closes only after the database write, the broadcasts and the listener call
        // have run.
        dialog.dismissDialog();
    }

    @Override
    public void onFail(Result result) {

        ToastHelper.showInfoToast(activity, result.getMessage());
        // Showing the done button and hiding the progress bar lets the user retry after the
        // failure.
        ViewUtils.setVisibilityFlag(true, dialog.cbtnDone);
        ViewUtils.setVisibilityFlag(false, dialog.progressBar);
    }
}
