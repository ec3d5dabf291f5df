/*
 * Shows the details screen for one organization and lets the user join it, manage it, or check in
 * and out of it by QR code. handleIntent binds the organization carried by the launching intent,
 * sometimes swapping in the locally stored copy. refreshOrganization then fetches fresh details,
 * rebinds them and loads the people preview. bindOrganization is the one place that maps an
 * Organization onto the views, so the intent path and the network path both end there and both
 * replace the shared organization, photoVideos and subOrganizations fields. onActivityResult
 * chains the QR scan, location permission, location fetch and the check-in or check-out request,
 * while two local broadcast receivers reload the banner or recreate the screen.
 */
package com.QUASATEC.WeCards.ui.directory.organizationdetails;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Response;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.ApiInterface;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.database.AppDatabase;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;
import com.QUASATEC.WeCards.ui.common.MediaListActivity;
import com.QUASATEC.WeCards.ui.directory.KeyInAccessDialog;
import com.QUASATEC.WeCards.ui.directory.addeditorganization.AddEditOrganizationActivity;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.peopleworkinghere.PeopleWorkingHereListActivity;
import com.QUASATEC.WeCards.ui.invite.InviteActivity;
import com.QUASATEC.WeCards.ui.scan.ScanActivity;
import com.belrovio.ui.activities.GpsUtilsActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;

import app.util.AppUtils;
import app.location.PlatformLocation;
import app.callbacks2.ToggleListener;
import app.model.ContentItem;
import ui.paging.BaseRecyclerAdapter;
import app.ui.AppBarOffsetListener;
import app.ui.CollectionUtils;
import app.ui.PrefsHelper;
import app.ui.ViewUtils;
import app.databinding2.CardDetailsBinding;
import app.base.viewstub.BaseViewStubActivity;
import app.data.dao.CardDao;
import app.data.dao.CardDaoImpl;
import app.contact.edit.MediaPagerAdapter;
import app.card.model.Card;
import app.card.model.CheckInOutInfo;
import app.card.model.MediaItem;
import app.card.model.Organization;
import app.main.core.model.OrganizationCategory;
import app.card.model.SubOrganization;
import app.rest.RestClient;
import app.card.actions.CardsAdapter;
import app.directory.organization.list.AddressItemListener;
import app.directory.organization.list.AdminMenuClickListener;
import app.directory.organization.list.CancelClickListener;
import app.directory.organization.list.CardSwipeItemListener;
import app.directory.organization.list.CheckInCallback;
import app.directory.organization.list.CheckInLocationListener;
import app.directory.organization.list.CommentsDialog;
import app.directory.organization.list.DeleteConfirmListener;
import app.directory.organization.list.DetailsAdapter;
import app.directory.organization.list.EmailItemListener;
import app.directory.organization.list.ExchangeCardCallback;
import app.directory.organization.list.OpenDetailsListener;
import app.directory.organization.list.OpenMapListener;
import app.directory.organization.list.OrgCardClickListener;
import app.directory.organization.list.OrgDetailAdapter;
import app.directory.organization.list.OrgListAdapter;
import app.directory.organization.list.OrgMemberDetailAdapter;
import app.directory.organization.list.OrgTextDetailAdapter;
import app.directory.organization.list.OrganizationLoadCallback;
import app.directory.organization.list.PagerScrollListener;
import app.directory.organization.list.PendingUpdateRunnable;
import app.directory.organization.list.ScanActionListener;
import app.directory.organization.list.ScrollListener;
import app.directory.organization.list.TabSelectListener;
import app.directory.organization.list.WebsiteClickListener;
import app.directory.organizations.MediaGridAdapter;
import app.card.actions2.CardUtils;
import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;
import com.alexvasilkov.gestures.transition.GestureTransitions;

public class OrganizationDetailsActivity extends BaseViewStubActivity implements View.OnClickListener{

    //UI Components
    public CardDetailsBinding binding;
    /**
     * Preview list of people working here; setupWorkingPeopleList replaces it with a new adapter
     * on every refresh, so references to an older instance go stale.
     */
    public CardsAdapter workingPeopleAdapter;
    /**
     * Media grid created in initViews; bindOrganization pushes the organization's photoVideos into
     * it only once it exists, so binding before initViews is tolerated.
     */
    public MediaGridAdapter mediaAdapter;
    /**
     * handleClose treats a non-null value as an open full-screen media pager whose player must be
     * stopped and released before closing.
     */
    public MediaPagerAdapter mediaPagerAdapter;
    /**
     * Rebuilt from a fresh item list each time the More button is tapped.
     */
    public OrganizationAdminToolsDialog adminToolsDialog;
    public OrgListAdapter orgListAdapter;
    /**
     * Checked together with logoTracker and bannerTracker: back only finishes the screen when none
     * of the three viewers is open.
     */
    public ViewsTransitionAnimator<Integer> positionTracker;
    /**
     * Transitions from the small logo and banner into the full-screen image viewer, created in
     * setupViewListeners; isLeaving() is treated as "viewer closed or closing".
     */
    public ViewsTransitionAnimator logoTracker, bannerTracker;

    //Variables
    public BroadcastReceiver bannerReceiver, refreshReceiver;
    /**
     * Raw content of the last QR scan; sent by sendCheckInOut and by the card-exchange request,
     * and empty until a scan succeeds.
     */
    public String qrCodeText = "";
    /**
     * Tag from the launching parcel; kept here because server responses carry their own tag, which
     * bindOrganization and refreshOrganization overwrite with this value.
     */
    public String organizationTag;
    /**
     * List position passed by the caller, or -1 when absent; forwarded in the edit broadcast so
     * the caller's list can update the right row.
     */
    public int selectedPosition = -1;
    /**
     * Organization currently bound; null when the intent had no usable parcel, in which case the
     * refresh request is sent without an id.
     */
    public Organization organization;
    public List<MediaItem> photoVideos = new ArrayList<>();
    public List<Card> workingPeople = new ArrayList<>();
    public List<SubOrganization> subOrganizations = new ArrayList<>();
    public static final int DEFAULT_ID = 0;
    public FusedLocationProviderClient locationHelper;
    /**
     * Set once the add-division screen is launched and never cleared, so every later onResume
     * refetches the details.
     */
    public boolean refreshOnResume;
    /**
     * Starts as CardUtils.isCheckInFlow(intent); decides whether the More or the Join button
     * shows, whether the category line gets the code, and whether the add-division button appears.
     */
    public boolean isFromIntent;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_organization_details;
    }

    /**
     * The base-class hooks for title, back button, activity class, header and footer return null
     * or false; the screen uses its own collapsing toolbar set up in setupViewListeners.
     */
    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public Class getActivityClass() {
        return null;
    }

    @Override
    public String getHeaderTitle() {
        return null;
    }

    @Override
    public String getFooterText() {
        return null;
    }

    @Override
    public void initViews() {
        // Content starts hidden and both refreshOrganization callbacks make it visible, so the
        // screen appears only after the first server answer, successful or not.
        ViewUtils.setVisibilityFlag(false, binding.contentLayout, binding.seeAllPeopleButton, binding.workingPeopleLayout);
        ViewUtils.clearCompoundDrawables(binding.tvOrganizationName);
        CardUtils.applyCollapsedStyle(this, binding.backButton, binding.backIcon, binding.moreButton, binding.toolbar);
        binding.imageViewerLayout.photoPager.setPagingEnabled(true);
        binding.rvMedia.setNestedScrollingEnabled(false);
        // Three columns with itemLimit 6 give a preview of at most two rows; bindOrganization
        // shows the see-all button when isSizeAbove(photoVideos, 6) holds.
        GridLayoutManager mediaLayoutManager = new GridLayoutManager(this, 3);
        binding.rvMedia.setLayoutManager(mediaLayoutManager);
        Intent mediaIntent = createBaseIntent();
        mediaAdapter = new MediaGridAdapter(this, mediaIntent, binding.rvMedia, photoVideos, getSourceScreenName(),
                "api/?r=v2_0_10/organization/detail", new TabSelectListener(this));
        mediaAdapter.itemLimit = 6;
        ViewUtils.setupRecyclerView(binding.rvMedia, mediaLayoutManager, mediaAdapter);
        // Sub-organization rows open through OpenDetailsListener; the list starts with the current
        // field value and bindOrganization later fills it via setItems.
        orgListAdapter = new OrgListAdapter(this, binding.rvSubOrganizations, subOrganizations, createIntentWithData(organization), getSourceScreenName(),
                subtitle, new OpenDetailsListener(this));
        ViewUtils.setupRecyclerView(binding.rvSubOrganizations, CollectionUtils.createLinearLayoutManager(this), orgListAdapter);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initFromBundle(Bundle bundle) {
        // Decided from the launching intent before any binding happens, so bindOrganization can
        // choose between the admin and join buttons.
        isFromIntent = CardUtils.isCheckInFlow(getIntent());
        bannerReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // bannerPhoto stays empty unless the broadcast carries a banner_photo extra; the
                // default banner drawable is passed as the fallback image.
                String bannerPhoto = "";

                if (AppUtils.isValidString("banner_photo")) {
                    if (intent != null && intent.hasExtra("banner_photo")) {
                        bannerPhoto = intent.getStringExtra("banner_photo");
                    }
                }
                ViewUtils.loadImage(getApplicationContext(), false, bannerPhoto, R.drawable.ic_org_default_banner,
                        R.drawable.ic_org_default_banner, binding.ivBanner);
            }
        };
        // Registered on the local broadcast manager and removed in onDestroy; a sender posts
        // "update_org_banner" to change the banner without a full refresh.
        LocalBroadcastManager.getInstance(this).registerReceiver(bannerReceiver, new IntentFilter("update_org_banner"));

        // Recreates the screen only when the broadcast names this organization; for example
        // organization_id "42" recreates a screen showing organization 42, while any other id or a
        // missing extra is ignored.
        refreshReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (CollectionUtils.hasOrganization(organization)) {
                    if (intent != null && intent.hasExtra("organization_id")) {
                        String sourceId = intent.getStringExtra("organization_id");

                        if (AppUtils.isValidString(sourceId)) {
                            // isValidString guards empty input only; the extra must be a decimal
                            // number for Long.parseLong to succeed.
                            long id = Long.parseLong(sourceId);

                            if (organization.organizationId == id) {
                                // recreate() rebuilds the activity, rerunning the whole init
                                // sequence and therefore a fresh details request.
                                recreate();
                            }
                        }
                    }
                }
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver,
                new IntentFilter("broadcast_org_details_refresh"));

        // Kept for the check-in flow: onActivityResult reads the last known location through it
        // after GpsUtilsActivity returns OK.
        locationHelper = LocationServices.getFusedLocationProviderClient(this);
    }

    @Override
    public void handleIntent(Intent intent) {

        // Without a parcel nothing is bound here and organization stays null until a refresh
        // response arrives.
        if (CollectionUtils.hasParcel(intent)) {
            try {
                Organization org = (Organization) CollectionUtils.getParcel(intent);

                if (org != null) {

                    // Remembered before the parcel may be swapped for the stored copy, so the
                    // caller's tag survives the swap through bindOrganization.
                    if (AppUtils.isValidString(org.tag)) {
                        organizationTag = org.tag;
                    }

                    // When shouldSaveOrganization holds and the id is not -1, the locally stored
                    // organization replaces the parcel entirely and is what gets bound.
                    if (CardUtils.shouldSaveOrganization(this, org)) {

                        if (org.organizationId != -1) {
                            CardDao cardDao = AppDatabase.getInstance(this).getCardDao();
                            org = ((CardDaoImpl) cardDao).findOrganizationById(org.organizationId);
                        }
                    }
                }
                // Also called when org is null, which only clears the organization field.
                bindOrganization(org);
                boolean hasPosition = intent != null && intent.hasExtra("position");

                if (hasPosition) {
                    // -1 is the default when no position value can be read, matching the field's
                    // "none" value.
                    selectedPosition = CollectionUtils.getIntValue(intent, -1);
                }
            } catch (Exception e) {
                // A failed cast, lookup or bind is only printed; the screen keeps whatever was
                // bound before the failure.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void bindViewsFrom(View view) {
        // Every view access in this class goes through binding, so this must run before any hook
        // that touches views.
        binding = CardDetailsBinding.bind(view);
    }

    @Override
    public void setupViewListeners() {
        AppBarLayout appBarLayout = binding.appBarLayout;
        Toolbar toolbar = binding.toolbar;
        // onOpen and onClose switch the back, more and toolbar views between the collapsed and
        // expanded styles as the app bar offset changes.
        ToggleListener visibilityToggle = new ToggleListener() {
            @Override
            public void onOpen() {
                CardUtils.applyCollapsedStyle(OrganizationDetailsActivity.this, binding.backButton, binding.backIcon, binding.moreButton, binding.toolbar);
            }

            @Override
            public void onClose() {
                CardUtils.applyExpandedStyle(OrganizationDetailsActivity.this, binding.backButton, binding.backIcon, binding.moreButton, binding.toolbar);
            }
        };
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this, appBarLayout, toolbar, visibilityToggle));
        // The small logo animates into the full-screen logo view; ScrollListener receives the
        // transition position updates.
        logoTracker = GestureTransitions.from(binding.civLogo)
                .into(binding.imageViewerLayout.logoImageView);
        logoTracker.addPositionUpdateListener(new ScrollListener(this));
        bannerTracker = GestureTransitions.from(binding.ivBanner)
                .into(binding.imageViewerLayout.bannerImageView);
        bannerTracker.addPositionUpdateListener(new PagerScrollListener(this));
        // Each of these views is dispatched by id in onClick.
        ViewUtils.setClickListeners(this, binding.backIcon, binding.backButton, binding.moreButton, binding.layoutStatusInfo,
                binding.imageViewerLayout.headerView, binding.civLogo, binding.inviteButton, binding.ivBanner, binding.joinButton,
                binding.addDivisionButton, binding.mediaSeeAllButton, binding.divisionFullButton, binding.seeAllPeopleButton,
                binding.checkInLayout, binding.checkOutLayout);
    }

    @Override
    public void setNetworkState(boolean state) {

    }

    @Override
    public void onPostInit() {
        // Posting defers the first details request to the next main-loop message, after the
        // current initialization call returns.
        new Handler().post(this::refreshOrganization);
    }

    @Override
    public void loadSavedState(Bundle bundle) {

    }

    public final void setupWorkingPeopleList() {
        binding.rvWorkingPeople.setHasFixedSize(true);
        binding.rvWorkingPeople.setNestedScrollingEnabled(false);
        // Preview limited to three rows through both itemLimit and the paging maxItems; the filter
        // groups are built from whatever workingPeople holds at this moment.
        workingPeopleAdapter = new CardsAdapter(this, binding.rvWorkingPeople, workingPeople,
                getSourceScreenName(), "api/?r=v2_0_10/organization/workingpeople", new CardSwipeItemListener(this));
        workingPeopleAdapter.itemLimit = 3;
        ViewUtils.setupRecyclerView(binding.rvWorkingPeople, CollectionUtils.createLinearLayoutManager(this), workingPeopleAdapter);
        // Same adapter seen through its BaseRecyclerAdapter type to set the paging fields.
        BaseRecyclerAdapter pagingAdapter = workingPeopleAdapter;
        pagingAdapter.maxItems = 3;
        pagingAdapter.setFilterGroups(CollectionUtils.toFilterGroups(workingPeople));
    }

    /**
     * Static and handed the activity so OrganizationLoadCallback can write results back into it;
     * only page 1 is requested.
     */
    public static void loadWorkingPeople(OrganizationDetailsActivity activity) {
        ApiResponse workingPeopleCallback = new OrganizationLoadCallback(activity);
        RestClient client = new RestClient();
        ApiInterface apiInterface = RestClient.getApiInterface();
        Call<Response> call;
        JsonObject requestParams = new JsonObject();
        // Sent as a string, or an empty string when no organization is bound, unlike
        // refreshOrganization, which sends the numeric id.
        requestParams.addProperty("organization_id", activity.organization != null ?
                String.valueOf(activity.organization.organizationId) : "");
        CollectionUtils.addAuthParams(activity, requestParams);
        requestParams.addProperty("page_number", "1");
        call = apiInterface.callOrgWorkingPeople(requestParams);
        client.callApi(activity, workingPeopleCallback, call, false);
    }

    public void bindOrganization(Organization org) {
        // Assigned even when null, so a failed parcel read leaves the screen with no organization.
        organization = org;
        if (org != null) {

            if (AppUtils.isValidString(organizationTag)) {
                // The intent's tag wins over any tag inside org, including one from the server or
                // the database.
                organization.tag = organizationTag;
            }
            // The status row is hidden only for approvedStatus "4", where the code is shown
            // instead.
            ViewUtils.setVisibleFlag(! ("4".equalsIgnoreCase(org.approvedStatus)), binding.layoutStatusInfo);
            String statusText = "";

            // Both branches map approvedStatus the same way: "1" or "2" gives the being-verified
            // label, "3" asks for more information, "4" shows the code, "5" shows rejection, and
            // any other value leaves the status text empty.
            if ("created".equalsIgnoreCase(org.status)) {
                if ("1".equalsIgnoreCase(org.approvedStatus) ||
                        "2".equalsIgnoreCase(org.approvedStatus)) {
                    statusText = getString(R.string.label_org_is_being_verified);
                } else if ("3".equalsIgnoreCase(org.approvedStatus)) {
                    statusText = getString(R.string.label_require_more_information);
                } else if ("4".equalsIgnoreCase(org.approvedStatus)) {
                    // Every "#" in the label is replaced with organizationCode.
                    statusText = getString(R.string.label_organization_code_colon)
                            .replace("#", org.organizationCode);
                } else if ("5".equalsIgnoreCase(org.approvedStatus)) {
                    statusText = getString(R.string.label_organization_is_rejected);
                }

            } else {
                if ("1".equalsIgnoreCase(org.approvedStatus) ||
                        "2".equalsIgnoreCase(org.approvedStatus)) {
                    statusText = getString(R.string.label_org_is_being_verified);
                } else if ("3".equalsIgnoreCase(org.approvedStatus)) {
                    statusText = getString(R.string.label_require_more_information);
                } else if ("4".equalsIgnoreCase(org.approvedStatus)) {
                    statusText = getString(R.string.label_organization_code_colon)
                            .replace("#", org.organizationCode);
                } else if ("5".equalsIgnoreCase(org.approvedStatus)) {
                    statusText = getString(R.string.label_organization_is_rejected);
                }
            }
            binding.tvStatus.setText(statusText);

            // Status "4" adds the green marker drawable at the end of the name; any other status
            // clears the name's drawables.
            if ("4".equalsIgnoreCase(org.approvedStatus)) {
                binding.tvOrganizationName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_event_details_green_right, 0);
            } else {
                ViewUtils.clearCompoundDrawables(binding.tvOrganizationName);
            }
            // Check-in flow shows More and hides Join; otherwise Join shows only when check-in is
            // enabled and joined is "0"; in every other case both are hidden.
            ViewUtils.setVisibilityFlag(isFromIntent, binding.moreButton);
            if (isFromIntent) {
                isFromIntent = true;
                ViewUtils.setVisibilityFlag(true, binding.moreButton);
                ViewUtils.setVisibilityFlag(false, binding.joinButton);
            } else if (CardUtils.isCheckInEnabled(org) && "0".equalsIgnoreCase(org.joined)) {
                isFromIntent = false;
                ViewUtils.setVisibilityFlag(true, binding.joinButton);
                ViewUtils.setVisibilityFlag(false, binding.moreButton);
            } else {
                isFromIntent = false;
                ViewUtils.setVisibilityFlag(false, binding.moreButton, binding.joinButton);
            }

            // Only logEntry "1" shows the check-in/out block; checkin "0" makes check-in the
            // active green button with check-out grey and unclickable, and any other value
            // reverses the two.
            if ("1".equalsIgnoreCase(organization.logEntry)) {
                binding.logEntryLayout.setVisibility(View.VISIBLE);

                if (organization.checkin.equalsIgnoreCase("0")) {
                    binding.checkInLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGreen4c));
                    binding.tvCheckIn.setTextColor(ContextCompat.getColor(this, R.color.white));
                    binding.tvCheckIn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tab_scan_white, 0, 0, 0);
                    binding.checkInLayout.setClickable(true);
                    binding.checkInLayout.setFocusable(true);
                    binding.checkOutLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButtonBack));
                    binding.tvCheckOut.setTextColor(ContextCompat.getColor(this, R.color.colorGrey9b));
                    binding.tvCheckOut.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    binding.checkOutLayout.setClickable(false);
                    binding.checkOutLayout.setFocusable(false);
                } else {
                    binding.checkOutLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.logColorRed));
                    binding.tvCheckOut.setTextColor(ContextCompat.getColor(this, R.color.white));
                    binding.tvCheckOut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tab_scan_white, 0, 0, 0);
                    binding.checkOutLayout.setClickable(true);
                    binding.checkOutLayout.setFocusable(true);
                    binding.checkInLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButtonBack));
                    binding.tvCheckIn.setTextColor(ContextCompat.getColor(this, R.color.colorGrey9b));
                    binding.tvCheckIn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    binding.checkInLayout.setClickable(false);
                    binding.checkInLayout.setFocusable(false);
                }
            } else {
                binding.logEntryLayout.setVisibility(View.GONE);
            }

            // Without a valid banner URL the current banner, possibly one set by bannerReceiver,
            // is left untouched.
            if (AppUtils.isValidString(org.bannerPhoto)) {
                ViewUtils.loadImage(getApplicationContext(), false, org.bannerPhoto,
                        R.drawable.ic_org_default_banner, R.drawable.ic_org_default_banner, binding.ivBanner);
            }
            ViewUtils.loadCroppedImage(getApplicationContext(), false, org.photo,
                    R.drawable.circle, R.drawable.circle, binding.civLogo);
            binding.tvOrganizationName.setText(org.organizationName);

            // Look up the full category by its id in the stored category list
            String categoryId = org.categoryId;
            // The probe holds only itemId, so the lookup depends on OrganizationCategory equality;
            // when no entry matches, the probe itself is kept and tvCategory is set only if its
            // title is valid.
            ContentItem category = new OrganizationCategory();
            category.itemId = categoryId;
            List<OrganizationCategory> categories = CardUtils.getCategories(this);

            if (CollectionUtils.isNotEmpty(categories)) {
                int index = categories.indexOf(category);

                if (index != -1) {
                    category = categories.get(index);
                }
            }

            if (category != null) {

                if (AppUtils.isValidString(category.title)) {
                    binding.tvCategory.setText(category.title);

                    // In the check-in flow for status "4" the line becomes title, dot label and
                    // code joined by single spaces.
                    if (isFromIntent) {

                        if ("4".equalsIgnoreCase(org.approvedStatus)) {
                            binding.tvCategory.setText(String.format("%s %s %s", category.title,
                                    getString(R.string.label_dot), org.organizationCode));
                        }
                    }
                }
            }

            // Each contact section gets a new adapter on every bind when its list is non-empty and
            // is hidden when the list is empty.
            if (CollectionUtils.isNotEmpty(org.addresses)) {
                binding.addressLayout.setVisibility(View.VISIBLE);
                ViewUtils.setVisibleIfListNotEmpty(org.addresses, binding.addressLayout);
                OrgDetailAdapter addressAdapter = new OrgDetailAdapter(this, binding.rvAddresses, org.addresses,
                        getSourceScreenName(), subtitle, new AddressItemListener(this));
                ViewUtils.setupRecyclerView(binding.rvAddresses, CollectionUtils.createLinearLayoutManager(this), addressAdapter);
            } else {
                binding.addressLayout.setVisibility(View.GONE);
            }

            if (CollectionUtils.isNotEmpty(org.phoneNumbers)) {
                binding.phoneLayout.setVisibility(View.VISIBLE);
                ViewUtils.setVisibleIfListNotEmpty(org.phoneNumbers, binding.phoneLayout);
                OrgMemberDetailAdapter numberAdapter = new OrgMemberDetailAdapter(this, binding.rvPhoneNumbers, org.phoneNumbers,
                        getSourceScreenName(), subtitle, new OpenMapListener(this));
                ViewUtils.setupRecyclerView(binding.rvPhoneNumbers, CollectionUtils.createLinearLayoutManager(this), numberAdapter);
            } else {
                binding.phoneLayout.setVisibility(View.GONE);
            }

            if (CollectionUtils.isNotEmpty(org.websites)) {
                binding.websiteLayout.setVisibility(View.VISIBLE);
                ViewUtils.setVisibleIfListNotEmpty(org.websites, binding.websiteLayout);
                DetailsAdapter websiteAdapter = new DetailsAdapter(this, binding.rvWebsites, org.websites,
                        getSourceScreenName(), subtitle, new WebsiteClickListener(this));
                ViewUtils.setupRecyclerView(binding.rvWebsites, CollectionUtils.createLinearLayoutManager(this), websiteAdapter);
            } else {
                binding.websiteLayout.setVisibility(View.GONE);
            }

            if (CollectionUtils.isNotEmpty(org.emails)) {
                binding.emailLayout.setVisibility(View.VISIBLE);
                ViewUtils.setVisibleIfListNotEmpty(org.emails, binding.emailLayout);
                OrgTextDetailAdapter emailAdapter = new OrgTextDetailAdapter(this, binding.rvEmails, org.emails,
                        getSourceScreenName(), subtitle, new EmailItemListener(this));
                ViewUtils.setupRecyclerView(binding.rvEmails, CollectionUtils.createLinearLayoutManager(this), emailAdapter);
            } else {
                binding.emailLayout.setVisibility(View.GONE);
            }

            if (AppUtils.isValidString(org.description)) {
                binding.descriptionLayout.setVisibility(View.VISIBLE);
                binding.tvDescription.setText(org.description);
                // The description gets blue more/less toggles from setExpandableText after the
                // plain text is set.
                CardUtils.setExpandableText(this, binding.tvDescription, org.description, getString(R.string.label_more),
                        getString(R.string.label_less),
                        ContextCompat.getColor(this, R.color.colorBlue007),
                        ContextCompat.getColor(this, R.color.colorBlue007), false, 100);
            } else {
                binding.descriptionLayout.setVisibility(View.GONE);
            }

            if (CollectionUtils.isNotEmpty(org.photoVideos)) {
                binding.mediaLayout.setVisibility(View.VISIBLE);
                // The field takes the organization's list; when the organization has no media the
                // field keeps its previous list and only the section is hidden.
                photoVideos = org.photoVideos;
                ViewUtils.setVisibilityFlag(CollectionUtils.isSizeAbove(photoVideos, 6), binding.mediaSeeAllButton);

                if (mediaAdapter != null) {
                    mediaAdapter.setItems(photoVideos);
                }
            } else {
                binding.mediaLayout.setVisibility(View.GONE);
            }

            // With divisions present the list and full-division button show and the add button
            // hides; every division gets the screen's tag, falling back to the organization's own
            // tag.
            if (CollectionUtils.isNotEmpty(org.subOrganizations)) {
                ViewUtils.setVisibilityFlag(true, binding.subOrganizationLayout, binding.rvSubOrganizations, binding.divisionFullButton);
                ViewUtils.setVisibilityFlag(false, binding.addDivisionButton);
                subOrganizations = org.subOrganizations;
                String tag = AppUtils.isValidString(organizationTag) ? organizationTag : org.tag;

                if (CollectionUtils.isNotEmpty(subOrganizations)) {
                    for (SubOrganization subOrganization : subOrganizations) {
                        subOrganization.tag = tag;
                    }
                }

                if (orgListAdapter != null) {
                    orgListAdapter.setItems(subOrganizations);
                }
            } else {
                // With no divisions the section and add button appear only in the check-in flow;
                // the list and full button stay hidden.
                ViewUtils.setVisibilityFlag(isFromIntent, binding.subOrganizationLayout, binding.addDivisionButton);
                ViewUtils.setVisibilityFlag(false, binding.rvSubOrganizations, binding.divisionFullButton);
            }
        }
    }

    /**
     * Both callbacks reveal the content and reload the people preview, so people still load when
     * the details request fails.
     */
    public final void refreshOrganization() {
        ApiResponse organizationCallback = new ApiResponse() {
            @Override
            public void onSuccess(Result result) {
                ViewUtils.setVisibilityFlag(true, binding.contentLayout);
                LinkedTreeMap responseData = (LinkedTreeMap) result.getData();

                // A null or empty payload keeps the current binding unchanged.
                if (responseData != null && responseData.size() > 0) {
                    Organization org = (Organization) CollectionUtils.parseData(responseData,
                            new Organization(), Organization.class);

                    if (org != null) {
                        // The parsed organization gets the screen's tag, so shouldSaveOrganization
                        // and the database update see the caller's tag.
                        org.tag = organizationTag;

                        // Refreshes the stored copy under the same rule handleIntent uses to read
                        // it, so the next launch binds current data.
                        if (CardUtils.shouldSaveOrganization(OrganizationDetailsActivity.this, org)) {
                            ((CardDaoImpl) AppDatabase.getInstance(OrganizationDetailsActivity.this).getCardDao())
                                    .updateOrganization(org);
                        }
                        bindOrganization(org);
                    }
                }
                setupWorkingPeopleList();
                loadWorkingPeople(OrganizationDetailsActivity.this);
            }

            @Override
            public void onFail(Result result) {
                ViewUtils.setVisibilityFlag(true, binding.contentLayout);
                showError(result);
                setupWorkingPeopleList();
                loadWorkingPeople(OrganizationDetailsActivity.this);
            }
        };
        RestClient client = new RestClient();
        ApiInterface apiInterface = RestClient.getApiInterface();
        Call<Response> call;
        JsonObject requestParams = new JsonObject();

        // With no organization bound the request goes out with neither id nor auth parameters.
        if (organization != null) {
            requestParams.addProperty("organization_id", organization.organizationId);
            CollectionUtils.addAuthParams(this, requestParams);
        }
        call = apiInterface.organizationDetail(requestParams);
        client.callApi(this, organizationCallback, call, false);
    }

    @Override
    public void onBackPressed() {

        // As task root there is no screen underneath, so back opens home instead of finishing.
        if (isTaskRoot()) {
            CardUtils.startHome(this);
        } else {

            // Finishing requires each of the three viewers to be null or leaving; it returns
            // RESULT_CANCELED with the organization data to the caller.
            if (positionTracker == null || positionTracker.isLeaving()) {

                if (logoTracker == null || logoTracker.isLeaving()) {

                    if (bannerTracker == null || bannerTracker.isLeaving()) {
                        setResult(RESULT_CANCELED, createIntentWithData(organization));
                        finish();
                        return;
                    }
                }
            }
            // Otherwise each back press closes one open viewer through handleClose.
            handleClose();
        }
    }

    /**
     * Closes one thing per call in a fixed order: logo viewer, banner viewer, media pager, then
     * the position viewer.
     */
    public final void handleClose() {

        if (logoTracker != null && !logoTracker.isLeaving()) {
            logoTracker.exit(true);
        } else if (bannerTracker != null && !bannerTracker.isLeaving()) {
            bannerTracker.exit(true);
        } else if (mediaPagerAdapter != null) {
            // The player is stopped and released before the pager closes, and the holder swaps
            // back to its placeholder so a later reopen starts from the still image.
            mediaPagerAdapter.stopPlayer(mediaPagerAdapter.player);
            mediaPagerAdapter.releasePlayer(mediaPagerAdapter.player);

            if (mediaPagerAdapter.currentHolder != null) {
                mediaPagerAdapter.currentHolder.binding.playerView.setVisibility(View.GONE);
                mediaPagerAdapter.currentHolder.binding.placeholderView.setVisibility(View.VISIBLE);
            }

            // The follow-up runs on the next main-loop message, after the current close step
            // returns.
            new Handler().post(new PendingUpdateRunnable(this));
        } else if (positionTracker != null && !positionTracker.isLeaving()) {
            positionTracker.exit(true);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.civ_close:
                handleClose();
                break;
            case R.id.civ_logo:

                // Loads the full logo into the viewer before the enter animation, using the user
                // placeholder drawable as the fallback image.
                if (CollectionUtils.hasOrganization(organization)) {
                    ViewUtils.loadImage(getApplicationContext(), false, organization.photo,
                            R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card,
                            binding.imageViewerLayout.logoImageView);
                }

                if (logoTracker != null) {
                    logoTracker.enterSingle(true);
                }
                break;
            case R.id.iv_banner:
                // Reuses the drawable already shown in the header instead of loading the banner
                // again.
                binding.imageViewerLayout.bannerImageView.setImageDrawable(binding.ivBanner.getDrawable());

                if (bannerTracker != null) {
                    bannerTracker.enterSingle(true);
                }
                break;
            case R.id.cbtn_back:
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.layout_status_info:

                if (organization != null) {
                    CommentsDialog dialog = new CommentsDialog();
                    Bundle arguments = new Bundle();
                    CollectionUtils.putOrganizationArgs(organization, arguments);
                    dialog.setArguments(arguments);
                    dialog.show(getSupportFragmentManager(), dialog.getTag());
                }
                break;
            case R.id.cbtn_invite:
                openInvite();
                break;
            case R.id.cbtn_join:
                CardUtils.showJoinDialog(this, getSupportFragmentManager(), null, getSourceScreenName(),
                        new OrgCardClickListener(this));
                break;
            case R.id.cbtn_see_all_people_working_here:
                // Passes the organization and the people loaded so far, titled with the people
                // label.
                Intent workingPeopleIntent = CollectionUtils.withString(createParcelAndListIntent(organization, workingPeople, PeopleWorkingHereListActivity.class), getString(R.string.label_people));
                startActivity(workingPeopleIntent);
                break;
            case R.id.cbtn_media_see_all:
                openMedia();
                break;
            case R.id.civ_more:
                ArrayList<ContentItem> adminItems = new ArrayList<>();
                adminItems.add(new ContentItem(getString(R.string.label_people),
                        getString(R.string.label_people),
                        R.drawable.sel_ic_admin_tools_people));
                adminItems.add(new ContentItem(getString(R.string.label_edit_details),
                        getString(R.string.label_edit_details),
                        R.drawable.sel_ic_admin_tools_edit));
                adminItems.add(new ContentItem(getString(R.string.label_card_design),
                        getString(R.string.label_card_design),
                        R.drawable.sel_ic_admin_tools_design));
                adminItems.add(new ContentItem(getString(R.string.label_share_org),
                        getString(R.string.label_share), R.drawable.ic_profile_tell_a_friend));
                adminItems.add(new ContentItem(getString(R.string.label_delete_org),
                        getString(R.string.label_delete),
                        R.drawable.sel_ic_admin_tools_delete));
                adminItems.add(new ContentItem(getString(R.string.label_membership),
                        getString(R.string.label_membership),
                        R.drawable.sel_ic_admin_tools_membership));

                // The invite item is added only when people are loaded, so the position of the
                // log-entry item in the menu depends on that list.
                if (CollectionUtils.isNotEmpty(workingPeople)) {
                    adminItems.add(new ContentItem(getString(R.string.label_invite_people),
                            getString(R.string.label_invite),
                            R.drawable.ic_org_admin_tools_invite));
                }
                adminItems.add(new ContentItem(getString(R.string.label_log_entry),
                        getString(R.string.label_log_entry),
                        R.drawable.ic_org_admin_tools_log_entry));
                AdminMenuClickListener adminMenuListener = new AdminMenuClickListener(this);
                adminToolsDialog = new OrganizationAdminToolsDialog(adminItems, adminMenuListener);
                adminToolsDialog.show(getSupportFragmentManager(), adminToolsDialog.getTag());
                break;
            case R.id.cbtn_division_full:
            case R.id.cbtn_add_division:
                // Set before launch so the new division appears when this screen resumes.
                refreshOnResume = true;
                Organization newOrganization = new Organization();

                if (organization != null) {
                    newOrganization.parentOrganizationId = organization.organizationId;
                }
                Intent dIntent = createParcelIntent(newOrganization, AddEditOrganizationActivity.class);

                // createParcelIntent may return null; the fallback lets the extra be added and the
                // launch proceed.
                if (dIntent == null) {
                    dIntent = new Intent();
                }
                dIntent.putExtra("sub_organization", true);
                startActivity(dIntent);
                break;
            case R.id.layout_btn_check_in:
            case R.id.layout_btn_check_out:
                // Check-in and check-out start the same scan; onActivityResult routes on the
                // scanned content.
                startQrScan();
                break;
            default:
                break;
        }
    }

    /**
     * Dereferences organization, so it needs a bound organization; the membership answer is added
     * only when hasAnswer is true.
     */
    public final void openCreateCard(Card card, String answer, boolean hasAnswer) {
        Intent intent = new Intent(this, CardCreateEditActivity.class);
        intent.putExtra("source_screen", "membership_card_create");
        intent.putExtra("parcel", card);
        intent.putExtra("organization_id", String.valueOf(organization.organizationId));
        intent.putExtra("organization_name", organization.organizationName);

        if (hasAnswer) {
            intent.putExtra("membership_answer", answer);
        }
        startActivity(intent);
    }

    public final void openInvite() {

        // Only an organization with approvedStatus "4" can invite; request code 9 leads into the
        // common refresh in onActivityResult.
        if (organization != null && "4".equalsIgnoreCase(organization.approvedStatus)) {
            Intent intent = CollectionUtils.withString(createParcelIntent(organization, InviteActivity.class),
                    "api/?r=v2_0_10/organization/invite");
            startActivityForResult(intent, 9);
        } else {
            showMessage(R.string.error_your_org_is_being_verified);
        }
    }

    public final void openMedia() {
        // Uses the adapter's items, so mediaAdapter must exist, as it does after initViews.
        Intent intent = createParcelAndListIntent(organization, mediaAdapter.getItems(), MediaListActivity.class);
        CollectionUtils.withString(intent, getString(R.string.label_photos_and_videos));
        CollectionUtils.withFlag(intent, false);
        startActivity(intent);
    }

    /**
     * Check-out sends checkout coordinates plus the stored log detail id; check-in sends checkin
     * coordinates plus the card id. location must be non-null.
     */
    public final void sendCheckInOut(Card card, Location location, boolean isCheckOut) {
        JsonObject qrCheckinParams = new JsonObject();
        qrCheckinParams.addProperty("c_user_id", CollectionUtils.getUserId(this));
        qrCheckinParams.addProperty("login_token", CollectionUtils.getLoginToken(this));
        qrCheckinParams.addProperty("qr_code_text", qrCodeText);

        if (isCheckOut) {
            CheckInOutInfo logInfo = CardUtils.getCheckInInfo(this);
            qrCheckinParams.addProperty("checkout_lat", CollectionUtils.toCoordinateString(location.getLatitude()));
            qrCheckinParams.addProperty("checkout_lng", CollectionUtils.toCoordinateString(location.getLongitude()));
            qrCheckinParams.addProperty("qr_code_log_detail_id", logInfo.logDetailId);
        } else {
            qrCheckinParams.addProperty("checkin_lat", CollectionUtils.toCoordinateString(location.getLatitude()));
            qrCheckinParams.addProperty("checkin_lng", CollectionUtils.toCoordinateString(location.getLongitude()));
            qrCheckinParams.addProperty("card_id", card.cardId);
        }

        ApiResponse checkInOutCallback = new ApiResponse() {
            @Override
            public void onSuccess(Result result) {
                // On success a dialog reports the result and a broadcast tells log-entry screens
                // to refresh; failures are not reported here.
                CollectionUtils.showDialog(OrganizationDetailsActivity.this, new CheckInCallback(OrganizationDetailsActivity.this,
                        isCheckOut, result));
                LocalBroadcastManager.getInstance(OrganizationDetailsActivity.this)
                        .sendBroadcast(new Intent("broadcast_on_log_entry_refresh"));
            }

            @Override
            public void onFail(Result result) {

            }
        };
        RestClient client = new RestClient();
        Call<Response> call;
        if (isCheckOut) {
            call = RestClient.getApiInterface().callQrCodeCheckOut(qrCheckinParams);
        } else {
            call = RestClient.getApiInterface().callQrCodeCheckIn(qrCheckinParams);
        }
        client.callApi(this, checkInOutCallback, call, true);
    }

    public final void saveCheckInDetails() {
        // Clears the check-in flag and stores an empty JSON object as the saved check-in details.
        CardUtils.saveCheckInFlag(this, false);
        PrefsHelper.putString(this, "check_in_check_out_details",
                CollectionUtils.serializeParams(new JsonObject()));
    }

    public void startQrScan() {
        IntentIntegrator qrScan = new IntentIntegrator(this);
        qrScan.setCaptureActivity(ScanActivity.class);
        qrScan.setOrientationLocked(false);
        qrScan.setBeepEnabled(false);
        // onActivityResult routes on this same request code.
        qrScan.setRequestCode(49374);
        // Tells ScanActivity that the scan may be used both for receiving a card and for checking
        // in or out.
        qrScan.addExtra("source_screen", "receive_card_and_check_in_out_both");
        qrScan.initiateScan();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, plays the slide transition, is passed on to
        // this screen's caller, and triggers a details refresh.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        setResult(resultCode, data);
        refreshOrganization();

        // Broadcasts the edit with the position and organization so the list that opened this
        // screen can update its row.
        if (requestCode == 6) {
            Intent intent = new Intent("api/?r=v2_0_10/organization/edit");
            intent.putExtra("source_screen", getClass().getSimpleName());
            Organization org = organization;
            int position = selectedPosition;
            intent.putExtra("is_edit", true);

            if (position != -1) {
                intent = CollectionUtils.withPosition(intent, position);
            }

            if (org != null) {
                CollectionUtils.putOrganizationExtra(org, intent);
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } else if (requestCode == 49374) {
            // Result of the QR scanner started in startQrScan()

            if (resultCode == RESULT_CANCELED) {
                // A cancelled scan whose action is key-in access opens KeyInAccessDialog, with
                // ScanActionListener receiving the result.
                if (data != null && CollectionUtils.hasAction(data) && "on_select_key_in_access".equalsIgnoreCase(CollectionUtils.getPickAction(data))) {
                    KeyInAccessDialog dialog = new KeyInAccessDialog();
                    dialog.resultListener = new ScanActionListener(this);
                    dialog.show(getSupportFragmentManager(), dialog.getTag());
                }
            } else {
                IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

                if (scanResult != null) {
                    String scannedResult = scanResult.getContents();

                    // Null contents from the scan result mean the user backed out of scanning.
                    if (scannedResult == null) {
                        Toast.makeText(this, "You cancelled the scanning", Toast.LENGTH_SHORT).show();
                    } else {
                        qrCodeText = scannedResult;

                        // Content containing "<checkinout>" goes down the location and check-in
                        // path; any other content is treated as a card to receive.
                        if (scannedResult.contains("<checkinout>")) {

                            // The permission checked is background location on API 29 and above
                            // and fine location below; when it is not granted a dialog with
                            // DeleteConfirmListener and CancelClickListener handles the answer
                            // instead of scanning on.
                            if (checkSelfPermission(Build.VERSION.SDK_INT >= 29 ? Manifest.permission.ACCESS_BACKGROUND_LOCATION
                                    : Manifest.permission.ACCESS_FINE_LOCATION) !=
                                    PackageManager.PERMISSION_GRANTED) {
                                AlertDialog.Builder locationPermissionDialog = new AlertDialog.Builder(this);
                                locationPermissionDialog.setTitle(getString(R.string.use_your_location));
                                locationPermissionDialog.setMessage(getString(R.string.permission_message));
                                locationPermissionDialog.setPositiveButton(getString(R.string.turn_on),
                                        new DeleteConfirmListener(this));
                                locationPermissionDialog.setNegativeButton(getString(R.string.no_thanks),
                                        new CancelClickListener(this));
                                locationPermissionDialog.create().show();
                            } else {
                                // GpsUtilsActivity returns with request code 105, handled below.
                                startActivityForResult(new Intent(this, GpsUtilsActivity.class), 105);
                            }
                        } else {
                            ApiResponse cardExchangeCallback = new ExchangeCardCallback(this);
                            RestClient client = new RestClient();
                            ApiInterface apiInterface = RestClient.getApiInterface();
                            Call<Response> call;
                            JsonObject shareCardByQrCodeParam = new JsonObject();
                            shareCardByQrCodeParam.addProperty("receiver_user_id", CollectionUtils.getUserId(this));
                            shareCardByQrCodeParam.addProperty("login_token", CollectionUtils.getLoginToken(this));
                            // The card exchange sends the scanned text as the QR code on behalf of
                            // the current user.
                            shareCardByQrCodeParam.addProperty("qr_code", qrCodeText);
                            call = apiInterface.cardShareByQrCode(shareCardByQrCodeParam);
                            client.callApi(this, cardExchangeCallback, call, true);
                        }
                    }
                }
            }
        } else if (requestCode == 105) {

            if (resultCode == RESULT_OK) {
                // Only an OK result fetches the last location, which is then passed to
                // CheckInLocationListener.
                PlatformLocation.getLastLocation(this, locationHelper).addOnSuccessListener(this, new CheckInLocationListener(this));
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // True only after a division screen was launched from here.
        if (refreshOnResume) {
            refreshOrganization();
        }
    }

    @Override
    public void onDestroy() {
        // Removes both receivers registered in initFromBundle so no callback reaches a destroyed
        // activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(bannerReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }
}
