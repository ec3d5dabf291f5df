/*
 * Handles the API response for saving an organization. On failure, the activity shows the error
 * and opens the preview. On success, the result is stored and any attached photos and videos are
 * uploaded. The activity is then saved and finished, the preview is opened, and a local update_org
 * broadcast lets registered receivers refresh.
 */
package app.directory.organization;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.directory.addeditorganization.AddEditOrganizationActivity;

import app.card.actions2.CardUtils;
import app.card.model.Organization;
import app.ui.CollectionUtils;

public class OrgSaveCallback implements ApiResponse {

    public final AddEditOrganizationActivity activity;

    public OrgSaveCallback(AddEditOrganizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(Result callback) {
        activity.showFailure(callback);
        AddEditOrganizationActivity.openPreview(activity);
    }

    @Override
    public void onSuccess(Result result) {
        AddEditOrganizationActivity.saveOrganizationResult(activity, result, false);

        // Uploads are skipped when the organization is null or its photoVideos list is null or
        // empty.
        if (activity.organization != null &&
                CollectionUtils.isNotEmpty(activity.organization.photoVideos)) {

            final Organization organization = activity.organization;
            if (organization != null) {
                CardUtils.uploadPhotoVideos(activity, "2",
                        String.valueOf(organization.organizationId), activity.organization.photoVideos);
            }
        }

        AddEditOrganizationActivity.saveAndFinish(activity);

        AddEditOrganizationActivity.openPreview(activity);
        // LocalBroadcastManager delivers the Intent only to receivers registered within this app's
        // process.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("update_org"));
    }

}
