/*
 * Shows and edits an organization's logo, banner and photo/video grid. The Organization comes from
 * the arguments, from an "org_media" local broadcast, or as a new empty instance on attach, and
 * bindOrganization pushes it into the views and the MediaGridAdapter. Tapping an add control
 * checks permission, then opens an option sheet or the image cropper. A chosen option comes back
 * through onOptionSelected, which starts a camera, gallery or picker activity. onActivityResult
 * then sends each request code's result either to the banner through setBannerPath or to the grid,
 * and isBannerSelection decides that route for single-image results.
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
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.QUASATEC.WeCards.R;
import app.databinding2.UserListBinding;
import com.belrovio.ui.activities.ImageSelectActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.base.viewstub.BaseViewStubFragment;
import app.callbacks.StringIntentListener;
import app.callbacks2.ImageListener;
import app.callbacks2.PermissionCallback;
import app.card.actions2.CardUtils;
import app.card.actions2.StatusZeroPredicate;
import app.card.actions2.ValidEntryPredicate;
import app.card.model.MediaItem;
import app.card.model.OrgCategory2;
import app.card.model.Organization;
import app.directory.organizations.MediaGridAdapter;
import app.model.ContentItem;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.util.AppUtils;
import app.util.file.FileUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import image.compress.ImageCompressor;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OrgMediaFragment extends BaseViewStubFragment implements View.OnClickListener, StringIntentListener {

    /**
     * The organization being edited. Every bindOrganization call replaces it, and banner edits
     * write into it directly.
     */
    public Organization organization;
    /**
     * Set to true by the add-banner control and to false by the add-media control.
     * onActivityResult reads it for requests 103 and 105 to send the single picked image to the
     * banner or to the grid.
     */
    public boolean isBannerSelection;
    /**
     * Holds a pending image from request 200 or 203. onActivityResult uses it and clears it in the
     * same call.
     */
    public Uri imageUri;
    /**
     * Backing list handed to the adapter when it is created. Batch picks append to it, while
     * bindOrganization and request 2 replace it.
     */
    public List<MediaItem> mediaList = new ArrayList<>();
    /**
     * Mirrors organization.bannerPhoto once a banner is picked or loaded; it also counts as an
     * existing banner when choosing which sheet to show.
     */
    public String bannerPath = "";
    /**
     * Set only when the hosting context implements ImageListener, and each use checks it for null.
     */
    public ImageListener imageListener;
    public MediaGridAdapter mediaAdapter;
    public UserListBinding binding;
    /**
     * Holds the most recently shown option sheet from either add control.
     */
    public BottomSheetDialog optionsPopup;
    /**
     * Receiver for "org_media" broadcasts. It is recreated with each view and unregistered on
     * detach.
     */
    public BroadcastReceiver uploadReceiver;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_org_media;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ImageListener) {
            imageListener = (ImageListener) context;
        }
    }

    @Override
    public void bindViews(View view) {
        binding = UserListBinding.bind(view);
    }

    /**
     * Binds the argument object only when it is an Organization. Any other object is ignored and
     * organization stays unchanged.
     */
    @Override
    public void setupArguments() {
        if (CollectionUtils.hasObjectArgument(getArguments()) && CollectionUtils.getObjectArgument(getArguments()) instanceof Organization) {
            bindOrganization((Organization) CollectionUtils.getObjectArgument(getArguments()));
        }
    }

    /**
     * Guarantees a non-null organization after attach. The existing one is rebound; otherwise an
     * empty Organization is bound.
     */
    @Override
    public void onAttached(FragmentActivity activity) {
        bindOrganization(organization == null ? new Organization() : organization);
    }

    @Override
    public void onDetached(FragmentActivity activity) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A receiver from an earlier view is unregistered before a new one is made. Without this,
        // a recreated view would leave two receivers rebinding on the same broadcast.
        if (uploadReceiver != null && getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(uploadReceiver);
        }
        uploadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only an Organization extra rebinds the screen; other payloads are dropped.
                if (CollectionUtils.hasObjectExtra(intent)) {
                    Object object = CollectionUtils.getObjectExtra(intent);
                    if (object instanceof Organization) {
                        bindOrganization((Organization) object);
                    }
                }
            }
        };
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(uploadReceiver, new IntentFilter("org_media"));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        // This unregistration pairs with the registration in onCreateView. It is skipped if the
        // activity is already gone.
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(uploadReceiver);
        }
        super.onDetach();
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    public void setupAdapter() {
        // Sends clicks on the logo, the banner and both add controls to onClick.
        ViewUtils.setOnClickListener(this, new View[]{
                binding.civLogo,
                binding.ivBanner,
                binding.cbtnAddBanner,
                binding.cbtnAddMedia});
    }

    @Override
    public void setupCallbacks() {
    }

    @Override
    public void initListeners() {
        // Loads the banner view with an empty path and the default banner drawable in both
        // drawable slots. The listener then resets the banner and logo views.
        ViewUtils.loadImage(getActivity(), false, "", R.drawable.ic_org_default_banner, R.drawable.ic_org_default_banner, binding.ivBanner);
        if (imageListener != null) {
            imageListener.onImagesReset(new ImageView[]{binding.ivBanner, binding.civLogo});
        }
        binding.rvMedia.setHasFixedSize(true);
        binding.rvMedia.setNestedScrollingEnabled(false);
        // Media shows in a three-column grid. The adapter's base intent carries the
        // CardUtils.isOwner result, and both editing flags come from isMediaEditable.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        mediaAdapter = new MediaGridAdapter(getActivity(),
                CollectionUtils.putBooleanExtra(createBaseIntent(), CardUtils.isOwner(organization)),
                binding.rvMedia,
                mediaList,
                getScreenName(),
                argumentData,
                isMediaEditable(),
                isMediaEditable(),
                false,
                false, new MediaItemClickListener(this));
        mediaAdapter.itemLimit = 6;
        ViewUtils.setupRecyclerView(binding.rvMedia, layoutManager, mediaAdapter);
    }


    /**
     * True when CardUtils.isOwner or CardUtils.isAdmin holds for organization. The same result
     * enables both editing options in the adapter.
     */
    public final boolean isMediaEditable() {
        return (CardUtils.isOwner(organization) ||
                CardUtils.isAdmin(organization));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cbtn_add_media:
                // Grid additions clear the flag first, so a single-image result later lands in the
                // grid. Once permission is granted, a photos/videos/cancel sheet is shown and the
                // choice goes to PhotoSelectHandler.
                isBannerSelection = false;
                PermissionCallback imageCallback2 = new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (getActivity() != null) {
                            Context context = getActivity();
                            ArrayList<ContentItem> options = new ArrayList<>();
                            options.add(new ContentItem(context.getString(R.string.label_choose_photos),
                                    context.getString(R.string.label_choose_photos), R.drawable.ic_choose_photo));
                            options.add(new ContentItem(context.getString(R.string.label_choose_videos),
                                    context.getString(R.string.label_choose_videos), R.drawable.ic_event_choose_video));
                            options.add(new ContentItem(context.getString(R.string.label_cancel),
                                    context.getString(R.string.label_cancel), R.drawable.ic_card_design_image_option_close));
                            optionsPopup = CardUtils.showOptionsSheet(getActivity(),
                                    getScreenName(),
                                    argumentData,
                                    options,
                                    false,
                                    false,
                                    false,
                                    false,
                                    new PhotoSelectHandler(OrgMediaFragment.this));
                        }
                    }

                    @Override
                    public void onDenied() {
                        //Do nothing
                    }
                };
                // Nothing happens until CollectionUtils.checkPermission calls back. A denial
                // leaves the screen unchanged.
                CollectionUtils.checkPermission(getActivity(), imageCallback2);
                break;
            case R.id.cbtn_add_banner:
                // Banner edits set the flag, so the cropped or picked image is applied to the
                // banner.
                isBannerSelection = true;
                PermissionCallback imageCallback = new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (getActivity() != null) {
                            // A banner counts as existing when either organization.bannerPhoto or
                            // bannerPath is non-empty. In that case a choose/delete/cancel sheet
                            // is shown with PhotoDeleteHandler; otherwise the cropper opens
                            // directly.
                            boolean isBannerExist =
                                    organization != null && AppUtils.isNotEmpty(organization.bannerPhoto)
                                            || AppUtils.isNotEmpty(bannerPath);
                            if (isBannerExist) {
                                Context context = getActivity();
                                ArrayList<ContentItem> options = new ArrayList<>();
                                options.add(new ContentItem(context.getString(R.string.label_choose_photo),
                                        context.getString(R.string.label_choose_photo), R.drawable.ic_choose_photo));
                                options.add(new ContentItem(context.getString(R.string.label_delete_photo),
                                        context.getString(R.string.label_delete_photo), R.drawable.ic_remove_image));
                                options.add(new ContentItem(context.getString(R.string.label_cancel),
                                        context.getString(R.string.label_cancel), R.drawable.ic_card_design_image_option_close));
                                optionsPopup = CardUtils.showOptionsSheet(getActivity(),
                                        getScreenName(),
                                        argumentData,
                                        options,
                                        false,
                                        false,
                                        false,
                                        false,
                                        new PhotoDeleteHandler(OrgMediaFragment.this));
                            } else {
                                if (getContext() != null) {
                                    // The cropper is started for request 203 with a rectangular
                                    // crop, centre-crop scaling and no guidelines. Its result is
                                    // read in onActivityResult.
                                    CropImage.ActivityBuilder cropImageBuilder = CropImage.activity();
                                    cropImageBuilder.setCropShape(CropImageView.CropShape.RECTANGLE);
                                    cropImageBuilder.setScaleType(CropImageView.ScaleType.CENTER_CROP);
                                    cropImageBuilder.setGuidelines(CropImageView.Guidelines.OFF);
                                    startActivityForResult(cropImageBuilder.getIntent(getContext()), 203);
                                }
                            }
                        }
                    }

                    @Override
                    public void onDenied() {
                        //Do nothing
                    }
                };
                CollectionUtils.checkPermission(getActivity(), imageCallback);
                break;
            case R.id.iv_banner:
                // Tapping the banner or the logo passes the view and its current image path to the
                // host's ImageListener. With no organization or no listener, the tap does nothing.
                if (organization != null && imageListener != null) {
                    imageListener.onImageShared(new Intent(),
                            binding.ivBanner,
                            organization.bannerPhoto,
                            R.drawable.ic_placeholder_banner_card,
                            R.drawable.ic_placeholder_banner_card);
                }
                break;
            case R.id.civ_logo:
                if (organization != null && imageListener != null) {
                    imageListener.onImageShared(new Intent(),
                            binding.civLogo,
                            organization.photo,
                            R.drawable.circle,
                            R.drawable.circle);
                }
                break;
        }
    }

    @Override
    public void onStringIntent(Intent intent, String item) {
    }


    /**
     * Acts on a chosen sheet option by comparing its title with localized labels. wantMultiple
     * separates grid picks, which are many items and count-limited, from single banner picks. For
     * example, with 7 adapter items passing StatusZeroPredicate, the photo picker opens with room
     * for 20 - 7 = 13.
     */
    public final void onOptionSelected(ContentItem item, boolean wantMultiple) {
        if (AppUtils.isEqual(item.title, getString(R.string.label_take_photo))) {
            // With wantMultiple, the camera opens only while canAddMore allows it. Otherwise the
            // limit message is shown with # replaced by 20.
            if (!wantMultiple || canAddMore()) {
                CollectionUtils.openCamera(getActivity(), this, true, false, 103);
            } else {
                showMessage(getString(R.string.error_maximum_media).replace("#", String.valueOf(20)));
            }
        } else if (AppUtils.isEqual(item.title, getString(wantMultiple ? R.string.label_choose_photos : R.string.label_choose_photo))) {
            if (!wantMultiple || canAddMore()) {
                if (wantMultiple) {
                    int maxCount = 20;
                    if (mediaAdapter != null) {
                        List items = mediaAdapter.getItems();
                        maxCount = 20 - (CollectionUtils.isNotEmpty(items)
                                ? CollectionUtils.filter(items, StatusZeroPredicate.INSTANCE)
                                : new ArrayList<>()).size();
                    }
                    CardUtils.openMediaPicker(getActivity(), this, false, true, maxCount);
                    sendAnimationBroadcast(true);
                } else {
                    // A single pick opens ImageSelectActivity for request 105 with gallery only
                    // and no circular crop, using a slide-up transition.
                    sendAnimationBroadcast(true);
                    Activity activity = getActivity();
                    Intent intent = new Intent(activity, ImageSelectActivity.class);
                    intent.putExtra("flag_circular_crop", false);
                    intent.putExtra("flag_camera", false);
                    intent.putExtra("flag_gallery", true);
                    startActivityForResult(intent, 105);
                    activity.overridePendingTransition(R.anim.slide_up, 0);
                }
            } else {
                showMessage(getString(R.string.error_maximum_media).replace("#", String.valueOf(20)));
            }
        } else if (AppUtils.isEqual(item.title, getString(R.string.label_choose_videos))) {
            // Videos are also gated by canAddMore, but their remaining count is 5 minus the items
            // passing ValidEntryPredicate. For example, 2 such items leave room for 3.
            if (!wantMultiple || canAddMore()) {
                int maxCount = 5;
                if (mediaAdapter != null) {
                    List items = mediaAdapter.getItems();
                    maxCount = 5 - (CollectionUtils.isNotEmpty(items)
                            ? CollectionUtils.filter(items, ValidEntryPredicate.INSTANCE)
                            : new ArrayList<>()).size();
                }
                CardUtils.openMediaPicker(getActivity(), this, false, false, maxCount);
                sendAnimationBroadcast(true);
            } else {
                showMessage(getString(R.string.error_maximum_media).replace("#", String.valueOf(5)));
            }
        } else if (AppUtils.isEqual(item.title, getString(R.string.label_delete_photo))) {
            // Deleting the banner sets removeBannerPhoto to "1", clears bannerPhoto and
            // bannerPath, and reloads the banner view. With no organization, nothing changes.
            if (organization != null) {
                organization.removeBannerPhoto = "1";
                organization.bannerPhoto = "";
                setBannerPath("");
            }
        }
    }

    /**
     * True only when the adapter exists and fewer than 20 of its items pass StatusZeroPredicate. A
     * null adapter gives false, which blocks multi-item picks.
     */
    public final boolean canAddMore() {
        boolean canAdd = false;
        if (mediaAdapter != null) {
            List items = mediaAdapter.getItems();
            List photos = CollectionUtils.isNotEmpty(items)
                    ? CollectionUtils.filter(items, StatusZeroPredicate.INSTANCE)
                    : new ArrayList<>();
            if (photos.size() < 20) {
                canAdd = true;
            }
        }
        return canAdd;
    }

    /**
     * Broadcasts "animation" with the given boolean as an extra. True is sent when a picker is
     * launched, and false when a batch pick returns.
     */
    public final void sendAnimationBroadcast(boolean shouldRegister) {
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(CollectionUtils.putBooleanExtra(new Intent("animation"), shouldRegister));
        }
    }


    /**
     * Handles results in two passes. The first pass runs only on success and turns request 200 or
     * 203 into a banner image. The second switch runs for every result code: it sends single picks
     * (103, 105) to addMediaPath, batch picks (108, 109) into mediaList, and request 2's list to
     * the adapter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 200:
                    if (getActivity() != null) {
                        // For request 200 the URI comes from CropImage.getPickImageResultUri and
                        // is applied below without cropping.
                        Uri imageUri = CropImage.getPickImageResultUri(getActivity(), data);
                        this.imageUri = imageUri;
                    }
                    break;
                case 203:
                    CropImageView.CropResult result = CropImage.getActivityResult(data);
                    // A crop result without a URI leaves imageUri as it was.
                    if (result != null && result.getUri() != null) {
                        this.imageUri = result.getUri();
                    }
                    break;
            }
            // A newly picked or cropped banner image is applied once and then cleared
            if (this.imageUri != null) {
                String path = this.imageUri.getPath();
                this.imageUri = null;
                // Only a path that FileUtils.isValidFile accepts becomes the banner, resolved to
                // an absolute path through CollectionUtils.getFile. Otherwise an image error
                // message is shown.
                if (FileUtils.isValidFile(path)) {
                    File dest = CollectionUtils.getFile(getActivity(), path);
                    String filePath = dest.getAbsolutePath();
                    setBannerPath(filePath);
                } else {
                    showMessage(getString(R.string.error_msg_something_went_wrong_with_image));
                }
            }
        }
        switch (requestCode) {
            case 103:
            case 105:
                // Requests 103 and 105 are read whatever the result code. They are guarded only by
                // data and its extras being present, and the picked URI arrives under "uri".
                if (data != null && data.getExtras() != null) {
                    Uri uri = data.getParcelableExtra("uri");
                    String selectedPath = "";
                    if (uri != null) {
                        selectedPath = uri.getPath();
                    }
                    // A missing URI or an empty path shows a corrupted-file toast instead of
                    // adding anything.
                    if (selectedPath == null || selectedPath.isEmpty()) {
                        ToastHelper.showErrorToast(getActivity(), getString(R.string.error_msg_corrupted_file));
                    } else {
                        String filePath = CollectionUtils.getFile(getActivity(), selectedPath).getAbsolutePath();
                        addMediaPath(filePath, isBannerSelection);
                    }
                }
                break;
            case 108:
            case 109:
                // Batch picks require a success code, and the animation is ended first.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    sendAnimationBroadcast(false);
                    data.getParcelableArrayListExtra("extra_result_selection");
                    List<String> selectedPathList = data.getStringArrayListExtra("extra_result_selection_path");
                    FileUtils.preparePaths(selectedPathList);
                    String filePath;
                    // Each path from request 108 is compressed with ImageCompressor and stored
                    // with type "0". Paths from request 109 are stored unchanged with type "1".
                    // Both are appended to mediaList, so earlier media stays.
                    for (String selectedPath : selectedPathList) {
                        if (requestCode == 108) {
                            File file = ImageCompressor.getInstance(getActivity()).compress(new File(selectedPath));
                            filePath = file.getAbsolutePath();
                            mediaList.add(new MediaItem(filePath, "0"));
                        } else {
                            filePath = selectedPath;
                            mediaList.add(new MediaItem(filePath, "1"));
                        }
                    }
                    List<MediaItem> fileList = mediaList;
                    if (mediaAdapter != null) {
                        // The adapter's base intent is reused when present, or created otherwise.
                        // Its owner flag is refreshed before the whole mediaList is set again.
                        mediaAdapter.baseIntent = CollectionUtils.putBooleanExtra(mediaAdapter.baseIntent != null ? mediaAdapter.baseIntent : createBaseIntent(),
                                CardUtils.isOwner(organization));
                        mediaAdapter.setItems(fileList);
                        applyMediaOptions(mediaAdapter);
                        refreshMediaView();
                    }
                }
                break;
            case 2:
                // Request 2 replaces mediaList with the returned list and updates the adapter,
                // without calling refreshMediaView.
                if (CollectionUtils.hasListExtra(data)) {
                    List<MediaItem> fileList = this.mediaList = CollectionUtils.getListExtra(data);
                    if (mediaAdapter != null) {
                        mediaAdapter.setItems(fileList);
                        applyMediaOptions(mediaAdapter);
                    }
                }
                break;
        }
    }

    /**
     * Stores the path in bannerPath and organization.bannerPhoto only when an organization exists,
     * but always loads it into the banner view.
     */
    public final void setBannerPath(String filePath) {
        if (organization != null) {
            this.bannerPath = filePath;
            organization.bannerPhoto = filePath;
        }
        ViewUtils.loadImage(getActivity(), false, filePath, R.drawable.ic_org_default_banner, R.drawable.ic_org_default_banner, binding.ivBanner);
    }

    /**
     * Forces the grid to redraw. The add-media control is then shown only while the adapter holds
     * between 1 and 24 items; for example, 24 items keep it visible and 25 hide it.
     */
    public final void refreshMediaView() {
        binding.rvMedia.invalidate();
        binding.rvMedia.requestLayout();
        ViewUtils.setVisible(CollectionUtils.isNotEmpty(mediaAdapter.getItems()) && mediaAdapter.getItems().size() < 25, binding.cbtnAddMedia);
    }

    /**
     * Re-applies the edit permissions after each list change. The first two options follow
     * isMediaEditable and the last one is true.
     */
    public final void applyMediaOptions(MediaGridAdapter mediaAdapter) {
        if (mediaAdapter != null) {
            mediaAdapter.setOptions(isMediaEditable(),
                    isMediaEditable(),
                    false,
                    false,
                    false, true);
        }
    }

    /**
     * Single-image results land here. Banner mode calls setBannerPath; grid mode appends a type
     * "0" item to the adapter and refreshes. Without an adapter, a grid image is dropped.
     */
    public final void addMediaPath(String filePath, boolean isBanner) {
        if (!isBanner) {
            if (mediaAdapter != null) {
                mediaAdapter.addItem(new MediaItem(filePath, "0"));
                applyMediaOptions(mediaAdapter);
                refreshMediaView();
            }
        } else {
            setBannerPath(filePath);
        }
    }

    /**
     * Stores the organization even when it is null. Views are updated only when the fragment has
     * an activity and both the binding and the name view exist.
     */
    public void bindOrganization(Organization organization) {
        this.organization = organization;
        if (getActivity() != null && organization != null && binding != null && binding.tvName != null) {
            binding.tvName.setText(organization.organizationName);
            if (AppUtils.isNotEmpty(organization.categoryId)) {
                // The category title is taken from the first entry of CardUtils.getCategories that
                // CategoryMatchPredicate accepts. If none match, the old text stays.
                List<OrgCategory2> categoryList = CollectionUtils.filter(CardUtils.getCategories(getActivity()), new CategoryMatchPredicate(organization));
                if (CollectionUtils.isNotEmpty(categoryList)) {
                    binding.tvCategory.setText(categoryList.get(0).title);
                }
            }
            ViewUtils.loadCroppedImage(getActivity(),
                    false,
                    organization.photo,
                    R.drawable.circle,
                    R.drawable.circle,
                    binding.civLogo);
            // A non-empty bannerPhoto also becomes bannerPath and relabels the add-banner control
            // as edit. An empty one leaves the banner view and bannerPath untouched.
            if (AppUtils.isNotEmpty(organization.bannerPhoto)) {
                bannerPath = organization.bannerPhoto;
                ViewUtils.loadImage(getActivity(),
                        false,
                        organization.bannerPhoto,
                        R.drawable.ic_org_default_banner,
                        R.drawable.ic_org_default_banner,
                        binding.ivBanner);
                if (binding != null) {
                    binding.cbtnAddBanner.setText(R.string.label_edit);
                }
            }
            List<MediaItem> itemList = organization.photoVideos;
            // mediaList is replaced only when photoVideos is non-empty; an empty list keeps the
            // current media.
            if (CollectionUtils.isNotEmpty(itemList)) {
                mediaList = itemList;
                if (mediaAdapter != null) {
                    mediaAdapter.setItems(mediaList);
                    applyMediaOptions(mediaAdapter);
                    refreshMediaView();
                }
            }
        }
    }
}
