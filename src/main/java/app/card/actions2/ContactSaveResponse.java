package app.card.actions2;

import android.app.Activity;

import app.card.model.Card;
import app.data.dao.CardDao;
import app.data.dao.CardDaoImpl;
import app.data.dao.DatabaseHolder;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

public class ContactSaveResponse implements ApiResponse {

    public final ApiResponse delegate;
    public final Activity activity;

    public ContactSaveResponse(ApiResponse response, Activity activity) {
        this.delegate = response;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
        delegate.onSuccess(result);

        Activity activity = this.activity;
        d.o.d.e0.s responseData = (d.o.d.e0.s) result.getData();
        if (CollectionUtils.isValidResponse(responseData)) {
            Card card = (Card) d.c.b.a.a_2.i(responseData, Card.class);

            if (CollectionUtils.isValidCard(card)) {
                CardDao cardDao = DatabaseHolder.getInstance(activity).getCardDao();
                long cardId = card.cardId;
                ((CardDaoImpl) cardDao).deleteById(cardId);

                CardUtils.saveCardLocally(activity, card, "2");
                d.c.b.a.a_2.Z("broadcast_refresh_my_contact", b.r.a.a_2.a(activity));
            }
        }
    }

    @Override
    public void onFail(Result result) {
        delegate.onFail(result);
        ToastHelper.showErrorToast(activity, result.getMessage());
    }
}
