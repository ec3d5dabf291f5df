/*
 * Form for an organization's contact details: logo, name, description, category, phone, email, web
 * and address rows, and a horizontal row of assigned users. An Organization in the arguments is
 * copied into the views and lists by bindOrganization. Later input arrives through local
 * broadcasts on the organization and category_status actions, through onActivityResult from the
 * picker and the cropper, and through the contact dialog. The detail lists live in plain fields
 * that initListeners hands to their adapters, so bindOrganization works before or after the
 * adapters exist. Receivers registered in setupArguments are removed in onDetach.
 */
package app.directory.organization;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.ui.carddetail.KinContactDialog;
import com.QUASATEC.WeCards.ui.directory.addeditorganization.OrgCatListActivity;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.base.viewstub.BaseViewStubFragment;
import app.callbacks.ResultCallback;
import app.card.listeners.ContactUserListTask;
import app.card.actions2.CardUtils;
import app.card.model.Address2;
import app.card.model.CardEmail;
import app.card.model.ContactField;
import app.card.model.OrgCategory;
import app.card.model.Organization;
import app.card.model.OrganizationMember;
import app.card.model.PhoneNumber;
import app.contact.edit.AddEmailWebAdapter;
import app.contact.edit.AddressAdapter;
import app.contact.edit.EmailWebAdapter;
import app.contact.edit.PhoneAdapter;
import app.databinding2.FormBinding2;
import app.model.ContentItem;
import app.model.SelectableItem;
import app.ui.CollectionUtils;
import app.ui.FlagPredicate;
import app.ui.ViewUtils;
import app.util.AppUtils;
import app.util.file.FileUtils;

import java.util.ArrayList;
import java.util.List;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Acts as the OnClickListener for its own views, registered in setupAdapter, and as the
 * ResultCallback handed to ContactUserListTask.
 */
public class OrgContactFragment extends BaseViewStubFragment implements View.OnClickListener, ResultCallback {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Set in bindViews; setListVisible, showPhoto and onPhotoOptionSelected use it without a null
     * check, so the views must be bound before any of them runs.
     */
    public FormBinding2 binding;
    /**
     * A separate copy of the organization's assigned users made in bindOrganization, so later
     * changes to contacts or to the adapter leave it as it was.
     */
    public ArrayList<OrganizationMember> contactItems;
    /**
     * Both receivers are registered in setupArguments and unregistered in onDetach.
     */
    public BroadcastReceiver organizationReceiver;
    /**
     * The last category passed to showCategory, whether it came from the arguments or from the
     * organization's ids.
     */
    public OrgCategory category;
    public BroadcastReceiver categoryStatusReceiver;
    public BottomSheetDialog bottomSheet;

    // media upload
    public Uri imageUri;
    /**
     * Path of the logo currently shown; empty means there is none, which drops the delete option
     * in getPhotoOptionsTitle.
     */
    public String photoPath = "";

    // contact
    public CoHostAdapter categoryAdapter;
    /**
     * Backing list of the assigned-user row; bindOrganization replaces it with a copy of the
     * organization's assigned users.
     */
    public List<OrganizationMember> contacts = new ArrayList<>();
    public ContactUserListTask contactListApi;

    // organization detail
    public Organization organization;

    // phone adapter
    public PhoneAdapter phoneAdapter;
    /**
     * The list fields in this group are what initListeners passes to the adapters;
     * bindOrganization reassigns them only while those adapters are still null.
     */
    public List<PhoneNumber> phones = new ArrayList<>();

    // email adapter
    public EmailWebAdapter emailAdapter;
    public List<CardEmail> emails = new ArrayList<>();

    // web adapter
    public AddEmailWebAdapter webAdapter;
    public List<ContactField> webs = new ArrayList<>();

    // address adapter
    public AddressAdapter addressAdapter;
    public List<Address2> addresses = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_org_contact;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void bindViews(View view) {
        binding = FormBinding2.bind(view);
    }

    @Override
    public void initListeners() {
        // Each detail list gets an adapter over its field list, the screen name, a field key
        // (phone_number, email, web_address or address) and its own click listener.
        binding.toolbarInclude.listThree.setLayoutManager(CollectionUtils.createLayoutManager(getActivity()));
        phoneAdapter = new PhoneAdapter(getActivity(), binding.toolbarInclude.listThree, phones, OrgContactFragment.class.getSimpleName(), "phone_number", new PickerClickListener(this));
        binding.toolbarInclude.listThree.setAdapter(phoneAdapter);

        binding.toolbarInclude.listTwo.setLayoutManager(CollectionUtils.createLayoutManager(getActivity()));
        emailAdapter = new EmailWebAdapter(getActivity(), binding.toolbarInclude.listTwo, emails, OrgContactFragment.class.getSimpleName(), "email", new OrgItemClickListener(this));
        binding.toolbarInclude.listTwo.setAdapter(emailAdapter);

        binding.toolbarInclude.listFour.setLayoutManager(CollectionUtils.createLayoutManager(getActivity()));
        webAdapter = new AddEmailWebAdapter(getActivity(), binding.toolbarInclude.listFour, webs, OrgContactFragment.class.getSimpleName(), "web_address", new MediaItemActionListener(this));
        binding.toolbarInclude.listFour.setAdapter(webAdapter);

        binding.toolbarInclude.listOne.setLayoutManager(CollectionUtils.createLayoutManager(getActivity()));
        addressAdapter = new AddressAdapter(getActivity(), binding.toolbarInclude.listOne, addresses, OrgContactFragment.class.getSimpleName(), "address", new ContactActionListener(this));
        binding.toolbarInclude.listOne.setAdapter(addressAdapter);

        // Assigned users are shown in a horizontal row, and the adapter starts in its empty state
        // when contacts holds nothing yet.
        categoryAdapter = new CoHostAdapter(getActivity(), binding.listRecycler, contacts, getScreenName(), argumentData, new CoHostActionListener(this));
        ViewUtils.setupRecyclerView(binding.listRecycler, new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false), categoryAdapter);
        categoryAdapter.setEmptyState(CollectionUtils.isEmpty(contacts));
        ViewUtils.setVisibilityFlag(false, binding.toolbarInclude.contentFrame, binding.toolbarInclude.rowTwo, binding.toolbarInclude.rowFive, binding.toolbarInclude.tagInput, binding.toolbarInclude.divider);
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    public void setupArguments() {
        // The argument data may be an Organization, which is copied into the form here, or an
        // OrgCategory, which is shown further down.
        if (CollectionUtils.hasBundleData(getArguments()) && CollectionUtils.getBundleData(getArguments()) instanceof Organization) {
            Organization org = (Organization) CollectionUtils.getBundleData(getArguments());
            bindOrganization(org);
        }

        // register for external updates
        if (organizationReceiver != null && getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(organizationReceiver);
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(categoryStatusReceiver);
        }
        organizationReceiver = new OrganizationUpdateReceiver(this);
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(organizationReceiver, new IntentFilter("organization"));
        }

        categoryStatusReceiver = new DataChangeReceiver(this);
        if (getActivity() != null) {
            // category_status is the action CategorySaveClickListener broadcasts when a category
            // is saved.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(categoryStatusReceiver, new IntentFilter("category_status"));
        }


        if (CollectionUtils.hasBundleData(getArguments()) && CollectionUtils.getBundleData(getArguments()) instanceof OrgCategory) {
            showCategory((OrgCategory) CollectionUtils.getBundleData(getArguments()));
        }

        // The task is only built here; setupCallbacks sends the first request.
        contactListApi = new ContactUserListTask(getActivity(), this, "api/?r=v2_0_10/contactuser/list", getScreenName());
    }

    @Override
    public void setupAdapter() {
        ViewUtils.setFragmentClickListeners(
                this, false, binding.toolbarInclude.rowFour, binding.toolbarInclude.tagText,
                binding.toolbarInclude.rowThree, binding.toolbarInclude.hintText, binding.toolbarInclude.rowSix,
                binding.toolbarInclude.countText, binding.toolbarInclude.rowOne, binding.toolbarInclude.titleText,
                binding.avatarImage, binding.rootLayout, binding.labelTwo,
                binding.labelThree, binding.titleText, binding.subtitleText
        );
    }

    @Override
    public void setupCallbacks() {
        // The first page of users is fetched only while the assigned-user adapter is still empty,
        // so an organization that already brought its assigned users skips the request. If the
        // task or the adapter is missing, nothing happens.
        if (contactListApi != null && categoryAdapter != null && CollectionUtils.isEmpty(categoryAdapter.getItems())) {
            String screenName = getScreenName();
            JsonObject params = new JsonObject();
            CollectionUtils.addCommonParams(getActivity(), params);
            params.addProperty("page_number", 1);
            params.addProperty("search_key", "");
            // organization_id is sent only once an organization is bound; invite_assigned_admin is
            // always "1".
            if (organization != null) {
                params.addProperty("organization_id", organization.organizationId);
            }
            params.addProperty("invite_assigned_admin", "1");
            contactListApi.execute(
                    screenName, "api/?r=v2_0_10/contactuser/list",
                    params, new Intent(), false);
        }
    }

    @Override
    public void onItemsPicked(List items, int filePickCode, Intent payload) {
        // Makes the assigned-user row visible, then hands the picked items, converted by
        // CardUtils.toMemberList, to the adapter under filePickCode.
        setListVisible(true);
        if (categoryAdapter != null) {
            categoryAdapter.updateItems(filePickCode, CardUtils.toMemberList(items), true, false);
        }
    }

    // media
    /** The logo options: choose a photo, and delete it once there is one. */
    public List<ContentItem> photoOptions = new ArrayList<>();

    /**
     * Rebuilds photoOptions on each call and returns the sheet title. Because && binds tighter
     * than ||, delete is offered when photoPath is valid or when a bound organization has a photo.
     * For example, a new organization with no logo gets choose and cancel, while one with a logo
     * gets choose, delete and cancel.
     */
    public final String getPhotoOptionsTitle() {
        photoOptions = new ArrayList<>();
        photoOptions.add(new ContentItem(getString(R.string.label_choose_photo)));
        if (AppUtils.isValidString(photoPath) || organization != null && AppUtils.isValidString(organization.photo)) {
            photoOptions.add(new ContentItem(getString(R.string.label_delete_photo)));
        }
        photoOptions.add(new ContentItem(getString(R.string.label_cancel)));
        return getString(R.string.label_organization_logo);
    }

    public final void onPhotoOptionSelected(ContentItem action) {
        if (AppUtils.isValidString(action.title)) {
            // Options are matched by their localized labels, ignoring case; cancel matches neither
            // branch and does nothing.
            if (AppUtils.containsIgnoreCase(action.title, getString(R.string.label_choose_photo))) {
                launchCropper();
            } else if (AppUtils.containsIgnoreCase(action.title, getString(R.string.label_delete_photo))) {
                // The stored copy is flagged for removal (photo cleared, removePhoto set to "1")
                // only when the organization had a photo; the shown path is cleared either way.
                if (organization != null && AppUtils.isValidString(organization.photo)) {
                    organization.photo = "";
                    organization.removePhoto = "1";
                }
                photoPath = "";
                // Loading an empty path shows the circle placeholder, and labelOne and
                // subtitleText are swapped back, the reverse of what showPhoto does.
                ViewUtils.loadCroppedImage(
                        getActivity(), false, photoPath,
                        R.drawable.circle, R.drawable.circle, binding.avatarImage);
                ViewUtils.setVisibilityFlag(true, binding.labelOne);
                ViewUtils.setVisibilityFlag(false, binding.subtitleText);
            }
        }
    }

    public final void showPhoto(String path) {
        // Empty paths are ignored. The path also replaces organization.photo, so a freshly cropped
        // local file stands in for the stored one.
        if (AppUtils.isValidString(path)) {
            if (organization != null) {
                organization.photo = path;
            }
            ViewUtils.loadImage(getActivity(), false, path, R.drawable.circle, R.drawable.circle, binding.avatarImage);
            binding.labelOne.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.VISIBLE);
        }
    }

    public void bindOrganization(Organization org) {
        // The organization is stored even when binding is null, but in that case nothing else is
        // copied, including the list fields.
        this.organization = org;
        if (org != null && binding != null) {
            // photoPath takes the stored photo so that both showPhoto and the delete option see
            // it.
            photoPath = org.photo;
            showPhoto(photoPath);

            binding.inputEmail.setText(org.organizationName);

            if (AppUtils.isValidString(org.categoryId)) {
                FragmentActivity activity = getActivity();
                Log.d(" :wecards: ", "AppUtils: getOrgCategory: categoryId: " + org.categoryId + " :subCategoryId: " + org.subCategoryId);
                // The label comes from the category looked up by both the category id and the
                // sub-category id. showCategory then stores it as an OrgCategory and sets the same
                // label again.
                ContentItem category = CardUtils.getOrgCategory(activity, org.categoryId, org.subCategoryId);
                if (category != null) {
                    binding.labelThree.setText(category.title);
                    OrgCategory orgCategory = CollectionUtils.convertModel(category, new OrgCategory(), OrgCategory.class);
                    if (orgCategory != null) {
                        showCategory(orgCategory);
                    }
                }
            }

            // For each detail list, an empty list on the organization keeps what is already there.
            // Otherwise the adapter receives it, or the field does when the adapter is not built
            // yet.
            if (CollectionUtils.isNotEmpty(org.phoneNumbers)) {
                if (phoneAdapter != null) {
                    phoneAdapter.setItems(org.phoneNumbers);
                } else {
                    phones = org.phoneNumbers;
                }
            }
            if (CollectionUtils.isNotEmpty(org.emails)) {
                if (emailAdapter != null) {
                    emailAdapter.setItems(org.emails);
                } else {
                    emails = org.emails;
                }
            }
            if (CollectionUtils.isNotEmpty(org.websites)) {
                if (webAdapter != null) {
                    webAdapter.setItems(org.websites);
                } else {
                    webs = org.websites;
                }
            }
            if (CollectionUtils.isNotEmpty(org.addresses)) {
                if (addressAdapter != null) {
                    addressAdapter.setItems(org.addresses);
                } else {
                    addresses = org.addresses;
                }
            }
            if (AppUtils.isValidString(org.description)) {
                binding.inputName.setText(org.description);
            }
            // show assigned users, all marked as selected
            if (CollectionUtils.isNotEmpty(org.assignedUsers)) {
                contacts = new ArrayList<>(org.assignedUsers);
                contactItems = new ArrayList<>(org.assignedUsers);
                // With the adapter built, its items are marked selected and put back into
                // itemList, then notifyDataSetChanged redraws the row. The cast needs each item to
                // be a SelectableItem. Without the adapter, markSelected flags contacts, and
                // initListeners later builds the adapter over that list.
                if (categoryAdapter != null) {
                    categoryAdapter.setItems(contacts);
                    CoHostAdapter adapter = categoryAdapter;
                    if (CollectionUtils.isNotEmpty(adapter.getItems())) {
                        List list = adapter.getItems();
                        if (CollectionUtils.isNotEmpty(list)) {
                            adapter.itemList.clear();
                            for (SelectableItem item : (List<SelectableItem>) list) {
                                item.selected = true;
                                adapter.itemList.add(item);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    CollectionUtils.markSelected(contacts, true);
                }
            }
        }
    }

    public final void showCategory(OrgCategory category2) {
        // Stores the category even when it is null or the views are not bound; the label changes
        // only when both are present.
        this.category = category2;
        if (category2 != null && binding != null) {
            binding.labelThree.setText(category2.title);
        }
    }

    public final void launchCropper() {
        if (getContext() != null) {
            // Asks for an oval, centre-cropped, square crop without guidelines; the result returns
            // under request code 203.
            CropImage.ActivityBuilder builder = CropImage.activity()
                    .setCropShape(CropImageView.CropShape.OVAL)
                    .setScaleType(CropImageView.ScaleType.CENTER_CROP)
                    .setGuidelines(CropImageView.Guidelines.OFF)
                    .setAspectRatio(1, 1);

            startActivityForResult(builder.getIntent(getContext()), 203);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 200 is a plain pick and 203 is the cropper. A crop with no uri keeps the
        // previously stored imageUri. Only OK results of these two requests reach the check
        // below.
        if (resultCode == Activity.RESULT_OK) {
            Uri resultUri = null;
            if (requestCode == 200) {
                if (getActivity() != null) {
                    // For request 200 the picked uri overwrites imageUri even when it is null, and
                    // a null imageUri then fails the check below.
                    resultUri = CropImage.getPickImageResultUri(getActivity(), data);
                    imageUri = resultUri;
                }
            }
            if (requestCode == 203) {
                CropImageView.CropResult result = CropImage.getActivityResult(data);
                if (result != null) {
                    resultUri = result.getUri();
                    if (resultUri != null) {
                        imageUri = resultUri;
                    }
                }
            }
            if ((requestCode == 200 || requestCode == 203) && imageUri != null) {
                // The uri's path must name an existing file. It is then resolved through
                // CollectionUtils.getImageFile to an absolute path, kept in photoPath and shown;
                // otherwise an image error message appears.
                photoPath = imageUri.getPath();
                if (FileUtils.fileExists(photoPath)) {
                    photoPath = CollectionUtils.getImageFile(getActivity(), photoPath).getAbsolutePath();
                    AppUtils.isValidString(photoPath);
                    showPhoto(photoPath);
                } else {
                    showMessage(getString(R.string.error_msg_something_went_wrong_with_image));
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Focus clearing is posted to this thread's looper, so it runs after this click has been
        // handled rather than inside it.
        Handler handler = new Handler();
        handler.post(new FocusClearRunnable(this));

        switch (v.getId()) {
            case R.id.cbtn_edit:
            case R.id.civ_logo:
                CollectionUtils.showPhotoOptions(getActivity(), new PhotoScrollListener(this));
                break;
            case R.id.ctv_select_category:
            case R.id.ctv_category:
            case R.id.layout_category:
                // The category list answers through request code 90 and also broadcasts
                // category_status, which the receiver registered in setupArguments picks up.
                startActivityForResult(createIntent(OrgCatListActivity.class), 90);
                break;
            case R.id.cbtn_contacts:
                // present dialog to select contacts
                KinContactDialog inviteBottomSheet_extra = new KinContactDialog();
                // Selections made in the dialog come back through LabelSelectionListener.
                inviteBottomSheet_extra.resultListener = new LabelSelectionListener(this);
                Bundle bundle = new Bundle();
                CollectionUtils.putScreenName(bundle, getScreenName());
                if (organization != null) {
                    // c_user_id is added only when an organization is bound.
                    bundle.putString("c_user_id", organization.cUserId);
                }
                if (categoryAdapter != null) {
                    List invitedList = categoryAdapter.getItems();
                    // A non-empty adapter list is passed through FlagPredicate before it goes into
                    // the bundle as the selected list; an empty or null list is put in as is.
                    CollectionUtils.putSelectedList((CollectionUtils.isNotEmpty(invitedList) ? CollectionUtils.filter(invitedList, FlagPredicate.INSTANCE) : invitedList), bundle);
                }
                inviteBottomSheet_extra.setArguments(bundle);
                inviteBottomSheet_extra.show(getChildFragmentManager(), inviteBottomSheet_extra.getTag());
                break;
            case R.id.ctv_add_phone:
            case R.id.layout_add_phone:
                if (phoneAdapter != null) {
                    phoneAdapter.addItem(new PhoneNumber());
                }
                break;
            case R.id.ctv_add_email:
            case R.id.layout_add_email:
                // Unlike the other add buttons, this one does not add an email row directly;
                // FragmentResultRunnable is posted to run after this click.
                new Handler().post(new FragmentResultRunnable(this));
                break;
            case R.id.ctv_add_web:
            case R.id.layout_add_web:
                if (webAdapter != null) {
                    webAdapter.addItem(new ContactField());
                }
                break;
            case R.id.ctv_add_address:
            case R.id.layout_add_address:
                if (addressAdapter != null) {
                    addressAdapter.addItem(new Address2("", "", "", "", "", "", "", "", "", " "));
                }
                break;
            default:
                break;
        }
    }

    public final void setListVisible(boolean isVisible) {
        // Needs binding, so it must not run before bindViews.
        ViewUtils.setVisibilityFlag(isVisible, binding.listRecycler);
    }

    /**
     * The task's API result and error hooks do nothing here.
     */
    @Override
    public void onApiResult(Result result, Intent payload) {

    }

    @Override
    public void onApiError(Result result, Intent payload) {

    }

    @Override
    public void onIntent(Intent payload) {

    }

    @Override
    public void onCodeResult(int code, Intent payload) {
        // Code 1 hides the assigned-user row; any other code shows it.
        setListVisible(code != 1);
    }

    @Override
    public void onIntentCode(Intent payload, int code) {
        // Always hides the row, whatever the code.
        setListVisible(false);
    }

    @Override
    public void onAttached(FragmentActivity activity) {

    }

    @Override
    public void onDetached(FragmentActivity activity) {

    }

    @Override
    public void onDetach() {
        // Runs before super.onDetach, while getActivity still returns the host needed to reach
        // LocalBroadcastManager.
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(organizationReceiver);
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(categoryStatusReceiver);
        }
        super.onDetach();
    }

    public final void showError(int messageId) {
        // Resolves the string resource and hands it to the inherited String overload.
        showError(getString(messageId));
    }
}
