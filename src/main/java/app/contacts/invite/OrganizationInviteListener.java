/*
 * Row bind listener for ContactAdapter that sends an organization invite for the row's member. It
 * builds the request from the user defaults, the current user id as c_user_id, the fragment's
 * organization id and the member's user id. The reply goes to InviteCallback along with the row's
 * intent and position.
 */
package app.contacts.invite;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.api.ApiInterface;
import com.google.gson.JsonObject;

import app.callbacks2.ItemBindListener;
import app.card.actions2.StringUtils;
import app.card.model.Member;
import app.rest.RestClient;
import app.ui.CollectionUtils;

import java.util.List;

public final class OrganizationInviteListener implements ItemBindListener {

    public final ContactListFragment fragment;

    public OrganizationInviteListener(ContactListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemBind(View view, int position, Object data,
            List payloads, Intent intent,
            boolean checked, boolean userAction) {

        final ContactListFragment fragment = this.fragment;

        // Calls flagged as userAction return at once, so a request is sent only when userAction is
        // false.
        if (userAction) {
            return;
        }

        ApiInterface api = RestClient.getApiInterface();
        InviteCallback callback = new InviteCallback(fragment, intent, position);
        RestClient client = new RestClient();
        JsonObject params = CollectionUtils
                .withUserDefaults(fragment.getActivity(), new JsonObject());
        params.addProperty("c_user_id", CollectionUtils.getUserId(fragment.getActivity()));
        // organization_id and user_id are each added only when present, so either can be missing
        // from the request.
        if (fragment.organization != null) {
            params.addProperty("organization_id", fragment.organization.organizationId);
        }
        if (StringUtils.getMemberFromIntent(intent) != null) {
            Member member = StringUtils.getMemberFromIntent(intent);
            if (member != null) {
                params.addProperty("user_id", member.userId);
            }
        }
        client.callApi(fragment.getActivity(), callback, api.callOrganizationInvite(params), true);
    }
}
