/*
 * Runs a four-step pager for creating or editing an organization: contact details, departments,
 * documents, then photos and videos. Each step fragment gets a bundle built from the working
 * organization. validatePage reads one step's views and adapters, writes the collected fields into
 * an Organization, broadcasts it locally, and stores it in this.organization. Saving writes the
 * organization to the local database through CardDao, broadcasts it, and then opens the details
 * screen or returns a result. Logo, banner and media previews use gesture transition animators;
 * back and close shut an open preview before leaving the screen.
 */
package com.QUASATEC.WeCards.ui.directory.addeditorganization;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import app.contact.edit.MediaPagerAdapter;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import app.base.viewstub.BaseViewStubActivity;
import app.data.dao.CardDao;
import com.QUASATEC.WeCards.database.AppDatabase;
import app.databinding2.GalleryBinding;
import app.card.model.LabeledValue;
import app.card.model.MediaItem;
import app.card.model.Member;
import app.card.model.Organization;
import app.card.model.OrganizationDesignation;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;
import app.directory.organizations.MediaGridAdapter;
import app.directory.organization.ActivityKeyboardListener;
import app.directory.organization.GallerySlideListener;
import app.directory.organization.OrgContactFragment;
import app.directory.organization.OrgDepartmentsFragment;
import app.directory.organization.OrgDocumentsFragment;
import app.directory.organization.OrgMediaFragment;
import app.directory.organization.OrganizationReceiver;
import app.directory.organization.StepPageChangeListener;
import app.directory.organization.OrgDoneListener;
import app.directory.organization.OrgItemViewProvider;
import app.directory.organization.OrgViewFinder;
import app.directory.organization.ValidLabelFilter;
import app.directory.organization.PhoneValueMapper;
import app.directory.organization.EmailValueMapper;
import app.directory.organization.NotInListFilter;
import app.directory.organization.SaveOrganizationRunnable;
import app.directory.organization.OrgScrollListener;
import app.directory.organization.OrgTouchScrollListener;
import app.card.actions2.CardUtils;
import app.card.actions2.ValidNumberPredicate;
import app.card.actions2.ValidRecordPredicate;
import app.util.AppUtils;
import ui.paging.BaseRecyclerAdapter;
import ui.paging.TabPagerAdapter;
import app.dialog.LoadingDialog;
import app.callbacks2.ImageListener;
import app.model.ContentItem;
import app.model.SelectableItem;
import app.ui.CollectionUtils;
import app.ui.KeyboardVisibilityListener;
import app.ui.ViewUtils;

import com.alexvasilkov.gestures.transition.GestureTransitions;
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Handles clicks dispatched by view id, and receives logo and banner image callbacks through
 * ImageListener, which feed the preview animators.
 */
public class AddEditOrganizationActivity extends BaseViewStubActivity implements View.OnClickListener, ImageListener {
    /**
     * Set by onBackPressed, so the caller sees a cancel but still gets the working organization
     * attached to the result intent.
     */
    public static final int resultCodeNone = Activity.RESULT_CANCELED;
    /**
     * Working copy edited by the steps. It is replaced on each successful validatePage step and
     * updated in place by saveOrganizationResult; it stays null when the intent carried no
     * Organization.
     */
    public Organization organization;
    /**
     * The Organization read from the intent. Edits go to the copy in organization, except when
     * copying failed and both fields share one instance.
     */
    public Organization originalOrganization;
    public GalleryBinding binding;
    public BroadcastReceiver organizationReceiver;
    /**
     * Transition from the logo view into ivPreview, rebuilt by onImagesReset whenever a view with
     * id civ_logo is passed in.
     */
    public ViewsTransitionAnimator logoRequest;
    public ViewsTransitionAnimator bannerRequest;
    /**
     * Transition from a media grid item into mediaPager, keyed by item position; created in
     * onListBound and checked first by getActiveRequest.
     */
    public ViewsTransitionAnimator<Integer> pageRequest;
    /**
     * Passed to CardUtils.showPreview by openPreview.
     */
    public LoadingDialog formValidator;
    public OrgContactFragment detailsFragment;

    /**
     * When true, onPause applies the left-slide transition.
     */
    public boolean exitAnimationPending;
    /**
     * Read by onClick before saving, to decide whether to toggle the keyboard.
     */
    public boolean keyboardShown;
    public MediaPagerAdapter documentsAdapter;
    /**
     * Stored by onCreateOptionsMenu; it stays null until then, which is why findMenuItem checks
     * it.
     */
    public Menu optionsMenu;
    /**
     * Its fragments and titles lists are filled in initViews. registeredFragments is looked up by
     * position in validatePage, and fragmentTags is written out in onSaveInstanceState.
     */
    public TabPagerAdapter pagerAdapter;

    @Override
    public void initViews() {
        // Sets up the collapsing toolbar with the create-organization title for both create and
        // edit.
        CardUtils.setupToolbar(this, binding.header.collapsingToolbar, getString(R.string.label_create_organization), binding.header.appBar);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // An existing detailsFragment is reused, so the field keeps pointing at the contact-step
        // fragment that occupies position 0.
        if (null == detailsFragment) {
            detailsFragment = new OrgContactFragment();
        }
        Fragment contactFragment = detailsFragment;
        // Each fragment gets a fresh bundle built from this.organization as it stands when
        // initViews runs, which is after initFromBundle has filled it from the intent.
        contactFragment.setArguments(buildArgumentsBundle());
        pagerAdapter.fragments.add(contactFragment);
        // Titles are empty. Positions 0 to 3 are contact, departments, documents and media, which
        // is the order validatePage's page numbers assume.
        pagerAdapter.titles.add("");
        pagerAdapter.notifyDataSetChanged();

        Fragment departmentsFragment = new OrgDepartmentsFragment();
        departmentsFragment.setArguments(buildArgumentsBundle());
        pagerAdapter.fragments.add(departmentsFragment);
        pagerAdapter.titles.add("");
        pagerAdapter.notifyDataSetChanged();

        Fragment documentsFragment = new OrgDocumentsFragment();
        documentsFragment.setArguments(buildArgumentsBundle());
        pagerAdapter.fragments.add(documentsFragment);
        pagerAdapter.titles.add("");
        pagerAdapter.notifyDataSetChanged();

        Fragment mediaFragment = new OrgMediaFragment();
        mediaFragment.setArguments(buildArgumentsBundle());
        pagerAdapter.fragments.add(mediaFragment);
        pagerAdapter.titles.add("");
        pagerAdapter.notifyDataSetChanged();

        binding.stepsPager.setAdapter(pagerAdapter);
        // Swiping is off, so a step can only change through setCurrentItem calls such as those in
        // onClick.
        binding.stepsPager.setPagingEnabled(false);
        // The offscreen limit equals the page count (4), so all step fragments stay alive.
        // validatePage needs this because it finds them in registeredFragments and fails when one
        // is absent.
        binding.stepsPager.setOffscreenPageLimit(pagerAdapter.getCount());

        binding.progressBar.setProgress(10);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.layout_add_edit_organization;
    }

    @Override
    public String getLeftText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public Class getActivityClass() {
        return null;
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void loadSavedState(Bundle savedInstanceState) {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public boolean isFeatureEnabled() {
        return false;
    }

    /**
     * Registers the receiver for the local "animation" action before reading the intent, so it
     * exists even when no organization is passed; onDestroy unregisters it. When the intent data
     * is an Organization, it is kept as the original and copied with copyObject into the working
     * field. If the copy comes back null, both fields share the same instance.
     */
    @Override
    public void initFromBundle(Bundle arguments) {
        organizationReceiver = new OrganizationReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(organizationReceiver, new IntentFilter("animation"));

        if (CollectionUtils.hasIntentData(getIntent()) && CollectionUtils.getIntentData(getIntent()) instanceof Organization) {
            Organization organization = (Organization) CollectionUtils.getIntentData(getIntent());
            if (null != organization) {
                originalOrganization = organization;

                Organization organizationCopy = CollectionUtils.copyObject(organization, new Organization(), Organization.class);
                if (null != organizationCopy) {
                    this.organization = organizationCopy;
                } else {
                    this.organization = organization;
                }
            }
        }
    }

    /**
     * Merges a server save response into the working organization and stores it locally. The
     * result data is cast to Gson's LinkedTreeMap, so any other data type throws
     * ClassCastException at the cast. Nothing happens when value or instance.organization is null,
     * or when parsing returns null. update false inserts a new row and update true updates the
     * existing one; a broadcast follows either way.
     */
    public static void saveOrganizationResult(AddEditOrganizationActivity instance, Result value, boolean update) {
        if (null != value && null != instance.organization) {
            Organization organizationResponse = CollectionUtils.parseResponse((LinkedTreeMap) value.getData(), new Organization(), Organization.class);
            if (null != organizationResponse) {
                Organization organizationCreated = instance.organization;
                // Only these seven server-assigned fields are taken from the response; every other
                // field keeps the value the user entered.
                organizationCreated.organizationId = organizationResponse.organizationId;
                organizationCreated.organizationCode = organizationResponse.organizationCode;
                organizationCreated.photo = organizationResponse.photo;
                organizationCreated.bannerPhoto = organizationResponse.bannerPhoto;
                organizationCreated.orgLogo = organizationResponse.orgLogo;
                organizationCreated.status = organizationResponse.status;
                organizationCreated.approvedStatus = organizationResponse.approvedStatus;
                organizationCreated.tag = "created";

                instance.organization = organizationCreated;
                CardDao cardDao = AppDatabase.getInstance(instance).getCardDao();

                // insertOrganizationArray takes an array, so the single organization is wrapped in
                // one.
                Organization[] organizationsArrayArr = new Organization[]{organizationCreated};
                if (!update) {
                    cardDao.insertOrganizationArray(organizationsArrayArr);
                } else {
                    cardDao.updateOrganization(organizationCreated);
                }

                instance.broadcastOrganization(organizationCreated);
            }
        }
    }

    /**
     * Stores the working organization and leaves the screen. Update or insert is chosen by
     * CardUtils.isOrganizationExists rather than by a flag. When organization is null, nothing is
     * stored and finish is not called.
     */
    public static void saveAndFinish(AddEditOrganizationActivity addEditOrganizationActivity) {
        Intent startIntent = addEditOrganizationActivity.createIntent(OrganizationDetailsActivity.class);

        boolean sub = false;
        Intent intentClass = CardUtils.addTransitionFlag(startIntent, true);

        Organization organization = addEditOrganizationActivity.organization;
        if (null != organization) {
            organization.tag = "created";
            if (CardUtils.isOrganizationExists(addEditOrganizationActivity, organization)) {
                AppDatabase.getInstance(addEditOrganizationActivity).getCardDao().updateOrganization(organization);
            } else {
                AppDatabase.getInstance(addEditOrganizationActivity).getCardDao().insertOrganizationArray(new Organization[]{organization});
            }

            addEditOrganizationActivity.broadcastOrganization(organization);

            CollectionUtils.putIntentData(organization, intentClass);

            // Taken when title equals OrganizationDetailsActivity's simple name, ignoring case. A
            // true "sub_organization" extra starts a new details screen for the organization;
            // otherwise RESULT_OK is returned with intentClass.
            if (OrganizationDetailsActivity.class.getSimpleName().equalsIgnoreCase(addEditOrganizationActivity.title)) {

                Intent intent = addEditOrganizationActivity.getIntent();
                if (null != intent && intent.hasExtra("sub_organization") && intent.getBooleanExtra("sub_organization", false)) {
                    sub = true;
                }

                if (sub) {
                    addEditOrganizationActivity.startActivity(CardUtils.addTransitionFlag(addEditOrganizationActivity.createParcelIntent(organization, OrganizationDetailsActivity.class), true));
                } else {
                    addEditOrganizationActivity.setResult(Activity.RESULT_OK, intentClass);
                }
            } else {
                // The numeric parentOrganizationId test decides the branch. For example, 12
                // returns RESULT_OK to the caller, while 0 opens the details screen instead.
                if (!AppUtils.isEmpty(String.valueOf(organization.parentOrganizationId)) && organization.parentOrganizationId > 0) {
                    addEditOrganizationActivity.setResult(Activity.RESULT_OK, intentClass);
                } else {
                    // setFlags replaces every flag already on intentClass, unlike addFlags.
                    // FORWARD_RESULT hands this activity's pending result target to the details
                    // screen.
                    intentClass.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                    addEditOrganizationActivity.startActivity(intentClass);
                }
            }
            // Reached on every path where organization was non-null.
            addEditOrganizationActivity.finish();
        }
    }

    public static void openPreview(AddEditOrganizationActivity addEditOrganizationActivity) {
        CardUtils.showPreview(addEditOrganizationActivity, addEditOrganizationActivity.binding.header.tvHeaderTitle, addEditOrganizationActivity.binding.header.tvHeaderSubtitle, addEditOrganizationActivity.binding.header.pbHeader, addEditOrganizationActivity.formValidator);
    }

    @Override
    public void bindViewsFrom(View layout) {
        // Must run before any method that touches binding, since binding stays null until then.
        binding = GalleryBinding.bind(layout);
    }

    @Override
    public void setupViewListeners() {
        // The title, subtitle and close views are routed to onClick, which dispatches by view id.
        binding.stepsPager.addOnPageChangeListener(new StepPageChangeListener(this));
        ViewUtils.setClickListeners(this,
                binding.header.tvHeaderTitle,
                binding.header.tvHeaderSubtitle,
                binding.civClose);
        // keyboardShown, which onClick reads before saving, belongs to the same activity this
        // listener is built with.
        KeyboardVisibilityListener.registerListener(this, new ActivityKeyboardListener(this));

    }

    @Override
    public void setNetworkState(boolean connected) {

    }

    /**
     * Casts adapter to MediaGridAdapter, so another adapter type throws ClassCastException. Only
     * when arguments carry intent data, it builds a pager over the same items, links grid cells to
     * pager pages with a position-keyed transition, and opens the viewer at the tapped position
     * with animation.
     */
    @Override
    public void onListBound(RecyclerView recyclerView, RecyclerView.Adapter adapter, List items, int position, Intent arguments) {
        MediaGridAdapter mediaGridAdapter = (MediaGridAdapter) adapter;
        if (CollectionUtils.hasIntentData(arguments)) {
            documentsAdapter = new MediaPagerAdapter(AddEditOrganizationActivity.this, binding.mediaPager, items, new OrgDoneListener(this));
            binding.mediaPager.setAdapter(documentsAdapter);
            binding.mediaPager.setPagingEnabled(true);

            pageRequest = GestureTransitions.from(recyclerView, new OrgViewFinder(this, recyclerView, mediaGridAdapter)).into(binding.mediaPager, new OrgItemViewProvider(this));
            pageRequest.addPositionUpdateListener(new GallerySlideListener(this));
            if (null != pageRequest) {
                pageRequest.enter(position, true);
            }
        }
    }

    @Override
    public void onPostInit() {
        getString(R.string.label_next);
        findMenuItem(R.id.skip_and_save);
    }

    /**
     * Sends two local broadcasts: "organization" carrying the whole object, then
     * "update_org_banner" carrying only banner_photo. Reading bannerPhoto throws
     * NullPointerException on a null argument, so every caller shown checks for null first.
     */
    public final void broadcastOrganization(Organization organization) {
        Intent intent = new Intent("organization");
        CollectionUtils.putIntentData(organization, intent);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        Intent bannerIntent = new Intent("update_org_banner").putExtra("banner_photo", organization.bannerPhoto);
        LocalBroadcastManager.getInstance(this).sendBroadcast(bannerIntent);
    }

    /**
     * Does nothing when the animator is null, for example before onImagesReset has built it.
     * Otherwise it copies the tapped image's drawable into ivPreview and enters the single-view
     * transition.
     */
    public final void applyImageDrawable(ImageView imageView, ViewsTransitionAnimator request) {
        if (null != request) {
            binding.ivPreview.setImageDrawable(imageView.getDrawable());
            request.enterSingle(true);
        }
    }

    /**
     * Builds a new Bundle on each call, so each step fragment owns its own arguments object.
     */
    public final Bundle buildArgumentsBundle() {
        Bundle arguments = new Bundle();
        CollectionUtils.putBundleData(organization, arguments);

        return arguments;
    }

    /**
     * Collects and checks one step, identified by pager position. It returns true only when the
     * step's fragment is registered with the expected type and its data passes; this.organization
     * is replaced only on success. Any page other than 0 to 3 returns false.
     */
    public final boolean validatePage(int page) {
        if (page == 0) {
            // Checks run in a fixed order: logo path, name, category, phones, emails, addresses.
            // The first failing check shows its own error and leaves organizationCategory null, so
            // the method returns false.
            if (null != pagerAdapter.registeredFragments.get(page) && pagerAdapter.registeredFragments.get(page) instanceof OrgContactFragment) {
                Organization organizationCategory = null;
                OrgContactFragment orgContactFragment = (OrgContactFragment) pagerAdapter.registeredFragments.get(page);
                if (AppUtils.isEmpty(orgContactFragment.photoPath)) {
                    orgContactFragment.showError(R.string.error_please_select_organization_logo);
                } else if (AppUtils.hasText(orgContactFragment.binding.etOrganizationName) && !AppUtils.isEmpty(AppUtils.getText(orgContactFragment.binding.etOrganizationName))) {
                    // A category counts as missing when the field is null or the category text
                    // still reads the select-category label.
                    if (!(orgContactFragment.category == null || AppUtils.isEqual(AppUtils.getViewText(orgContactFragment.binding.tvCategory), orgContactFragment.getString(R.string.label_select_category)))) {
                        // A null phone adapter skips both phone checks. A present but empty
                        // adapter shows the phone error through the else branch further down.
                        if (orgContactFragment.phoneAdapter == null || !CollectionUtils.isEmpty(orgContactFragment.phoneAdapter.getItems())) {
                            if (orgContactFragment.phoneAdapter == null || CardUtils.isValidPhones(orgContactFragment.getActivity(), orgContactFragment.phoneAdapter, true)) {
                                // An email adapter that is present but empty shows the email
                                // error. If isValidEmails returns false, no error is shown here
                                // and the step still fails.
                                if (!(orgContactFragment.emailAdapter == null || !CollectionUtils.isEmpty(orgContactFragment.emailAdapter.getItems()))) {
                                    orgContactFragment.showError(R.string.error_please_enter_organization_email);
                                } else if (orgContactFragment.emailAdapter == null || CardUtils.isValidEmails(orgContactFragment.getActivity(), orgContactFragment.emailAdapter, false, true)) {
                                    if (!(orgContactFragment.addressAdapter == null || !CollectionUtils.isEmpty(orgContactFragment.addressAdapter.getItems()))) {
                                        orgContactFragment.showError(R.string.error_please_enter_organization_address);
                                    } else if (orgContactFragment.addressAdapter == null || CardUtils.isValidAddresses(orgContactFragment.getActivity(), orgContactFragment.addressAdapter, false, true)) {
                                        // Reuses the fragment's organization when it has one. Logo
                                        // and photo both take the picked photoPath when it is
                                        // non-empty, otherwise the existing photo.
                                        Organization organizationCompleted = orgContactFragment.organization == null ? new Organization() : orgContactFragment.organization;
                                        organizationCompleted.orgLogo = AppUtils.isNotEmpty(orgContactFragment.photoPath) ? orgContactFragment.photoPath : orgContactFragment.organization.photo;
                                        organizationCompleted.photo = AppUtils.isNotEmpty(orgContactFragment.photoPath) ? orgContactFragment.photoPath : orgContactFragment.organization.photo;
                                        organizationCompleted.organizationName = AppUtils.getText(orgContactFragment.binding.etOrganizationName);
                                        organizationCompleted.description = AppUtils.getText(orgContactFragment.binding.etDescription);
                                        ContentItem category = orgContactFragment.category;
                                        // The chosen item's parentId becomes the category and its
                                        // itemId the subcategory; both are "" when no category is
                                        // set.
                                        organizationCompleted.categoryId = category != null ? category.parentId : "";
                                        organizationCompleted.subCategoryId = category != null ? category.itemId : "";
                                        organizationCompleted.phoneNumbers = CardUtils.getPhoneNumbers(orgContactFragment.getActivity(), orgContactFragment.phoneAdapter, false);
                                        orgContactFragment.getActivity();
                                        organizationCompleted.emails = CardUtils.getEmails(orgContactFragment.emailAdapter);
                                        orgContactFragment.getActivity();
                                        organizationCompleted.websites = CardUtils.getWebsites(orgContactFragment.webAdapter);
                                        organizationCompleted.addresses = CardUtils.getAddresses(orgContactFragment.getActivity(), orgContactFragment.addressAdapter);

                                        // Every categoryAdapter item is cast to Member, so any
                                        // other item type throws ClassCastException. Only items
                                        // whose selected flag is true are kept.
                                        BaseRecyclerAdapter baseRecyclerAdapter = orgContactFragment.categoryAdapter;
                                        List selectedSubOrgList = new ArrayList();
                                        if (null != baseRecyclerAdapter && CollectionUtils.isNotEmpty(baseRecyclerAdapter.getItems())) {
                                            for (Object item : baseRecyclerAdapter.getItems()) {
                                                SelectableItem selectableItem = (Member) item;
                                                if (selectableItem.selected) {
                                                    selectedSubOrgList.add(selectableItem);
                                                }
                                            }
                                        }

                                        List selectedMemberList = new ArrayList(selectedSubOrgList);
                                        List memberList = new ArrayList(selectedMemberList);
                                        // assignedUsers keeps only the selected members that pass
                                        // ValidLabelFilter.
                                        organizationCompleted.assignedUsers = CollectionUtils.filter(memberList, ValidLabelFilter.INSTANCE);

                                        // Removed ids are the values mapped from contactItems that
                                        // do not appear among the values mapped from the selected
                                        // members. For example, contactItems giving [a, b, c] and
                                        // selected members giving [a, c] leave [b], which is then
                                        // joined into deleteAssignedUserId.
                                        List<String> selectedPhoneList = CollectionUtils.map(memberList, new PhoneValueMapper(orgContactFragment));
                                        List<String> selectedEmailList = CollectionUtils.map(orgContactFragment.contactItems, new EmailValueMapper(orgContactFragment));
                                        List<String> removedIds = CollectionUtils.filter(selectedEmailList, new NotInListFilter(selectedPhoneList));
                                        organizationCompleted.deleteAssignedUserId = AppUtils.join(removedIds, false);

                                        // The "org_department" broadcast is sent only while the
                                        // fragment is attached to an activity.
                                        if (orgContactFragment.getActivity() != null) {
                                            Intent intent = new Intent("org_department");
                                            CollectionUtils.putIntentData(organizationCompleted, intent);
                                            LocalBroadcastManager.getInstance(orgContactFragment.getActivity()).sendBroadcast(intent);
                                        }

                                        organizationCategory = organizationCompleted;
                                    }
                                }
                            }
                        } else {
                            orgContactFragment.showError(R.string.error_please_enter_organization_phone);
                        }
                    } else {
                        orgContactFragment.showError(R.string.error_please_select_organization_category);
                    }
                } else {
                    orgContactFragment.showError(R.string.error_please_enter_your_organization_name);
                }

                if (null != organizationCategory) {
                    this.organization = organizationCategory;
                    return true;
                }

                return false;
            }
        } else if (page == 1) {
            // The labeled block lets each failed check show its error, reset deptList to an empty
            // list and break out. The final non-empty test after the block then returns false.
            if (pagerAdapter.registeredFragments.get(page) != null && (pagerAdapter.registeredFragments.get(page) instanceof OrgDepartmentsFragment)) {
                OrgDepartmentsFragment orgDepartmentsFragment = (OrgDepartmentsFragment) pagerAdapter.registeredFragments.get(page);

                List deptList;
                departments:
                {
                    BaseRecyclerAdapter baseRecyclerAdapter = orgDepartmentsFragment.adapter;
                    // A missing adapter or one with no items fails before any department is
                    // inspected.
                    if (baseRecyclerAdapter == null || !CollectionUtils.isNotEmpty(baseRecyclerAdapter.getItems())) {
                        orgDepartmentsFragment.showError(R.string.error_please_enter_your_org_department_and_job_title);
                        deptList = new ArrayList();
                        break departments;
                    }
                    deptList = orgDepartmentsFragment.adapter.getItems();

                    // A department counts once it has a name or at least one named job title
                    boolean hasContent = false;
                    if (CollectionUtils.isNotEmpty(deptList)) {
                        for (OrganizationDesignation organizationDepartment : (List<OrganizationDesignation>) deptList) {
                            if (AppUtils.isNotEmpty(organizationDepartment.designation)) {
                                hasContent = true;
                                break;
                            }
                            if (!CollectionUtils.isNotEmpty(organizationDepartment.jobTitle)) {
                                continue;
                            }
                            for (Object jobTitle : organizationDepartment.jobTitle) {
                                ContentItem contentItem = (ContentItem) jobTitle;
                                if (null != contentItem && AppUtils.isNotEmpty(contentItem.title)) {
                                    hasContent = true;
                                    break;
                                }
                            }
                            if (hasContent) {
                                break;
                            }
                        }
                    }

                    // Fails when no department has a name and none has a titled job title, for
                    // example a list holding only blank rows.
                    if (!hasContent) {
                        orgDepartmentsFragment.showError(R.string.error_please_enter_your_org_department_and_job_title);
                        deptList = new ArrayList();
                        break departments;
                    }

                    // Stops at the first bad department. An unnamed one that has job titles asks
                    // for all department names; a named one without job titles gets a message with
                    // "#" replaced by its name, so "Sales" yields a message naming Sales.
                    for (Object item : deptList) {
                        OrganizationDesignation organizationDepartment = (OrganizationDesignation) item;
                        if (null != organizationDepartment && AppUtils.isEmpty(organizationDepartment.designation) && CardUtils.checkJobTitles(organizationDepartment).hasJobTitles) {
                            orgDepartmentsFragment.showError(R.string.error_please_enter_all_department_name);
                            deptList = new ArrayList();
                            break departments;
                        }

                        if (null != organizationDepartment && AppUtils.isNotEmpty(organizationDepartment.designation) && !CardUtils.checkJobTitles(organizationDepartment).hasJobTitles) {
                            String jobTitleErrorMessage = orgDepartmentsFragment.getString(R.string.error_please_enter_at_least_one_job_title_for).replace("#", organizationDepartment.designation);
                            orgDepartmentsFragment.showErrorMessage(jobTitleErrorMessage);
                            deptList = new ArrayList();
                            break departments;
                        }
                    }

                    if (CollectionUtils.isEmpty(deptList)) {
                        deptList = new ArrayList();
                    } else if (CollectionUtils.isNotEmpty(deptList)) {
                        // Keeps the departments that pass ValidRecordPredicate and trims each
                        // one's job titles with ValidNumberPredicate. If no department passes,
                        // deptList keeps the unfiltered list.
                        List validDeptList = CollectionUtils.filter(deptList, ValidRecordPredicate.INSTANCE);
                        if (CollectionUtils.isNotEmpty(validDeptList)) {
                            for (OrganizationDesignation organizationDepartment : (List<OrganizationDesignation>) validDeptList) {
                                if (CollectionUtils.isNotEmpty(organizationDepartment.jobTitle)) {
                                    organizationDepartment.jobTitle = CollectionUtils.filter(organizationDepartment.jobTitle, ValidNumberPredicate.INSTANCE);
                                }
                            }

                            deptList = validDeptList;
                        }
                    }

                    // The cleaned list is also written into the fragment's organization, and the
                    // "org_documents" broadcast is sent only while the fragment is attached.
                    Organization organizationCompleted = orgDepartmentsFragment.organization;
                    if (null != organizationCompleted) {
                        organizationCompleted.designations = deptList;

                        Intent intent = new Intent("org_documents");
                        CollectionUtils.putIntentData(orgDepartmentsFragment.organization, intent);
                        if (orgDepartmentsFragment.getActivity() != null) {
                            LocalBroadcastManager.getInstance(orgDepartmentsFragment.getActivity()).sendBroadcast(intent);
                        }
                    }
                }

                // this.organization.designations is only set when organization is already non-null.
                // The step still passes with a non-empty list.
                if (CollectionUtils.isNotEmpty(deptList)) {
                    if (null != organization) {
                        this.organization.designations = deptList;
                    }

                    return true;
                }

                return false;
            }
        } else if (page == 2) {
            // Once the fragment is found, this step always returns true; documents are optional.
            // With items present, the count is stored as a string (3 items give "3") and each item
            // becomes a LabeledValue of its path and video flag.
            if (null != pagerAdapter.registeredFragments.get(page) && pagerAdapter.registeredFragments.get(page) instanceof OrgDocumentsFragment) {
                OrgDocumentsFragment orgDocumentsFragment = (OrgDocumentsFragment) pagerAdapter.registeredFragments.get(page);
                Organization organizationDocumentsProofs = orgDocumentsFragment.organization;
                if (organizationDocumentsProofs != null) {
                    if (orgDocumentsFragment.adapter != null) {
                        if (CollectionUtils.isNotEmpty(orgDocumentsFragment.adapter.getItems())) {
                            organizationDocumentsProofs.documentPhotosCount = String.valueOf(orgDocumentsFragment.adapter.getItems().size());

                            List documentsProofs = orgDocumentsFragment.adapter.getItems();
                            List documentMedia = new ArrayList();
                            if (CollectionUtils.isNotEmpty(documentsProofs)) {
                                for (MediaItem mediaItem : (List<MediaItem>) documentsProofs) {
                                    LabeledValue labeledValue = new LabeledValue(mediaItem.path, mediaItem.isVideo);
                                    documentMedia.add(labeledValue);
                                }
                            }

                            organizationDocumentsProofs.documentPhotos = documentMedia;
                            orgDocumentsFragment.broadcastOrganization(organizationDocumentsProofs);
                        } else {
                            // With an empty or missing adapter, the broadcast carries one
                            // prepareOrganization result and this.organization receives a second
                            // call's result.
                            organizationDocumentsProofs = orgDocumentsFragment.organization;
                            orgDocumentsFragment.broadcastOrganization(orgDocumentsFragment.prepareOrganization(organizationDocumentsProofs));
                            organizationDocumentsProofs = orgDocumentsFragment.prepareOrganization(orgDocumentsFragment.organization);
                        }
                    } else {
                        orgDocumentsFragment.broadcastOrganization(orgDocumentsFragment.prepareOrganization(organizationDocumentsProofs));
                        organizationDocumentsProofs = orgDocumentsFragment.prepareOrganization(orgDocumentsFragment.organization);
                    }
                } else {
                    // When the fragment has no organization, it is given a new empty one and a
                    // prepared empty organization becomes the result.
                    orgDocumentsFragment.broadcastOrganization(orgDocumentsFragment.prepareOrganization(new Organization()));
                    orgDocumentsFragment.setOrganization(new Organization());
                    organizationDocumentsProofs = orgDocumentsFragment.prepareOrganization(new Organization());
                }
                if (null != organizationDocumentsProofs) {
                    this.organization = organizationDocumentsProofs;
                }

                return true;
            }
            return false;
        } else if (page == 3) {
            // Stores the media adapter's items as photoVideos with their count as a string, "0"
            // when empty. The step passes only when the fragment already holds an organization;
            // otherwise control falls through to the final false.
            if (null != pagerAdapter.registeredFragments.get(page) && pagerAdapter.registeredFragments.get(page) instanceof OrgMediaFragment) {
                OrgMediaFragment orgMediaFragment = (OrgMediaFragment) pagerAdapter.registeredFragments.get(page);
                Organization organizationMediaResult = orgMediaFragment.organization;
                if (organizationMediaResult != null) {
                    if (null != orgMediaFragment.mediaAdapter) {
                        organizationMediaResult.photoVideos = orgMediaFragment.mediaAdapter.getItems();
                        organizationMediaResult.photoVideoCount = CollectionUtils.isNotEmpty(orgMediaFragment.mediaAdapter.getItems()) ? String.valueOf(orgMediaFragment.mediaAdapter.getItems().size()) : "0";
                    }
                }

                if (null != organizationMediaResult) {
                    organization = organizationMediaResult;
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * While a preview animator is open, back only closes it. Otherwise the screen finishes with
     * RESULT_CANCELED and the working organization attached.
     */
    @Override
    public void onBackPressed() {
        if (getActiveRequest() != null) {
            if (getActiveRequest() != null) {
                ViewsTransitionAnimator request = getActiveRequest();
                Objects.requireNonNull(request);
                request.exit(true);
            }
        } else {
            setResult(AddEditOrganizationActivity.resultCodeNone, createIntentWithData(organization));
            finish();
        }
    }

    /**
     * cbtn_left moves back one step (3 to 2, 2 to 1, 1 to 0) and leaves the screen from step 0.
     * cbtn_next hides a shown keyboard, then posts SaveOrganizationRunnable to run 100 ms later on
     * the main looper instead of inside the click. civ_close shuts an open preview. Other ids do
     * nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.cbtn_left) {
            if (id != R.id.cbtn_next) {
                if (id == R.id.civ_close && getActiveRequest() != null) {
                    ViewsTransitionAnimator request = getActiveRequest();
                    Objects.requireNonNull(request);
                    request.exit(true);
                }
            } else {
                if (keyboardShown) {
                    KeyboardVisibilityListener.toggleKeyboard(this);
                }
                new Handler().postDelayed(new SaveOrganizationRunnable(this), 100L);
            }
        } else if (binding.stepsPager.getCurrentItem() == 0) {
            onBackPressed();
        } else {
            if (binding.stepsPager.getCurrentItem() == 1) {
                binding.stepsPager.setCurrentItem(0);
            } else {
                if (binding.stepsPager.getCurrentItem() != 2) {
                    if (binding.stepsPager.getCurrentItem() == 3) {
                        binding.stepsPager.setCurrentItem(2);
                    }
                } else {
                    binding.stepsPager.setCurrentItem(1);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When title equals OrgSubCatListActivity's simple name, the screen marks a reverse
        // transition and slides in from the right.
        if (OrgSubCatListActivity.class.getSimpleName().equalsIgnoreCase(title)) {
            reverseTransition = true;

            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        }

    }

    /**
     * Stores each pager fragment tag under a key of the adapter class name plus position; position
     * 2 gives "ui.paging.TabPagerAdapter:2". Keys must be Integer and values String, or the casts
     * throw ClassCastException.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != pagerAdapter) {
            for (Map.Entry entry : pagerAdapter.fragmentTags.entrySet()) {
                int pos = (Integer) entry.getKey();
                String id = (String) entry.getValue();
                outState.putString(TabPagerAdapter.class.getName() + ":" + pos, id);
            }
        }
    }

    /**
     * Rebuilds the logo or banner animator for each non-null view whose id matches, both leading
     * into ivPreview, which replaces any earlier animator. Views with other ids and an empty
     * argument list change nothing.
     */
    @Override
    public void onImagesReset(ImageView... views) {
        if (views.length > 0) {
            for (ImageView view : views) {
                if (null != view) {
                    if (view.getId() == R.id.civ_logo) {
                        logoRequest = GestureTransitions.from(view).into(binding.ivPreview);
                        logoRequest.addPositionUpdateListener(new OrgScrollListener(this));
                    } else if (view.getId() == R.id.iv_banner) {
                        bannerRequest = GestureTransitions.from(view).into(binding.ivPreview);
                        bannerRequest.addPositionUpdateListener(new OrgTouchScrollListener(this));
                    }
                }
            }
        }
    }

    /**
     * Picks the animator matching the view id and shows the image through applyImageDrawable;
     * views with other ids are ignored.
     */
    @Override
    public void onImageShared(Intent data, ImageView imageView, String localPath, int requestCode, int resultCode) {
        if (null != imageView) {
            if (imageView.getId() == R.id.civ_logo) {
                applyImageDrawable(imageView, logoRequest);
            } else if (imageView.getId() == R.id.iv_banner) {
                applyImageDrawable(imageView, bannerRequest);
            }
        }
    }

    /**
     * Returns photo only when it is non-empty and does not start with "http", so
     * "/storage/pic.jpg" comes back unchanged and any http or https address gives "".
     */
    public String localPathOrEmpty(String photo) {
        if (AppUtils.isNotEmpty(photo) && !photo.startsWith("http") && !photo.startsWith("https")) {
            return photo;
        }

        return "";
    }

    /**
     * Returns the first animator that exists and is not leaving, checked in the order page, logo,
     * banner. It returns null when none is open, which lets back and close fall through to their
     * other behavior.
     */
    public final ViewsTransitionAnimator getActiveRequest() {
        if (null != pageRequest && !pageRequest.isLeaving()) {
            return pageRequest;
        } else if (null != logoRequest && !logoRequest.isLeaving()) {
            return logoRequest;
        } else if (null != bannerRequest && !bannerRequest.isLeaving()) {
            return bannerRequest;
        }
        return null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Stores the inflated menu so findMenuItem can reach skip_and_save later.
        getMenuInflater().inflate(R.menu.menu_skip_and_save, menu);
        optionsMenu = menu;
        return false;
    }

    @Override
    public void onDestroy() {
        // Balances the registration made in initFromBundle.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(organizationReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Skip-and-save is handled as a click on the header subtitle, so onClick's id dispatch
        // decides what runs; the method returns false for every item.
        if (item.getItemId() == R.id.skip_and_save) {
            onClick(binding.header.tvHeaderSubtitle);
        }
        return false;
    }

    /** An item of the media viewer changed: the viewer closes back to the list. */
    public final void handleItemChange() {
        ViewsTransitionAnimator request = getActiveRequest();
        if (request != null) {
            request.exit(true);
        }
    }

    /**
     * Does nothing until onCreateOptionsMenu has stored the menu.
     */
    public final void findMenuItem(int id) { if (null != optionsMenu) optionsMenu.findItem(id); }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is checked on every pause, so the left-slide transition applies to whatever
        // transition follows while it is set.
        if (exitAnimationPending) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void noOpHook() {
    }
}
