/*
 * API response callback tied to one media item of an organization. It holds the OrgMediaFragment,
 * the Organization, the item and its grid position given at construction, and reports the outcome
 * to the user.
 */
package app.directory.organization;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.card.model.MediaItem;
import app.card.model.Organization;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import ui.paging.BaseRecyclerAdapter;

public class MediaUploadCallback implements ApiResponse {

    public final MediaItem mediaItem;
    public final Organization organization;
    public final OrgMediaFragment fragment;
    public final int position;

    public MediaUploadCallback(OrgMediaFragment fragment, Organization org, int position, MediaItem mediaItem) {
        this.fragment = fragment;
        this.organization = org;
        this.position = position;
        this.mediaItem = mediaItem;
    }

    @Override
    public void onSuccess(Result data) {
        // On success the server message is shown. The organization is then broadcast under
        // "organization" through LocalBroadcastManager, but only while the fragment still has an
        // activity.
        fragment.showError(data.getMessage());
        Fragment fragment2 = this.fragment;
        Organization item = organization;
        if (fragment2.getActivity() != null) {
            Intent intent = new Intent("organization");
            CollectionUtils.putObjectExtra(item, intent);
            LocalBroadcastManager.getInstance(fragment2.getActivity()).sendBroadcast(intent);
        }
    }

    @Override
    public void onFail(Result data) {
        ToastHelper.showErrorToast(fragment.getActivity(), data.getMessage());
        OrgMediaFragment fragment_ = fragment;
        int position_ = position;
        MediaItem mediaItem_ = mediaItem;
        // On failure, after an error toast, the captured item is inserted back at its captured
        // position, provided the grid adapter exists.
        BaseRecyclerAdapter adapter = fragment_.mediaAdapter;
        if (adapter != null) {
            adapter.insertItem(position_, mediaItem_);
        }
    }
}
