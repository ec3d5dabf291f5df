/*
 * Handles the result of saving a contact from the log entry screen: the returned data is turned
 * into a Card, marked with status "2", announced through a local refresh broadcast and then opened
 * in ExchangeCardActivity.
 */
package app.ui.logentry;

import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.directory.exchangecard.ExchangeCardActivity;
import com.QUASATEC.WeCards.ui.logentry.LogEntryDetailsActivity;

import app.card.model.Card;
import app.card.actions2.CardUtils;
import app.common.AnalyticsLogger;

import com.google.gson.internal.LinkedTreeMap;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ContactSavedResponse implements ApiResponse {

  public final LogEntryDetailsActivity activity;

  public ContactSavedResponse(LogEntryDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Result result) {
    LinkedTreeMap responseData = (LinkedTreeMap) result.getData();
    // Null or empty data, or a map that does not convert to a Card, ends the call with nothing
    // shown; failures are ignored as well.
    if (responseData != null && responseData.size() > 0) {
      Card card = (Card) AnalyticsLogger.convert(responseData, Card.class);
      if (card != null) {
        CardUtils.markCardStatus(activity, card, "2");

        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("broadcast_refresh_my_contact"));
        activity.startActivity(activity.createParcelIntent(card, ExchangeCardActivity.class));
      }
    }
  }

  @Override
  public void onFail(Result result) {
    // do nothing.
  }
}
