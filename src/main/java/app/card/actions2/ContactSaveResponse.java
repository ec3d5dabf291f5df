/*
 * Wraps another ApiResponse so that a contact-save reply replaces the local copy of the card. On
 * success the delegate runs first. The reply's LinkedTreeMap is then converted to a Card, any
 * stored row with that cardId is deleted, and the card is saved again with the flag "2". Last, a
 * broadcast_refresh_my_contact local broadcast tells listeners to reload. On failure the delegate
 * runs and an error toast shows the server message.
 */
package app.card.actions2;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.gson.internal.LinkedTreeMap;
import app.common.AnalyticsLogger;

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
        LinkedTreeMap responseData = (LinkedTreeMap) result.getData();
        // If the response data or the converted card fails validation, all local changes are
        // skipped; the delegate has already been told either way.
        if (CollectionUtils.isValidResponse(responseData)) {
            Card card = AnalyticsLogger.convert(responseData, Card.class);

            if (CollectionUtils.isValidCard(card)) {
                CardDao cardDao = DatabaseHolder.getDatabase(activity).getCardDao();
                long cardId = card.cardId;
                ((CardDaoImpl) cardDao).deleteById(cardId);

                // The old row is deleted before this save, so the stored card replaces the
                // previous entry with the same cardId.
                CardUtils.saveCardLocally(activity, card, "2");
                AnalyticsLogger.sendBroadcast("broadcast_refresh_my_contact", LocalBroadcastManager.getInstance(activity));
            }
        }
    }

    @Override
    public void onFail(Result result) {
        delegate.onFail(result);
        ToastHelper.showErrorToast(activity, result.getMessage());
    }
}
