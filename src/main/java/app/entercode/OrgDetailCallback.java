/*
 * Handles the reply to the organization-by-code lookup started from CodeTextWatcher. A failure
 * shows the error message and calls hideErrorView with true. A success calls hideErrorView with
 * false, converts the data map into an Organization and, when the id passes
 * AppUtils.isValidString, stores it on the dialog and shows its name.
 */
package app.entercode;

import android.util.Log;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.customviews.EnterCodeDialog;

import app.card.model.Organization;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.util.AppUtils;

import com.google.gson.internal.LinkedTreeMap;

public class OrgDetailCallback implements ApiResponse {

    public final EnterCodeDialog dialog;

    @Override
    public void onFail(Result result) {
        ToastHelper.showErrorToast(dialog.getActivity(), result.getMessage());
        EnterCodeDialog.hideErrorView(dialog, true);
    }

    @Override
    public void onSuccess(Result result) {

        EnterCodeDialog.hideErrorView(dialog, false);
        try {
            // The cast expects the map Gson produces for a JSON object. Other data raises a
            // ClassCastException, which the outer catch prints, and nothing further happens.
            LinkedTreeMap data = (LinkedTreeMap) result.getData();
            // Null or empty data leaves the dialog unchanged apart from the hideErrorView call
            // above.
            if (data != null && data.size() > 0) {
                try {
                    Organization organization = (Organization) CollectionUtils.convertToModel(data,
                            new Organization(), Organization.class);
                    // The id is turned into text with String.valueOf, so a null id is checked as
                    // the string "null".
                    if (AppUtils.isValidString(String.valueOf(organization.organizationId))) {
                        Log.d(" :wecards: ", "EnterCodeDialog: onSuccessOrgDetail: id: " + organization.organizationId);
                        // parcel holds the matched organization, and setLoadingState(true) marks
                        // the code as resolved.
                        dialog.parcel = organization;
                        dialog.setLoadingState(true);
                        dialog.binding.content.orgNameText.setText(organization.organizationName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public OrgDetailCallback(EnterCodeDialog dialog) {
        this.dialog = dialog;
    }
}
