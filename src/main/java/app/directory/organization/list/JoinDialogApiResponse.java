/*
 * API callback for OrgJoinDialog. A successful result fills the dialog's answer text from the
 * response map, and a failure shows the result's message as an error toast on the dialog's
 * activity.
 */
package app.directory.organization.list;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrgJoinDialog;

import app.util.AppUtils;
import app.ui.ToastHelper;
import com.google.gson.internal.LinkedTreeMap;

public class JoinDialogApiResponse implements ApiResponse {

    public final OrgJoinDialog dialog;

    public JoinDialogApiResponse(OrgJoinDialog orgJoinDialog) {
        this.dialog = orgJoinDialog;
    }

    @Override
    public void onSuccess(Result result) {
        LinkedTreeMap data = (LinkedTreeMap) result.getData();
        // A null or empty map returns early and leaves the existing answer text untouched.
        if (data == null || data.size() <= 0) {
            return;
        }
        dialog.ctvAns.setText(AppUtils.getConfigValue(data, "membership_answer", ""));
    }

    @Override
    public void onFail(Result result) {
        ToastHelper.showErrorToast(dialog.getActivity(), result.getMessage());
    }

}
