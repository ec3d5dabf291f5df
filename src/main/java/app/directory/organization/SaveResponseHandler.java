/*
 * Handles the server reply to saving an organization. On success the result is stored, and
 * MediaItem entries of photoVideos that pass ValidOrgFilter are uploaded under the organization
 * id. The preview is then opened, the activity finishes and an update_org local broadcast goes
 * out. On failure the error is shown and the preview opened.
 */
package app.directory.organization;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.directory.addeditorganization.AddEditOrganizationActivity;

import app.card.actions2.CardUtils;
import app.card.model.MediaItem;
import app.ui.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class SaveResponseHandler implements ApiResponse {
    public final AddEditOrganizationActivity activity;

    public SaveResponseHandler(AddEditOrganizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
        AddEditOrganizationActivity.saveOrganizationResult(activity, result, true);

        // Without an organization or any photoVideos nothing is uploaded. Here openPreview runs
        // before saveAndFinish; in the upload branch it runs after it.
        if (activity.organization == null || !CollectionUtils.isNotEmpty(activity.organization.photoVideos)) {
            AddEditOrganizationActivity.openPreview(activity);
            AddEditOrganizationActivity.saveAndFinish(activity);
        } else {
            // Only MediaItem entries are kept, copied into a new list and then narrowed by
            // ValidOrgFilter; an empty result skips the upload.
            List toUpload = CollectionUtils.filter(new ArrayList<>(CollectionUtils.filterByType(activity.organization.photoVideos, MediaItem.class)), ValidOrgFilter.INSTANCE);

            if (CollectionUtils.isNotEmpty(toUpload) && activity.organization != null) {
                CardUtils.uploadPhotos(activity, "2", String.valueOf(activity.organization.organizationId), toUpload);
            }

            AddEditOrganizationActivity.saveAndFinish(activity);
            AddEditOrganizationActivity.openPreview(activity);
        }

        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("update_org"));
    }

    @Override
    public void onFail(Result result) {
        activity.showError(result);
        AddEditOrganizationActivity.openPreview(activity);
    }
}
