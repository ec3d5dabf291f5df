/*
 * Watches the organization-code input of JoinOrgActivity. Every edit echoes the text into the code
 * view and disables the activity's buttons. Once exactly four characters are entered, the progress
 * bar is shown, the previous result is hidden and the organization-detail-by-code request is sent.
 * OrgDetailResponse handles the reply.
 */
package app.directory;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.QUASATEC.WeCards.api.ApiInterface;
import com.QUASATEC.WeCards.ui.directory.JoinOrgActivity;

import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.util.AppUtils;
import com.google.gson.JsonObject;

public class OrgCodeTextWatcher implements TextWatcher {
    public final JoinOrgActivity activity;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int
            after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        AppUtils.showCode(s.toString(), activity.binding.codeLayout.codeView);
        // The buttons are disabled on every edit, so a changed code cannot act on an organization
        // loaded for an earlier code.
        activity.setButtonsEnabled(false);
        // A lookup is sent only at length exactly 4. For example, typing the fourth character
        // sends one request, and a fifth character sends none.
        if (String.valueOf(s).length() == 4) {
            String code = String.valueOf(s);
            activity.binding.codeLayout.progressBar.setVisibility(View.VISIBLE);
            activity.binding.codeLayout.resultView.setVisibility(View.GONE);
            OrgDetailResponse response = new OrgDetailResponse(activity);
            RestClient restClient = new RestClient();
            ApiInterface api = RestClient.getApiInterface();
            JsonObject params = new JsonObject();
            params.addProperty("organization_code", code);
            // The base parameters are added to the same object after organization_code is set.
            CollectionUtils.addBaseParams(activity, params);
            restClient.callApi(activity, response, api.organizationDetailByCode(params), false);
        }

    }

    public OrgCodeTextWatcher(JoinOrgActivity activity) {
        super();
        this.activity = activity;
    }
}
