/*
 * Sends an approve-or-reject decision for one employee request when a dialog button is pressed.
 * The listener holds the fragment, the row position, the row's intent and the chosen option. On
 * click it closes the dialog and builds a JSON body from the shared parameters, an optional card
 * id and the option's itemId as "status". It then posts the body through RestClient, and an
 * ApproveRejectCallback bound to the same fragment and position handles the reply.
 */
package app.org.employee.list;

import android.content.DialogInterface;
import android.content.Intent;

import com.QUASATEC.WeCards.api.ApiInterface;

import app.card.model.Card;
import app.model.ContentItem;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.JsonObject;

public final class ApproveRejectClickListener implements DialogInterface.OnClickListener {
    public final EmployeesFragment fragment;
    public final int position;
    public final Intent intent;
    /**
     * The picked sheet entry; only its itemId is read, and it is sent unchanged as the "status"
     * value.
     */
    public final ContentItem option;


    public ApproveRejectClickListener(EmployeesFragment employeesFragment, int i, Intent intent, ContentItem contentItem) {
        this.fragment = employeesFragment;
        this.position = i;
        this.intent = intent;
        this.option = contentItem;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EmployeesFragment employeesFragment = this.fragment;
        int i2 = this.position;
        Intent intent = this.intent;
        ContentItem option = this.option;
        // The dialog is closed before the request is built, so it is gone by the time the network
        // call starts.
        dialogInterface.cancel();
        ApproveRejectCallback approveRejectCallback = new ApproveRejectCallback(employeesFragment, i2);
        RestClient restClient = new RestClient();
        FragmentActivity activity = employeesFragment.getActivity();
        ApiInterface apiInterface = RestClient.getApiInterface();
        JsonObject params = CollectionUtils.addParams(employeesFragment.getActivity(), new JsonObject());
        // card_id is added only when the intent reports an OK result and its extra is a Card;
        // otherwise the request carries the status alone.
        if (CollectionUtils.isResultOk(intent) && CollectionUtils.getExtra(intent) instanceof Card) {
            try {
                Card card = (Card) CollectionUtils.getExtra(intent);
                if (card != null) {
                    params.addProperty("card_id", card.cardId);
                }
            } catch (Exception e) {
                // If reading the card throws, the error is only printed and the request is still
                // sent without card_id.
                e.printStackTrace();
                employeesFragment.getContext();
                e.getMessage();
            }
        }
        params.addProperty("status", option.itemId);
        restClient.callApi(activity, approveRejectCallback, apiInterface.callOrgApproveReject(params), true);
    }
}
