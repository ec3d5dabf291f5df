/*
 * Confirms removing a member. On the positive button it closes the dialog and posts the
 * remove-member call with the card's id. It hands RemoveMemberResponse the adapter, card, row
 * position and holder it needs to update the list afterwards.
 */
package app.directory.memberrequests;

import android.app.Activity;
import android.content.DialogInterface;

import com.QUASATEC.WeCards.api.ApiInterface;

import com.google.gson.JsonObject;

import app.card.model.Card;
import app.rest.RestClient;
import app.common.AnalyticsLogger;

public final class RemoveMemberClickListener implements DialogInterface.OnClickListener {

    public final MemberListAdapter adapter;
    public final Card card;
    public final int position;
    public final MemberListAdapter.CardViewHolder holder;
    public RemoveMemberClickListener(MemberListAdapter param1, Card param2, int param3, MemberListAdapter.CardViewHolder param4) {
        this.adapter = param1;
        this.card = param2;
        this.position = param3;
        this.holder = param4;
    }

    @Override
    public final void onClick(DialogInterface param1, int param2) {
        param1.cancel();
        RemoveMemberResponse response = new RemoveMemberResponse(adapter, card, position, holder);
        RestClient restClient = new RestClient();
        // adapter.context is cast to Activity, so the adapter must have been created with one.
        Activity activity = (Activity) adapter.context;
        ApiInterface apiInterface = RestClient.getApiInterface();
        // Base parameters come from AnalyticsLogger.createParams; card_id is the only field added
        // here.
        JsonObject params = AnalyticsLogger.createParams(adapter.context);
        params.addProperty("card_id", card.cardId);
        restClient.callApi(activity, response, apiInterface.callOrgRemoveEmployeeMember(params), true);
    }
}
