/*
 * Sends an approve or reject decision for one member request when the dialog button is pressed. It
 * closes the dialog, builds session parameters, adds card_id when the intent carries a Card, adds
 * the chosen option's itemId as status and posts the call. ApprovalResponse gets requestCode as
 * the row position to remove on success. With the options MemberOptionsDialogListener builds,
 * approve sends status "1" and reject sends "2".
 */
package app.directory.memberrequests;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.QUASATEC.WeCards.api.ApiInterface;

import com.google.gson.JsonObject;

import app.card.model.Card;
import app.model.ContentItem;
import app.rest.RestClient;
import app.ui.CollectionUtils;

public final class ApproveRejectClickListener implements DialogInterface.OnClickListener {

    public final MemberRequestFragment fragment;
    public final int requestCode;
    public final Intent data;
    public final ContentItem item;

    public ApproveRejectClickListener(MemberRequestFragment param1, int param2, Intent param3, ContentItem param4) {
        this.fragment = param1;
        this.requestCode = param2;
        this.data = param3;
        this.item = param4;
    }

    @Override
    public final void onClick(DialogInterface param1, int param2) {
        param1.cancel();
        ApprovalResponse response = new ApprovalResponse(fragment, requestCode);
        RestClient restClient = new RestClient();
        FragmentActivity activity = fragment.getActivity();
        ApiInterface apiInterface = RestClient.getApiInterface();
        JsonObject params = CollectionUtils.withSession(fragment.getActivity(), new JsonObject());
        // card_id is added only when the extra is a Card; otherwise the request goes out with just
        // status and the session fields.
        if (CollectionUtils.hasExtra(data) && CollectionUtils.getExtra(data) instanceof Card) {
            try {
                Card card = (Card) CollectionUtils.getExtra(data);
                if (card != null) {
                    params.addProperty("card_id", card.cardId);
                }
            } catch (Exception e) {
                e.printStackTrace();
                fragment.getContext();
                e.getMessage();
            }
        }
        // The selected option's code is the approval status sent to the server
        params.addProperty("status", item.itemId);
        restClient.callApi(activity, response, apiInterface.callOrgApproveReject(params), true);
    }
}
