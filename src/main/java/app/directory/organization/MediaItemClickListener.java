/*
 * Handles taps on the media items of OrgMediaFragment, but only while the fragment is neither in
 * edit nor in selection mode. A tap on the delete icon sends a media-delete request for the tapped
 * MediaItem through RestClient, and MediaUploadCallback receives the answer together with the
 * organization, the position and the item. Any other tap either opens MediaListActivity with the
 * whole list or passes the tap on to the fragment's imageListener.
 */
package app.directory.organization;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.ApiInterface;
import com.QUASATEC.WeCards.ui.common.MediaListActivity;
import com.google.gson.JsonObject;

import app.callbacks2.ItemBindListener;
import app.card.actions2.CardUtils;
import app.card.model.MediaItem;
import app.card.model.Organization;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.util.AppUtils;

import java.util.List;

public final class MediaItemClickListener implements ItemBindListener {

    public final OrgMediaFragment fragment;

    public MediaItemClickListener(OrgMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemBind(View view, int position, Object holder, List items, Intent payload, boolean isEdit, boolean isSelected) {
        if (!isEdit && !isSelected) {
            if (view != null && view.getId() == R.id.civ_delete) {
                ViewUtils.setVisibilityFlag(true, fragment.binding.loadingView);
                if (CollectionUtils.hasIntentData(payload) && CollectionUtils.getIntentData(payload) instanceof MediaItem) {
                    MediaItem data = (MediaItem) CollectionUtils.getIntentData(payload);
                    if (data != null && AppUtils.isValidString(data.photoVideoId)) {
                        Organization tempOrg = fragment.organization;
                        // The delete request goes out only when CardUtils.canEditMedia allows it
                        // for this organization and the position is a real row rather than -1.
                        if (tempOrg != null && CardUtils.canEditMedia(tempOrg)) {
                            Organization org = fragment.organization;
                            if (org != null && position != -1) {
                                MediaUploadCallback callback = new MediaUploadCallback(fragment, org, position, data);
                                RestClient restClient = new RestClient();
                                FragmentActivity activity = fragment.getActivity();
                                ApiInterface apiInterface = RestClient.getApiInterface();
                                // request body for the media delete call
                                JsonObject params = new JsonObject();
                                // The request body holds the default params from CollectionUtils
                                // plus photo_video_id, which names the item to delete.
                                CollectionUtils.addDefaultParams(fragment.getContext(), params);
                                if (AppUtils.isValidString(data.photoVideoId)) {
                                    params.addProperty("photo_video_id", data.photoVideoId);
                                }
                                restClient.callApi(activity, callback, apiInterface.callMediaDelete(params), false);
                            }
                        }
                    }
                }
            } else {
                // Example: with 8 items, tapping index 5 gives nextPosition 6, and 8 > 6, so the
                // full list opens; with exactly 6 items the same tap goes to imageListener because
                // 6 > 6 is false.
                int nextPosition = position + 1;
                if (nextPosition == 6 && fragment.mediaAdapter.getItems().size() > nextPosition) {
                    // The intent carries the full item list, the photos-and-videos title and a
                    // true flag; request code 2 brings the answer back to the fragment's
                    // onActivityResult.
                    Intent intent = fragment.createListIntent(fragment.mediaAdapter.getItems(), MediaListActivity.class);
                    CollectionUtils.putTitle(intent, fragment.getString(R.string.label_photos_and_videos));
                    CollectionUtils.putFlag(intent, true);
                    fragment.startActivityForResult(intent, 2);
                } else if (fragment.imageListener != null) {
                    fragment.imageListener.onListBound(fragment.binding.mediaRecycler, fragment.mediaAdapter, fragment.mediaAdapter.getItems(), position, payload);
                }
            }
        }
    }
}
