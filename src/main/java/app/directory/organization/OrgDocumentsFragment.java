/*
 * Shows an organization's document media as a three-column grid backed by MediaGridAdapter. The
 * Organization comes from the fragment arguments or a local broadcast with action "org_documents",
 * and setOrganization copies its documentPhotos into documents and the adapter. Adding starts from
 * a cbtn_add click: after CollectionUtils.checkPermission, an options sheet offers take photo,
 * choose from library and cancel, and DocumentPickListener handles the choice. Picked files return
 * through onActivityResult (one uri for request codes 103 and 105, a list of paths for 108 and
 * 109) or through onStringIntent, each ending in refreshView, which shows the title text only
 * while the grid holds one or two items.
 */
package app.directory.organization;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.QUASATEC.WeCards.R;

import app.base.viewstub.BaseViewStubFragment;
import app.callbacks.StringIntentListener;
import app.callbacks2.ImageListener;
import app.callbacks2.ScrollListener;
import app.card.actions2.CardUtils;
import app.card.model.MediaItem;
import app.card.model.Organization;
import app.databinding2.ScrollRecyclerBinding;
import app.directory.organizations.MediaGridAdapter;
import app.model.ContentItem;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.util.file.FileUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import image.compress.ImageCompressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @usage : fragment class to provide the document thumbnit list(grid)
 */
public class OrgDocumentsFragment extends BaseViewStubFragment implements View.OnClickListener, StringIntentListener {

    public BroadcastReceiver receiver;
    /**
     * Holds the most recently shown options sheet.
     */
    public BottomSheetDialog optionsSheet;
    public ScrollRecyclerBinding binding;
    /**
     * Set in onAttach only when the host activity implements ImageListener.
     */
    public ImageListener listener;
    /**
     * Backing list the adapter is built from; the 108/109 result branch appends to it and then
     * pushes the whole list to the adapter.
     */
    public List<MediaItem> documents = new ArrayList<>();
    public MediaGridAdapter adapter;
    public Organization organization;

    @Override
    public void initListeners() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        // The adapter's first boolean is true only when the organization is owned or managed
        // according to CardUtils; DocumentActionListener routes item actions back to this
        // fragment.
        adapter = new MediaGridAdapter(getActivity(), createBaseIntent(), binding.recyclerView, documents, getScreenName(), argumentData, (CardUtils.isOwnedOrganization(organization) || CardUtils.isManagedOrganization(organization)), true, false, false, new DocumentActionListener(this));
        ViewUtils.setupRecyclerView(binding.recyclerView, gridLayoutManager, adapter);
    }

    @Override
    public void bindViews(View rootView) {
        binding = ScrollRecyclerBinding.bind(rootView);
    }

    /**
     * @param organization : organization whose documents are cleared before it is set
     * @return the current organization, a new one if none is given and none is set
     */
    public final Organization prepareOrganization(Organization organization) {
        if (organization != null) {
            organization.documentPhotosCount = String.valueOf(0);
            organization.documentPhotos = new ArrayList<>();
            setOrganization(organization);
            return this.organization;
        } else {
            // With no argument, returns the current organization, or a fresh Organization that is
            // not stored in the field.
            return (this.organization == null ? new Organization() : this.organization);
        }
    }

    /**
     * to set core organization details found
     *
     * @param organization
     */
    public void setOrganization(Organization organization) {
        this.organization = organization;
        if (organization != null) {
            if (CollectionUtils.isNotEmpty(organization.documentPhotos)) {
                // A new ArrayList, so documents and the adapter do not share the organization's
                // documentPhotos list object.
                ArrayList<MediaItem> newMedia = new ArrayList<>(organization.documentPhotos);
                documents = newMedia;
                // Without an adapter only documents is replaced, and initListeners later builds
                // the adapter from it.
                if (adapter != null) {
                    adapter.updateItems(newMedia);
                    refreshView();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Starts empty so a missing uri or missing extras leave nothing to add.
        String path = "";
        if (data != null) {
            // For request codes 103 and 105 the result code is not checked; any non-null data with
            // extras is processed.
            if (requestCode == 103 || requestCode == 105) {
                if (data.getExtras() != null) {
                    Uri uri = data.getParcelableExtra("uri");
                    if (uri != null) {
                        path = uri.getPath();
                    }
                    // Covers both a missing uri and a null path; either case shows the
                    // corrupted-file toast.
                    if (path != null && !path.isEmpty()) {
                        if (adapter != null) {
                            // compress the image
                            File imageFile = ImageCompressor.getInstance(getActivity()).compress(new File(path));
                            adapter.addItem(new MediaItem(imageFile.getAbsolutePath(), "0"));
                            adapter.notifyDataSetChanged();
                            refreshView();
                        }
                    } else {
                        ToastHelper.showErrorToast(getActivity(), getString(R.string.error_msg_corrupted_file));
                    }
                }
            } else if ((requestCode == 108 || requestCode == 109) && resultCode == Activity.RESULT_OK) {
                // For 108 and 109 a result is used only with RESULT_OK; the animation broadcast
                // goes out with a false flag before the paths are read.
                sendRefreshBroadcast(false);
                data.getParcelableArrayListExtra("extra_result_selection");
                List<String> imagesPathList = data.getStringArrayListExtra("extra_result_selection_path");
                // The path list is passed to FileUtils.processPaths before it is iterated.
                FileUtils.processPaths(imagesPathList);
                for (String imagePath : imagesPathList) {
                    // compress the image
                    if (requestCode == 108) {
                        File file1 = ImageCompressor.getInstance(getActivity()).compress(new File(imagePath));
                        documents.add(new MediaItem(file1.getAbsolutePath(), "0"));
                    } else {
                        documents.add(new MediaItem(imagePath, "1"));
                    }
                }
                // The whole documents list, old and new items together, is pushed to the adapter.
                List<MediaItem> newImages = documents;
                if (adapter != null) {
                    adapter.updateItems(newImages);
                    refreshView();
                }
            }
        }
    }

    @Override
    public void onStringIntent(Intent intent, String path) {
        // The given path is added as is, without compression, and nothing happens while the
        // adapter is null.
        if (adapter != null) {
            adapter.addItem(new MediaItem(path, "0"));
            adapter.notifyDataSetChanged();
            refreshView();
        }
    }

    @Override
    public void setupArguments() {
        if (CollectionUtils.hasArgumentData(getArguments())) {
            Object o = CollectionUtils.getArgumentData(getArguments());
            if (o instanceof Organization) {
                setOrganization((Organization) o);
            }
        }
    }

    @Override
    public void setupCallbacks() {

    }

    @Override
    public void onAttached(FragmentActivity context) {

    }

    @Override
    public void onDetached(FragmentActivity context) {

    }

    @Override
    public void setupToolbar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_org_doc;
    }

    @Override
    public void setupAdapter() {
        ViewUtils.setClickListeners(this, binding.titleText);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement ImageListener leaves listener unchanged.
        if (context instanceof ImageListener) {
            listener = (ImageListener) context;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cbtn_add:
                // The options sheet is built inside onScrollStart of the callback handed to
                // checkPermission; onScrollEnd does nothing.
                CollectionUtils.checkPermission(getActivity(), new ScrollListener() {
                    @Override
                    public void onScrollStart() {
                        // Skipped when the fragment is no longer attached to an activity.
                        if (getActivity() != null) {
                            // show image options : take photo, choose from library, cancel
                            FragmentActivity activity = getActivity();
                            // Three options in fixed order: take photo, choose from library,
                            // cancel; each ContentItem uses the same string for both text
                            // arguments plus an icon.
                            ArrayList<ContentItem> options = new ArrayList<>();
                            options.add(new ContentItem(activity.getString(R.string.label_take_photo),
                                    activity.getString(R.string.label_take_photo), R.drawable.ic_card_design_camera));
                            options.add(new ContentItem(activity.getString(R.string.label_choose_from_library),
                                    activity.getString(R.string.label_choose_from_library),
                                    R.drawable.ic_card_design_gallery));
                            options.add(new ContentItem(activity.getString(R.string.label_cancel),
                                    activity.getString(R.string.label_cancel),
                                    R.drawable.ic_card_design_image_option_close));
                            // DocumentPickListener receives the chosen option and refers back to
                            // this fragment.
                            optionsSheet = CardUtils.showOptionsSheet(activity, getScreenName(), argumentData, options, false, false, false, false, new DocumentPickListener(OrgDocumentsFragment.this));
                        }
                    }

                    @Override
                    public void onScrollEnd() {

                    }
                });
                break;
        }
    }

    /**
     * to broadcast the animation event with the given flag
     *
     * @param isFabricRequired
     */
    public final void sendRefreshBroadcast(boolean isFabricRequired) {
        // Sends nothing when the fragment has no activity; the flag travels inside an Intent with
        // action "animation".
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(CollectionUtils.putFlag(new Intent("animation"), isFabricRequired));
        }
    }

    /**
     * to refresh view layout
     */
    public final void refreshView() {
        // invalidate and requestLayout make the grid redraw and re-measure after items change.
        binding.recyclerView.invalidate();
        binding.recyclerView.requestLayout();
        // The visibility flag is true only for one or two items: with 0 items it is false, with 2
        // it is true, with 3 it is false.
        ViewUtils.setVisibilityFlag(CollectionUtils.isNotEmpty(adapter.getItems()) && adapter.getItems().size() < 3, binding.titleText);
    }

    /**
     * to broadcast the organization
     *
     * @param organization
     */
    public final void broadcastOrganization(Organization organization) {
        if (getActivity() != null) {
            // Listeners registered for "org_media" get the organization attached to the intent by
            // putIntentData.
            Intent intent = new Intent("org_media");
            CollectionUtils.putIntentData(organization, intent);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (receiver != null && getActivity() != null) {
            // Removes a receiver left from an earlier view creation so broadcasts are not handled
            // twice.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        }
        receiver = new BroadcastReceiver() {
            // Only an Organization payload is applied; other intent data is ignored.
            public void onReceive(Context context, Intent intent) {
                if (CollectionUtils.hasIntentData(intent)) {
                    Object o = CollectionUtils.getIntentData(intent);
                    if (o instanceof Organization) {
                        setOrganization((Organization) o);
                    }
                }
            }
        };
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter("org_documents"));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        // Unregisters only while an activity is reachable.
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        }
        super.onDetach();
    }
}
