package app.card.actions2;

import android.app.Activity;

import app.card.model.Card;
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
        cardDaoImpl.database.b();
        b.y.a.f.e_2 statement = cardDaoImpl.deleteAttachmentsStatement.a();
        statement.b.bindLong(1, cardId);
        if (tagLine == null) {
            statement.b.bindNull(2);
        } else {
            statement.b.bindString(2, tagLine);
        }
        cardDaoImpl.database.c();
        try {
            statement.d();
            cardDaoImpl.database.k();
        } finally {
            cardDaoImpl.database.h();
            b.w.j_2 sharedStatement = cardDaoImpl.deleteAttachmentsStatement;
            if (statement == sharedStatement.c) {
                sharedStatement.a.set(false);
            }
        }
        d.c.b.a.a_2.Z("broadcast_refresh_my_card_database",
                b.r.a.a_2.a(activity));

        ToastHelper.showInfoToast(activity, result.getMessage());
        delegate.onSuccess(result);
    }

    @Override
    public void onFail(Result result) {
        ToastHelper.showErrorToast(activity, result.getMessage());
        delegate.onSuccess(result);
    }
}
