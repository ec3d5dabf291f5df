/*
 * Handles the reply to the organization lookup by code. On success the loading state is cleared,
 * and the data is mapped to an Organization that is passed to the activity's onOrgLoaded when its
 * id is not -1. On failure setLoadingState is called with true and the server message is shown as
 * a toast.
 */
package app.directory;

import android.util.Log;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.directory.JoinOrgActivity;

import app.card.model.Organization;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import com.google.gson.internal.LinkedTreeMap;

public class OrgDetailResponse implements ApiResponse {
    public final JoinOrgActivity activity;

    @Override
    public void onSuccess(final Result result) {
        // The loading state is cleared before parsing, so it is cleared even when the data is
        // empty or cannot be mapped.
        JoinOrgActivity.setLoadingState(activity, false);
        try {
            LinkedTreeMap data = (LinkedTreeMap) result.getData();
            if (data != null && data.size() > 0) {
                try {
                    Organization org = (Organization) CollectionUtils.mapToModel(data, new Organization(), Organization.class);
                    // An id of -1 is treated as no organization found, and nothing is loaded.
                    if (org.organizationId != -1L) {
                        Log.d(" :wecards: ", "EnterCodeDialog: onSuccessOrgDetail: id: " + org.organizationId);
                        activity.onOrgLoaded(org);
                    }
                } catch (Exception e) {
                    // Both mapping errors and errors reading the result are printed and then
                    // ignored.
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFail(Result result) {
        JoinOrgActivity.setLoadingState(activity, true);
        ToastHelper.show(activity, result.getMessage());
    }

    public OrgDetailResponse(JoinOrgActivity activity) {
        super();

        this.activity = activity;
    }
}
