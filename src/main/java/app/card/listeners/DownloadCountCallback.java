package app.card.listeners;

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
        int flag = CardViewDetailsActivity.FLAG;
        d.o.d.e0.s response = (d.o.d.e0.s) result.getData();
        if (response != null && response.e > 0) {
            // Formats with the device locale's grouping; for example 12345 shows as "12,345" in an
            // English locale.
            NumberFormat nf = NumberFormat.getInstance(Locale.getDefault());
            if (activity.card != null && CardUtils.canUpdateCard(activity, activity.card)) {
                // The stored value is the formatted string, not the raw number. A missing key
                // parses "0"; a non-numeric value throws NumberFormatException.
                activity.card.download = nf.format(Long.parseLong(AppUtils.getConfigValue(response, "download", "0")));
                CardDao cardDao = AppDatabase.getInstance(activity).getCardDao();
                Card card = activity.card;
                long cardId = card.cardId;
                String download = card.download;
                CardDaoImpl cardDaoImpl = (CardDaoImpl) cardDao;
                // run the download update on the dao's shared statement inside a transaction
                cardDaoImpl.database.b();
                b.y.a.f.e_2 statement = cardDaoImpl.downloadStatement.a();
                // Parameter order is download, then card id; null binds SQL NULL.
                if (download == null) {
                    statement.b.bindNull(1);
                } else {
                    statement.b.bindString(1, download);
                }
                statement.b.bindLong(2, cardId);
                cardDaoImpl.database.c();
                try {
                    statement.d();
                    cardDaoImpl.database.k();
                } finally {
                    cardDaoImpl.database.h();
                    b.w.j_2 sharedStatement = cardDaoImpl.downloadStatement;
                    // The shared flag is reset only when the statement used is the one held in
                    // sharedStatement.c.
                    if (statement == sharedStatement.c) {
                        sharedStatement.a.set(false);
                    }
                }
            }
            // The count view is updated even when the card itself is not updated locally.
            activity.binding.downloadCountView.setText(nf.format(Long.parseLong(AppUtils.getConfigValue(response, "download", "0"))));
        }
    }

    @Override
    public void onFail(Result result) {
        activity.showError(result);
    }
}
