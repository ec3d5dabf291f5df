/*
 * Confirm-button listener for removing an employee card. On click it closes the dialog and posts
 * the card's id through callOrgRemoveEmployeeMember. The reply goes to a RemoveEmployeeCallback
 * that receives the same adapter, card, position and swipe holder, so the local delete and the row
 * removal happen only after the server succeeds.
 */
package app.org.employee.list;

import android.app.Activity;
import android.content.DialogInterface;

import com.QUASATEC.WeCards.api.ApiInterface;

import app.card.model.Card;
import app.rest.RestClient;
import app.common.AnalyticsLogger;
import com.google.gson.JsonObject;

public final class RemoveEmployeeClickListener implements DialogInterface.OnClickListener {

    public final EmployeeListAdapter presenter;
    public final Card card;
    public final int position;
    public final EmployeeListAdapter.CardHolder option;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EmployeeListAdapter presenter = this.presenter;
        Card card = this.card;
        int position = this.position;
        EmployeeListAdapter.CardHolder option = this.option;
        // The dialog is cancelled first, so it is gone before the request is built.
        dialogInterface.cancel();
        RemoveEmployeeCallback removeEmployeeCallback = new RemoveEmployeeCallback(presenter, card, position, option);
        RestClient restClient = new RestClient();
        Activity activity = (Activity) presenter.context;
        ApiInterface apiInterface = RestClient.getApiInterface();
        // The base parameters come from createParams for the adapter's context; card_id is the
        // only field added here.
        JsonObject params = AnalyticsLogger.createParams(presenter.context);
        params.addProperty("card_id", card.cardId);
        // The adapter's context must be an Activity for the cast above.
        restClient.callApi(activity, removeEmployeeCallback, apiInterface.callOrgRemoveEmployeeMember(params), true);
    }

    public RemoveEmployeeClickListener(EmployeeListAdapter presenter, Card card, int position, EmployeeListAdapter.CardHolder option) {
        this.presenter = presenter;
        this.card = card;
        this.position = position;
        this.option = option;
    }
}
