/*
 * Handles the download count response for the card details screen. A non-empty response map
 * supplies a "download" value, which is formatted for the default locale. If the card may be
 * updated, the formatted text is stored on the card and written to its database row inside a
 * transaction. The count view is set from the response either way, and failures go to the
 * activity's showError.
 */
package app.card.listeners;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.gson.internal.LinkedTreeMap;

import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.data.dao.CardDao;
import app.data.dao.CardDaoImpl;
import app.util.AppUtils;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.database.AppDatabase;
import com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * callback handles download count
 */
public class DownloadCountCallback implements ApiResponse {
    public final CardViewDetailsActivity activity;

    public DownloadCountCallback(CardViewDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
        LinkedTreeMap response = (LinkedTreeMap) result.getData();
        // A null or empty map leaves both the card and the view unchanged.
        if (response != null && response.size() > 0) {
            NumberFormat nf = NumberFormat.getInstance(Locale.getDefault());
            if (activity.card != null && CardUtils.canUpdateCard(activity, activity.card)) {
                // A missing key falls back to "0". For example, 12345 becomes "12,345" in an
                // English locale, so the stored value is display text rather than a number.
                activity.card.download = nf.format(Long.parseLong(AppUtils.getConfigValue(response, "download", "0")));
                CardDao cardDao = AppDatabase.getInstance(activity).getCardDao();
                Card card = activity.card;
                long cardId = card.cardId;
                String download = card.download;
                CardDaoImpl cardDaoImpl = (CardDaoImpl) cardDao;
                // run the download update on the dao's shared statement inside a transaction
                cardDaoImpl.database.assertNotSuspendingTransaction();
                // Parameter 1 is the formatted download text and parameter 2 the card id; the
                // statement is returned to the DAO in finally even if the update throws.
                SupportSQLiteStatement statement = cardDaoImpl.downloadStatement.acquire();
                if (download == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, download);
                }
                statement.bindLong(2, cardId);
                cardDaoImpl.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    cardDaoImpl.database.setTransactionSuccessful();
                } finally {
                    cardDaoImpl.database.endTransaction();
                    cardDaoImpl.downloadStatement.release(statement);
                }
            }
            // The value is parsed again from the response instead of read from the card, so the
            // view updates even when canUpdateCard refuses the write.
            activity.binding.downloadCountView.setText(nf.format(Long.parseLong(AppUtils.getConfigValue(response, "download", "0"))));
        }
    }

    @Override
    public void onFail(Result result) {
        activity.showError(result);
    }
}
