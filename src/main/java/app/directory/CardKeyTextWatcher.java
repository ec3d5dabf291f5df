/*
 * Watches the four-character key typed into a KeyInAccessDialog. Each edit is echoed into the key
 * view. At exactly four characters the keyboard is hidden, the progress view is shown and one of
 * two requests is sent. When the dialog's requestType is the invite-by-QR-code endpoint, the key
 * goes to the organization invite call and InviteByCodeResponse handles the reply. Otherwise it
 * goes to the card-receive call and CardReceiveResponse handles it. The progress view is hidden
 * again by either handler's onFail.
 */
package app.directory;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.QUASATEC.WeCards.api.ApiInterface;
import com.QUASATEC.WeCards.ui.directory.KeyInAccessDialog;

import app.card.model.Organization;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.KeyboardVisibilityListener;
import app.util.AppUtils;
import com.google.gson.JsonObject;

public class CardKeyTextWatcher implements TextWatcher {
    public final KeyInAccessDialog dialog;

    @Override
    public void beforeTextChanged(
                                  CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // The echo runs on every edit, including deletions, before the length check.
        AppUtils.showCode(s.toString(), dialog.binding.etKey);
        // The request fires only at length exactly 4, so typing a fifth character sends nothing
        // and deleting back to 4 sends the request again.
        if (String.valueOf(s).length() == 4) {
            KeyboardVisibilityListener.hideKeyboard(dialog.binding.etKey);
            dialog.binding.progressView.setVisibility(View.VISIBLE);
            if ("api/?r=v2_0_10/organization/invitebyqrcode".equalsIgnoreCase(dialog.requestType)) {
                String cardKey = String.valueOf(s);
                InviteByCodeResponse response = new InviteByCodeResponse(dialog);
                RestClient restClient = new RestClient();
                FragmentActivity activity = dialog.getActivity();
                ApiInterface api = RestClient.getApiInterface();
                JsonObject params = new JsonObject();
                Organization org = dialog.org;
                // With no organization set on the dialog, organization_id is sent as an empty
                // string.
                params.addProperty("organization_id", org != null ? String.valueOf(org.organizationId) : "");
                // The common parameters are added first, and the current user id and card key are
                // then set on the returned object.
                JsonObject requestParams = CollectionUtils.addCommonParams(dialog.getActivity(), params);
                requestParams.addProperty("c_user_id", CollectionUtils.getUserId(dialog.getActivity()));
                requestParams.addProperty("card_key", cardKey);
                restClient.callApi(activity, response, api.callOrgInviteByCode(requestParams), false);
            } else {
                String cardKey = String.valueOf(s);
                CardReceiveResponse response = new CardReceiveResponse(dialog);
                // This branch sends nothing while the dialog has no activity, so the progress view
                // stays visible. The invite branch above makes no such check.
                if (dialog.getActivity() != null) {
                    RestClient restClient = new RestClient();
                    FragmentActivity activity = dialog.getActivity();
                    ApiInterface api = RestClient.getApiInterface();
                    JsonObject params = new JsonObject();
                    params.addProperty("receiver_user_id", CollectionUtils.getUserId(dialog.getActivity()));
                    params.addProperty("login_token", CollectionUtils.getLoginToken(dialog.getActivity()));
                    params.addProperty("card_key", cardKey);
                    restClient.callApi(activity, response, api.cardReceive(params), false);
                }
            }
        }
    }

    public CardKeyTextWatcher(KeyInAccessDialog keyInAccessDialog) {
        super();


        this.dialog = keyInAccessDialog;
    }
}
