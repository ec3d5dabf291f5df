/*
 * Handles the Yes button of the approve-or-reject confirmation dialog. It closes the dialog and
 * posts the card id and the chosen status to the organization approve/reject call. The reply goes
 * to an ApproveResponseHandler bound to the same row. All four values are captured when the dialog
 * is built, so the request uses the row position and card as they were at that moment.
 */
package organization.requests;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.QUASATEC.WeCards.api.ApiInterface;
import app.card.model.Card;
import app.rest.RestClient;
import app.common.AnalyticsLogger;

import com.google.gson.JsonObject;

import java.util.Objects;

public final class ApproveRejectClickListener implements DialogInterface.OnClickListener {
    public final RequestListAdapter.RequestViewHolder holder;
    public final String status;
    public final int position;
    public final Card item;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        RequestListAdapter.RequestViewHolder requestViewHolder = this.holder;
        String str = this.status;
        int i2 = this.position;
        Card card = this.item;
        // Throws NullPointerException before the dialog is closed or any request is sent if no
        // holder was given.
        Objects.requireNonNull(requestViewHolder);
        dialogInterface.cancel();
        ApproveResponseHandler approveResponseHandler = new ApproveResponseHandler(requestViewHolder, i2);
        RestClient restClient = new RestClient();
        FragmentActivity fragmentActivity = (FragmentActivity) requestViewHolder.adapter.context;
        ApiInterface apiInterface = RestClient.getApiInterface();
        JsonObject createParams = AnalyticsLogger.createParams(requestViewHolder.adapter.context);
        createParams.addProperty("card_id", card.cardId);
        // The status is the string chosen in showConfirmDialog: "1" to approve, "2" to reject.
        createParams.addProperty("status", str);
        restClient.callApi(fragmentActivity, approveResponseHandler, apiInterface.callOrgApproveReject(createParams), true);
    }

    public ApproveRejectClickListener(RequestListAdapter.RequestViewHolder requestViewHolder, String str, int i, Card card) {
        this.holder = requestViewHolder;
        this.status = str;
        this.position = i;
        this.item = card;
    }
}
