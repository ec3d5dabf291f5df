/*
 * Dialog button listener that starts the server-side delete of a card once the user confirms. It
 * wraps the caller's callback in a DeleteCardResponse, so local cleanup and toasts happen before
 * the caller is told. It picks the endpoint by ownership: cardDelete when CardUtils.isCardOwner
 * holds, cardReceiverDelete otherwise. Both calls send the request from
 * CardUtils.buildDeleteRequest through RestClient.callApi, with true as the last argument.
 */
package app.card.actions2;

import android.app.Activity;
import android.content.DialogInterface;

import app.card.model.Card;
import retrofit2.Call;
import app.rest.RestClient;
import com.QUASATEC.WeCards.api.APICallHandler.Response;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final Activity activity;
    public final Card cardDetail;
    public final ApiResponse responseCallback;

    public DeleteConfirmListener(Activity activity, Card cardDetail, ApiResponse responseCallback) {
        this.activity = activity;
        this.cardDetail = cardDetail;
        this.responseCallback = responseCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        Activity activity = this.activity;
        Card cardDetail = this.cardDetail;
        ApiResponse responseCallback = this.responseCallback;

        DeleteCardResponse deleteResponse = new DeleteCardResponse(activity, cardDetail, responseCallback);
        Call<Response> call;

        // Owners and receivers use different endpoints; the two branches differ only in the
        // endpoint called.
        if (CardUtils.isCardOwner(activity, cardDetail)){

            RestClient apiCallHandler = new RestClient();
            call = RestClient.getApiInterface().cardDelete(CardUtils.buildDeleteRequest(activity, cardDetail));
            apiCallHandler.callApi(activity, deleteResponse, call, true);

        }  else {

            RestClient apiCallHandler = new RestClient();
            call = RestClient.getApiInterface().cardReceiverDelete(CardUtils.buildDeleteRequest(activity, cardDetail));
            apiCallHandler.callApi(activity, deleteResponse, call, true);
        }
    }
}
