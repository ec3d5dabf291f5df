/*
 * Shows the user's organizations in two stacked lists, created and joined, each an OrgListAdapter
 * with displayLimit 3. initListeners fills both lists from the local Room database: the created
 * list through the DAO and the joined list through a hand-written query on the same table.
 * setupCallbacks then builds two loaders that ask the list and myorganizations endpoints for page
 * 1. The static helpers work out, from the adapters' current items, whether the see-all links, the
 * empty texts and the no-organization panel are visible. bindViews must run before the other setup
 * methods, which all read binding, and a receiver for "update_org" lives from setupArguments until
 * onDetach.
 */
package app.directory.organizations;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.database.AppDatabase;

import app.base.viewstub.BaseViewStubFragment;
import app.callbacks.ViewActionListener;
import app.card.model.Organization;
import app.data.dao.CardDaoImpl;
import app.data.dao.Converters;
import app.directory.DirectoryFragment;
import app.directory.organization.list.OrgListAdapter;
import app.databinding2.RefreshListBinding2;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentActivity;

public class MyOrganizationFragment extends BaseViewStubFragment implements ViewActionListener {

    /**
     * Both adapters are built in initListeners and read by the static helpers, which throw
     * NullPointerException if called before then.
     */
    public OrgListAdapter createdAdapter, joinedAdapter;

    public BroadcastReceiver localReceiver;

    /**
     * Built in setupCallbacks, and loadData needs both to be set first.
     */
    public CreatedOrganizationsLoader createdLoader;
    public JoinedOrganizationsLoader joinedLoader;

    public RefreshListBinding2 binding;

    @Override
    public void initListeners() {
        // The refresh spinner colour is only set while the fragment has an activity.
        if (getActivity() != null) { binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorBlue007)); }
        // Both list sections start visible and every empty, status and error text starts hidden,
        // and the static helpers change these later.
        ViewUtils.setVisibilityFlag(true, binding.scrollView, binding.layoutTop, binding.recyclerView, binding.layoutBottom, binding.recyclerViewSecondary);
        ViewUtils.setVisibilityFlag(false, binding.layoutContent, binding.ctvStatus, binding.ctvTitle, binding.ctvError);
        // Both lists sit inside scrollView, so nested scrolling is turned off and they scroll with
        // it.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // The created list comes from the DAO query for type "created" before any network result.
        List<Organization> items = AppDatabase.getInstance(getActivity()).getCardDao().getOrganizationsByType("created");
        createdAdapter = new OrgListAdapter(getActivity(), binding.recyclerView, items, createBaseIntent(), getScreenName(), "created", new CreatedOrganizationItemListener(this));
        // displayLimit and the see-all threshold below both use 3.
        createdAdapter.displayLimit = 3;
        createdAdapter.setEmptyState(CollectionUtils.isEmpty(items));
        binding.recyclerView.setAdapter(createdAdapter);
        // ctvSubtitle gets the see-all-created listener in setupAdapter, so it shows only when
        // hasAtLeast(items, 3) holds.
        ViewUtils.setVisibilityFlag(CollectionUtils.hasAtLeast(items, 3), binding.ctvSubtitle);
        binding.recyclerViewSecondary.setHasFixedSize(true);
        binding.recyclerViewSecondary.setNestedScrollingEnabled(false);
        LinearLayoutManager joinedLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerViewSecondary.setLayoutManager(joinedLayoutManager);
        // Load the joined organizations straight from the Room database
        CardDaoImpl cardDao = (CardDaoImpl) AppDatabase.getInstance(getActivity()).getCardDao();
        // The query takes one bind argument, set to "joined", and comes from Room's pool, so it
        // must be released after use.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Organization WHERE type =?", 1);
        query.bindString(1, "joined");
        // Room's check that this runs outside a suspending transaction.
        cardDao.database.assertNotSuspendingTransaction();
        // false is the maybeCopy argument, so the live cursor comes back, and the finally block
        // closes it.
        Cursor cursor = DBUtil.query(cardDao.database, query, false);
        List<Organization> joinedItems;
        try {
            // Each column is looked up by name, and getColumnIndexOrThrow throws
            // IllegalArgumentException if one is missing; the finally block still closes the
            // cursor.
            int primaryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryId");
            int deletePhoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletePhoneNumber");
            int deleteEmailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteEmail");
            int deleteWebsiteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteWebsite");
            int deleteAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteAddress");
            int deleteOrganizationAssignedUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteOrganizationAssignedUserId");
            int deleteSubOrganizationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteSubOrganizationId");
            int deleteDesignationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteDesignationId");
            int organizationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organizationId");
            int organizationCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organizationCode");
            int organizationNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organizationName");
            int photoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
            int orgLogoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orgLogo");
            int organizationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organizationType");
            int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int websiteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "website");
            int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int designationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "designation");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int approvedStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "approvedStatus");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int subCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subCategoryId");
            int membershipSettingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "membershipSettings");
            int askQuestionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "askQuestion");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int cardDesignIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardDesign");
            int subOrganizationListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subOrganizationList");
            int assignedAdminListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "assignedAdminList");
            int photoVideoListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photoVideoList");
            int documentPhotoListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "documentPhotoList");
            int membershipQuestionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "membershipQuestion");
            int tempIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tempId");
            int documentPhotosCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "documentPhotosCount");
            int deleteDocumentPhotosIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteDocumentPhotos");
            int parentOrganizationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentOrganizationId");
            int photoVideoCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photoVideoCount");
            int bannerPhotoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bannerPhoto");
            int categoryStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryStatus");
            int isJoinedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isJoined");
            int removePhotoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "removePhoto");
            int removeBannerPhotoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "removeBannerPhoto");
            int cUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cUserId");
            // Sized to the row count, so a query with no rows gives an empty list.
            joinedItems = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Organization organization = new Organization();
                // Some fields differ from their column names: primaryId goes to localId,
                // deleteOrganizationAssignedUserId to deleteAssignedUserId, type to tag and
                // isJoined to joined.
                organization.localId = cursor.getLong(primaryIdIndex);
                organization.deletePhoneNumber = cursor.getString(deletePhoneNumberIndex);
                organization.deleteEmail = cursor.getString(deleteEmailIndex);
                organization.deleteWebsite = cursor.getString(deleteWebsiteIndex);
                organization.deleteAddress = cursor.getString(deleteAddressIndex);
                organization.deleteAssignedUserId = cursor.getString(deleteOrganizationAssignedUserIdIndex);
                organization.deleteSubOrganizationId = cursor.getString(deleteSubOrganizationIdIndex);
                organization.deleteDesignationId = cursor.getString(deleteDesignationIdIndex);
                organization.organizationId = cursor.getLong(organizationIdIndex);
                organization.organizationCode = cursor.getString(organizationCodeIndex);
                organization.organizationName = cursor.getString(organizationNameIndex);
                organization.photo = cursor.getString(photoIndex);
                organization.orgLogo = cursor.getString(orgLogoIndex);
                organization.organizationType = cursor.getString(organizationTypeIndex);
                // Unlike the plain string columns, these values pass through Converters before
                // assignment.
                organization.phoneNumbers = Converters.toPhoneNumbers(cursor.getString(phoneNumberIndex));
                organization.emails = Converters.toEmails(cursor.getString(emailIndex));
                organization.websites = Converters.toWebsites(cursor.getString(websiteIndex));
                organization.addresses = Converters.toAddresses(cursor.getString(addressIndex));
                organization.designations = Converters.toDesignations(cursor.getString(designationIndex));
                organization.status = cursor.getString(statusIndex);
                organization.approvedStatus = cursor.getString(approvedStatusIndex);
                organization.tag = cursor.getString(typeIndex);
                organization.categoryId = cursor.getString(categoryIdIndex);
                organization.subCategoryId = cursor.getString(subCategoryIdIndex);
                organization.membershipSettings = cursor.getString(membershipSettingsIndex);
                organization.askQuestion = cursor.getString(askQuestionIndex);
                organization.description = cursor.getString(descriptionIndex);
                organization.cardDesign = Converters.toCardTheme(cursor.getString(cardDesignIndex));
                organization.subOrganizations = Converters.toSubOrganizations(cursor.getString(subOrganizationListIndex));
                organization.assignedUsers = Converters.toOrganizationMembers(cursor.getString(assignedAdminListIndex));
                organization.photoVideos = Converters.toMediaItems(cursor.getString(photoVideoListIndex));
                organization.documentPhotos = Converters.toLabeledValues(cursor.getString(documentPhotoListIndex));
                organization.membershipQuestion = cursor.getString(membershipQuestionIndex);
                organization.tempId = cursor.getString(tempIdIndex);
                organization.documentPhotosCount = cursor.getString(documentPhotosCountIndex);
                organization.deleteDocumentPhotos = cursor.getString(deleteDocumentPhotosIndex);
                organization.parentOrganizationId = cursor.getLong(parentOrganizationIdIndex);
                organization.photoVideoCount = cursor.getString(photoVideoCountIndex);
                organization.bannerPhoto = cursor.getString(bannerPhotoIndex);
                organization.categoryStatus = cursor.getString(categoryStatusIndex);
                organization.joined = cursor.getString(isJoinedIndex);
                organization.removePhoto = cursor.getString(removePhotoIndex);
                organization.removeBannerPhoto = cursor.getString(removeBannerPhotoIndex);
                organization.cUserId = cursor.getString(cUserIdIndex);
                joinedItems.add(organization);
            }
        } finally {
            // Closing the cursor and releasing the query run even when a lookup or converter
            // throws, and release returns the query to Room's pool.
            cursor.close();
            query.release();
        }
        // The joined list repeats the created setup with the tag "joined" and its own listener.
        joinedAdapter = new OrgListAdapter(getActivity(), binding.recyclerViewSecondary, joinedItems, createBaseIntent(), getScreenName(), "joined", new JoinedOrganizationItemListener(this));
        joinedAdapter.displayLimit = 3;
        joinedAdapter.setEmptyState(CollectionUtils.isEmpty(joinedItems));
        binding.recyclerViewSecondary.setAdapter(joinedAdapter);
        // ctvEmpty is the see-all-joined link (see setupAdapter), shown only once there are 3
        // joined items.
        ViewUtils.setVisibilityFlag(CollectionUtils.hasAtLeast(joinedItems, 3), binding.ctvEmpty);
    }

    @Override
    public void setupArguments() {
        // Matched by the unregister in onDetach, or here when the view is recreated. The calls are
        // skipped when there is no activity.
        if (localReceiver != null && getActivity() != null) { LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(localReceiver); }
        // A new receiver is made on each call and registered for the "update_org" action; without
        // an activity it is built but never registered.
        localReceiver = new OrganizationsReceiver(this);
        if (getActivity() != null) { LocalBroadcastManager.getInstance(getActivity()).registerReceiver(localReceiver, new IntentFilter("update_org")); }
    }

    @Override
    public int getLayoutId() { return R.layout.fragment_my_organization; }

    @Override
    public void bindViews(View container) { binding = RefreshListBinding2.bind(container); }

    @Override
    public void setupAdapter() {
        // These are the views the visibility code toggles: ctvSubtitle and ctvEmpty appear at 3 or
        // more items, and ctvTitle appears when the created list is empty.
        binding.ctvSubtitle.setOnClickListener(new SeeAllCreatedClickListener(this));
        binding.ctvEmpty.setOnClickListener(new SeeAllJoinedClickListener(this));
        binding.ctvTitle.setOnClickListener(new RetryCreatedClickListener(this));
        binding.swipeRefresh.setOnRefreshListener(new OrganizationsRefreshListener(this));
    }

    @Override
    public void setupCallbacks() {
        // Each loader gets its callback and endpoint here, and loadData passes the same endpoint
        // again when it executes.
        createdLoader = new CreatedOrganizationsLoader(getActivity(), new CreatedOrganizationsCallback(this), "api/?r=v2_0_10/organization/list", getScreenName());
        joinedLoader = new JoinedOrganizationsLoader(getActivity(), new JoinedOrganizationsCallback(this), "api/?r=v2_0_10/organization/myorganizations", getScreenName());
        // The first fetch starts as soon as both loaders exist.
        loadData();
    }

    @Override
    public void setupToolbar() {}

    public final void loadData() {
        // Both requests go out together, each with its own params from createRequestParams, asking
        // for page 1 only.
        createdLoader.execute(getScreenName(), "api/?r=v2_0_10/organization/list", createRequestParams(), createBaseIntent(), false);
        joinedLoader.execute(getScreenName(), "api/?r=v2_0_10/organization/myorganizations", createRequestParams(), createBaseIntent(), false);
    }

    public final JsonObject createRequestParams() {
        // Each call starts from a new JsonObject, lets addCommonParams fill it, then adds
        // page_number 1.
        JsonObject params = CollectionUtils.addCommonParams(getActivity(), new JsonObject());
        params.addProperty("page_number", 1);
        return params;
    }

    public final void openParentAddOrganization() {
        // Does nothing unless the parent fragment is a DirectoryFragment.
        if (getParentFragment() != null) {
            if (getParentFragment() instanceof DirectoryFragment) { ((DirectoryFragment) getParentFragment()).openAddOrganization(); }
        }
    }

    @Override
    public void onViewAction(View view, int actionId, Object data, Intent intent, List fragments) {}

    @Override
    public void onAttached(FragmentActivity activity) {}

    @Override
    public void onDetached(FragmentActivity activity) {}

    @Override
    public void onDetach() {
        // Pairs with the registration in setupArguments and is skipped when there is no activity.
        if (getActivity() != null) { LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(localReceiver); }
        super.onDetach();
    }

    /**
     * ctvSubtitle is set twice, first by setVisibleIfNotEmpty and then by the 3-item check, and
     * the later call wins. ctvStatus and ctvTitle, the retry target, show only when the created
     * list is empty.
     */
    public static void bindCreatedSection(MyOrganizationFragment fragment) {
        ViewUtils.setVisibleIfNotEmpty(fragment.createdAdapter, fragment.binding.ctvSubtitle, fragment.binding.recyclerView);
        ViewUtils.setVisibilityFlag(CollectionUtils.hasAtLeast(fragment.createdAdapter.getItems(), 3), fragment.binding.ctvSubtitle);
        ViewUtils.setVisibilityFlag(CollectionUtils.isEmpty(fragment.createdAdapter.getItems()), fragment.binding.ctvStatus, fragment.binding.ctvTitle);
    }

    /**
     * Same pattern for the joined list: ctvEmpty ends on the 3-item check, and ctvError shows when
     * the list is empty.
     */
    public static void bindJoinedSection(MyOrganizationFragment fragment) {
        ViewUtils.setVisibleIfNotEmpty(fragment.joinedAdapter, fragment.binding.ctvEmpty, fragment.binding.recyclerViewSecondary);
        ViewUtils.setVisibilityFlag(CollectionUtils.hasAtLeast(fragment.joinedAdapter.getItems(), 3), fragment.binding.ctvEmpty);
        ViewUtils.setVisibilityFlag(CollectionUtils.isEmpty(fragment.joinedAdapter.getItems()), fragment.binding.ctvError);
    }

    /**
     * Acts only when both lists are empty: it hides scrollView, shows layoutContent, and sets the
     * message and the labels and listeners of both buttons. If either list has an item nothing
     * changes, so the visibility set earlier stays.
     */
    public static void showEmptyState(MyOrganizationFragment fragment) {
        if (fragment.createdAdapter.getItems().isEmpty() && fragment.joinedAdapter.getItems().isEmpty()) {
            ViewUtils.setVisibilityFlag(false, fragment.binding.scrollView);
            ViewUtils.setVisibilityFlag(true, fragment.binding.layoutContent);
            fragment.binding.toolbar.messageText.setText(fragment.getString(R.string.label_your_account_is_not_yet_link_to));
            fragment.binding.toolbar.primaryButton.setText(fragment.getString(R.string.label_create_organization));
            fragment.binding.toolbar.secondaryButton.setText(fragment.getString(R.string.label_discover_organization));
            fragment.binding.toolbar.primaryButton.setOnClickListener(new RetryJoinedClickListener(fragment));
            fragment.binding.toolbar.secondaryButton.setOnClickListener(new ParentFragmentClickListener(fragment));
        }
    }
}
