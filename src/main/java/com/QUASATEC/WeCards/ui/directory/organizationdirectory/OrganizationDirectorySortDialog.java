/*
 * Lets the user refine the organization directory by location (near by or a picked place),
 * organization type (all, government, business) and category. initViews restores the choices
 * passed in the arguments, and onClick keeps the fields and button states in step as the user
 * changes them. Refine packs the fields into an Intent for the listener set by the opener and
 * closes the dialog. A category comes back from OrgCatListActivity under request code 90, and a
 * "category_status" local broadcast receiver lives from registerReceivers until onDetach.
 */
package com.QUASATEC.WeCards.ui.directory.organizationdirectory;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.directory.addeditorganization.OrgCatListActivity;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import app.util.AppUtils;
import app.callbacks2.ItemActionListener;
import app.model.ContentItem;
import app.image.request.BaseDialogFragment;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.card.model.OrgCategory;
import org.ixritix.list.SortBroadcastReceiver;
import org.ixritix.list.SortSelectListener;
import app.ui.location.LocationDialogFragment;
import app.card.actions2.CardUtils;
import app.shared.BroadcastUtils;

public class OrganizationDirectorySortDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.ctv_sort_by)
    public CustomTextView ctvSortBy;

    @BindView(R.id.ctv_location)
    public CustomTextView ctvLocation;
    @BindView(R.id.layout_near_by)
    public ConstraintLayout layoutNearBy;
    @BindView(R.id.layout_location)
    public ConstraintLayout layoutLocation;

    @BindView(R.id.iv_check)
    public ImageView ivCheck;
    @BindView(R.id.ctv_near_by)
    public CustomTextView ctvNearBy;
    @BindView(R.id.iv_pin)
    public ImageView ivPin;
    @BindView(R.id.ctv_selected_location)
    public CustomTextView ctvSelectedLocation;
    @BindView(R.id.iv_location_arrow)
    public ImageView ivLocationArrow;


    @BindView(R.id.cbtn_gov)
    public CustomTextView cbtnGov;
    @BindView(R.id.cbtn_all)
    public CustomTextView cbtnAll;
    @BindView(R.id.layout_all)
    public RoundRectView layoutAll;
    @BindView(R.id.layout_gov)
    public RoundRectView layoutGov;
    @BindView(R.id.cbtn_business)
    public CustomTextView cbtnBusiness;
    @BindView(R.id.layout_business)
    public RoundRectView layoutBusiness;

    @BindView(R.id.layout_main)
    public CustomConstraintLayout layoutMain;
    @BindView(R.id.ctv_refine_list)
    public CustomTextView ctvRefineList;
    @BindView(R.id.ctv_filter_by)
    public CustomTextView ctvFilterBy;
    @BindView(R.id.cbtn_reset)
    public CustomTextView cbtnReset;
    @BindView(R.id.ctv_org_cat)
    public CustomTextView ctvOrgCat;
    @BindView(R.id.ctv_select_category)
    public CustomTextView ctvSelectCategory;
    @BindView(R.id.iv_org_cat_arrow)
    public ImageView ivOrgCatArrow;
    @BindView(R.id.layout_org_cat)
    public ConstraintLayout layoutOrgCat;

    @BindView(R.id.cbtn_cancel)
    public CustomTextView cbtnCancel;
    @BindView(R.id.cbtn_refine)
    public CustomTextView cbtnRefine;
    @BindView(R.id.ctv_org_type)
    public CustomTextView ctvOrgType;
    @BindView(R.id.layout_org_type)
    public ConstraintLayout layoutOrgType;


    /**
     * Registered in registerReceivers and unregistered in onDetach.
     */
    public BroadcastReceiver categoryReceiver;

    public AutocompletePrediction selectedPrediction;
    public String categoryId = "";
    public String subCategoryId = "";
    /**
     * "" means all types, "1" government and "2" business, as set in onClick.
     */
    public String organizationType = "";
    /**
     * Set by the opening screen and called only when Refine is pressed.
     */
    public ItemActionListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_organization_directory_sort;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setListeners() {
        // Routes cancel, both location rows, reset, the three type buttons, the category row and
        // refine to onClick.
        ViewUtils.setClickListeners(this, cbtnCancel, layoutNearBy, layoutLocation, cbtnReset, cbtnAll, cbtnGov, cbtnBusiness, layoutOrgCat, cbtnRefine);
    }

    @Override
    public void initViews() {
        setupRootView(layoutMain);

        // The location argument is used only when it is an AutocompletePrediction; otherwise the
        // dialog starts in the near-by state.
        AutocompletePrediction prediction = null;
        if (CollectionUtils.isBundleValid(getArguments()) && CollectionUtils.getParcelArg(getArguments()) instanceof AutocompletePrediction) {
            prediction = (AutocompletePrediction) CollectionUtils.getParcelArg(getArguments());
        }
        setSelectedLocation(prediction);

        Bundle bundle = getArguments();
        // The category is restored only when both ids are present, the lookup finds an item with a
        // non-empty title, and that item converts to an OrgCategory.
        if (bundle.containsKey("category_id") && bundle.containsKey("sub_category_id")) {
            ContentItem contentItem = CardUtils.getContentItem(getActivity(), AppUtils.getBundleString(bundle, "category_id", ""), AppUtils.getBundleString(bundle, "sub_category_id", ""));

            if (contentItem != null && AppUtils.isValidString(contentItem.title)) {
                OrgCategory orgCategory = CollectionUtils.convertItem(contentItem, new OrgCategory(), OrgCategory.class);
                if (orgCategory != null) {
                    applyCategory(orgCategory);
                }
            }
        }

        // Type "1" or "2" goes through onClick so the matching button gets the selected style. Any
        // other non-empty value is kept but selects no button, and an empty value selects All.
        if (AppUtils.isValidString(AppUtils.getBundleString(bundle, "organization_type", ""))) {
            organizationType = AppUtils.getBundleString(bundle, "organization_type", "");

            if (organizationType.equalsIgnoreCase("1")) {
                onClick(cbtnGov);
            } else if (organizationType.equalsIgnoreCase("2")) {
                onClick(cbtnBusiness);
            }
        } else {
            onClick(cbtnAll);
        }
    }

    @Override
    public void configureWindow(Window window) {

    }

    @Override
    public void registerReceivers() {
        categoryReceiver = new SortBroadcastReceiver(this);
        // The receiver is registered only while the fragment has an activity, matching the check
        // in onDetach.
        if (getActivity() != null) {
            BroadcastUtils.registerReceiver("category_status", LocalBroadcastManager.getInstance(getActivity()), categoryReceiver);
        }
    }

    @Override
    public void adjustWindowSize() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full width and 85% of screen height; for a 2000 px screen the height is 1700 px
                // after the cast truncates.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (AppUtils.getScreenHeight(getActivity()) * .85));
            }
        }
    }

    /**
     * Null stands for "near by": the check mark is shown on the near-by row and the place text is
     * cleared. A place shows its full text and removes that check.
     */
    public final void setSelectedLocation(AutocompletePrediction placePrediction) {
        selectedPrediction = placePrediction;
        if (placePrediction != null) {
            ctvSelectedLocation.setText(selectedPrediction.getFullText(null));
            ivCheck.setImageDrawable(null);
        } else {
            ivCheck.setImageDrawable(getContext().getDrawable(R.drawable.ic_blue_checkbox_check));
            ctvSelectedLocation.setText("");
        }
    }

    @Override
    public void onStatusChanged(boolean selected, int arrayPosition, String key, boolean isSearchActive) {

    }

    /**
     * The category's parentId becomes categoryId and its itemId subCategoryId. A null category
     * leaves the previous choice untouched.
     */
    public final void applyCategory(OrgCategory category) {
        if (category != null) {
            ctvSelectCategory.setText(category.title);
            categoryId = category.parentId;
            subCategoryId = category.itemId;
        }
    }

    @Override
    public void onClick(View v) {

        // on button click
        switch (v.getId()) {

            case R.id.cbtn_cancel:
                dismissDialog();
                break;

            case R.id.layout_near_by:
                setSelectedLocation(null);
                break;

            case R.id.layout_location: {
                // Opens the place picker as a child dialog with all place kinds allowed; its
                // selection comes back through SortSelectListener.
                LocationDialogFragment fragment = new LocationDialogFragment();
                fragment.citiesOnly = false;
                fragment.selectionListener = new SortSelectListener(this);
                fragment.showDialog(getChildFragmentManager(), fragment.getTag());
                break;
            }
            // Each type case selects one button and deselects the other two, so exactly one type
            // is styled as selected.
            case R.id.cbtn_all:
            case R.id.layout_all:
                CardUtils.selectButton(getActivity(), cbtnAll);
                CardUtils.deselectButtons(getActivity(), cbtnGov, cbtnBusiness);
                organizationType = "";
                break;

            case R.id.cbtn_gov:
            case R.id.layout_gov:
                CardUtils.selectButton(getActivity(), cbtnGov);
                CardUtils.deselectButtons(getActivity(), cbtnAll, cbtnBusiness);
                organizationType = "1";
                break;

            case R.id.cbtn_business:
            case R.id.layout_business:
                CardUtils.selectButton(getActivity(), cbtnBusiness);
                CardUtils.deselectButtons(getActivity(), cbtnAll, cbtnGov);
                organizationType = "2";
                break;

            case R.id.layout_org_cat:
                // Request code 90 is matched in onActivityResult to apply the chosen category.
                Intent intent =  buildResultIntent();
                intent.setClass(getActivity(), OrgCatListActivity.class);
                startActivityForResult(intent , 90);
                break;

            // Reset clears location, category and label and reselects All, but nothing reaches the
            // listener until Refine is pressed.
            case R.id.cbtn_reset:
                setSelectedLocation(null);
                categoryId = "";
                subCategoryId = "";
                ctvSelectCategory.setText(getString(R.string.label_select_category));
                onClick(cbtnAll);
                break;


            case R.id.cbtn_refine: {
                // Extras use the same keys as the opener's arguments, with the place (possibly
                // null) under "parcel"; the dialog closes even when no listener is set.
                Intent resultIntent = new Intent();
                resultIntent.putExtra("parcel", selectedPrediction);
                resultIntent.putExtra("category_id", categoryId);
                resultIntent.putExtra("sub_category_id", subCategoryId);
                resultIntent.putExtra("organization_type", organizationType);
                if (listener != null) {
                    listener.onItemAction(cbtnRefine, -1, resultIntent);
                }
                dismissDialog();
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 90) {
            // A result code of -1 is Activity.RESULT_OK, and only an OrgCategory parcel is
            // applied.
            if (resultCode == -1 && CollectionUtils.isIntentValid(data) && CollectionUtils.getParcelExtra(data) instanceof OrgCategory) {
                OrgCategory category = (OrgCategory) CollectionUtils.getParcelExtra(data);
                applyCategory(category);
            }
        }
    }

    @Override
    public void onDetach() {
        // The receiver is unregistered before super.onDetach, while getActivity can still return
        // the activity.
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(categoryReceiver);
        }

        super.onDetach();
    }
}
