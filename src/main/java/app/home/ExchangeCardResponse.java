package app.home;

import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.directory.exchangecard.ExchangeCardActivity;
import com.QUASATEC.WeCards.ui.home.HomeActivity;

import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import d.c.b.a.a_2;
import d.o.d.e0.s;

import java.util.Objects;

public class ExchangeCardResponse implements ApiResponse {
    public final HomeActivity activity;

    @Override
    public void onFail(Result result) {
        HomeActivity activity = this.activity;
        String message = result.getMessage();
        int code = CollectionUtils.defaultCode;
        ToastHelper.showErrorToast(activity, message);
    }

    @Override
    public void onSuccess(Result result) {
        HomeActivity activity = this.activity;
        int flag = HomeActivity.defaultFlag;
        Objects.requireNonNull(activity);
        s data = (s) result.getData();
        if (data != null && data.e > 0) {
            Card card = (Card) a_2.i(data, Card.class);
            if (card != null) {
                CardUtils.saveCardWithType(activity, card, "2");
                b.r.a.a_2.a(activity).c(new Intent("broadcast_refresh_my_contact"));
                activity.startActivityForResult(activity.createParcelIntent(card, ExchangeCardActivity.class), 1001);
            }
        }
    }

    public ExchangeCardResponse(HomeActivity activity) {
        this.activity = activity;
    }
}
