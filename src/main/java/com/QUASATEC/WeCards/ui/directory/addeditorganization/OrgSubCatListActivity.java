/*
 * Lists the sub categories of one category passed in through the launching intent, with single
 * selection and a save button. initFromBundle reads that OrgCategory2 extra and filters
 * CardUtils.getCategories with CardUtils.isMatchingCategory. It maps the matches to OrgCategory,
 * and subCategories stays an empty list when any step finds nothing. initViews builds the adapter
 * over that list and shows the category title. handleSelectedSubCategory rewrites every item's
 * selected flag so that at most one is set, and shows or hides the save button to match.
 */
package com.QUASATEC.WeCards.ui.directory.addeditorganization;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.QUASATEC.WeCards.R;

import app.base.viewstub.BaseViewStubActivity;
import app.card.actions2.CardUtils;
import app.card.model.OrgCategory;
import app.card.model.OrgCategory2;
import app.databinding2.ToolbarListBinding;
import app.directory.organization.CategoryDoneListener;
import app.directory.organization.OrgSubCatBackClickListener;
import app.directory.organization.OrgSubCatResultListener;
import app.directory.organization.SearchQueryListener;
import app.directory.organization.SubCategoryAdapter;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity for listing organization sub categories
 */
public class OrgSubCatListActivity extends BaseViewStubActivity
{
    public ToolbarListBinding binding;
    /**
     * Replaced in initFromBundle only when the intent carries an OrgCategory2; otherwise this
     * initial empty list stays.
     */
    public List<OrgCategory> subCategories = new ArrayList<>();

    /**
     * Set by handleSelectedSubCategory to the chosen item, and reset to null when a selection is
     * cleared.
     */
    public OrgCategory selectedSubCategory;

    /**
     * Null unless the launching intent's extra is an OrgCategory2, which is why initViews checks
     * it before reading its title.
     */
    public OrgCategory2 selectedCategory;

    public SubCategoryAdapter adapter;

    @Override
    public void initViews()
    {
        //init recyclerView widget
        adapter = new SubCategoryAdapter(this, binding.recyclerView, subCategories, this.getSourceScreenName(), this.subtitle, new OrgSubCatResultListener(this));

        ViewUtils.setupRecyclerView(binding.recyclerView, CollectionUtils.getLayoutManager(this), adapter);

        // Without a category, the title text keeps whatever visibility the layout gives it.
        if (selectedCategory != null)
        {
            ViewUtils.setVisibilityFlag(true,binding.appTitleBarBinding.titleText);
            binding.appTitleBarBinding.titleText.setText(selectedCategory.title);
        }
    }

    @Override
    public void initFromBundle(Bundle bundle)
    {
        // Both the presence and the type of the extra are checked before the cast. A missing or
        // different extra leaves selectedCategory null and subCategories empty.
        if (CollectionUtils.hasExtraData(getIntent()) && (CollectionUtils.getExtraData(getIntent()) instanceof OrgCategory2))
        {
            // Get the selected category
            selectedCategory = (OrgCategory2) CollectionUtils.getExtraData(getIntent());
            List<OrgCategory> validSubCategories = new ArrayList<>();

            // Read fresh here rather than from CardUtils.cachedCategories, and held as a raw List,
            // so each element is cast to OrgCategory2 inside the filter; an element of another
            // type throws ClassCastException there.
            List categories = CardUtils.getCategories(this);

            if (CollectionUtils.isNotEmpty(categories))
            {
                // Only keep the categories matching the selected category
                List validCategories = CollectionUtils.filter(categories, item -> CardUtils.isMatchingCategory(selectedCategory, (OrgCategory2) item));

                // Load the category list
                if (CollectionUtils.isNotEmpty(validCategories))
                {
                    // An empty mapping result keeps validSubCategories as the empty list created
                    // above.
                    List<OrgCategory> subCategoryList = CollectionUtils.mapToType(validCategories, OrgCategory.class);

                    if (CollectionUtils.isNotEmpty(subCategoryList))
                    {
                        validSubCategories = subCategoryList;
                    }
                }
            }

            // Load the valid sub categories
            subCategories = validSubCategories;
        }
    }

    @Override
    public void bindViewsFrom(View contentView)
    {
        // Bind the content view to the layout's binding
        // The layout id must match getLayoutResource, so change both together.
        binding = ToolbarListBinding.bind(contentView);
    }

    @Override
    public int getLayoutResource()
    {
        // Same layout as OrgCatListActivity, which is why the same ToolbarListBinding fits both
        // screens.
        return R.layout.activity_org_cat_list;
    }

    @Override
    public Class getActivityClass()
    {
        return null;
    }

    @Override
    public boolean isToolbarEnabled()
    {
        return false;
    }


    @Override
    public String getTitleText()
    {
        return null;
    }

    @Override
    public void setNetworkState(boolean connected)
    {
    }

    @Override
    public void onPostInit()
    {
    }

    @Override
    public void initListeners()
    {
        // Back taps go to OrgSubCatBackClickListener rather than onBackPressed.
        binding.appTitleBarBinding.backButton.setOnClickListener(new OrgSubCatBackClickListener(this));
    }

    @Override
    public void setupViewListeners()
    {
        binding.emptyStateBinding.searchView.setQueryHint(getString(R.string.label_input_sub_category_name));
        binding.emptyStateBinding.searchView.setOnQueryTextListener(new SearchQueryListener(this));
    }


    @Override
    public void handleIncoming(Intent data)
    {
    }

    @Override
    public String getLeftText()
    {
        return null;
    }

    @Override
    public String getRightText()
    {
        return null;
    }

    @Override
    public void saveActivityState(Bundle bundle)
    {
    }

    /**
     * Called with true when a sub category is chosen and false when the choice is cleared. The
     * text and a new CategoryDoneListener are set on every call, whether the button ends up
     * visible or not.
     */
    public final void updateSaveButton(boolean enabled)
    {
        ViewUtils.setVisibleFlag(enabled,binding.appTitleBarBinding.rightButton);
        binding.appTitleBarBinding.rightButton.setText(getString(R.string.label_save));
        binding.appTitleBarBinding.rightButton.setOnClickListener(new CategoryDoneListener(this));
    }



    @Override
    public void onBackPressed()
    {
        // Returns the launching intent itself with RESULT_CANCELED, so the caller gets back the
        // extras it sent.
        setResult(RESULT_CANCELED, this.getIntent());
        finish();
    }

    public final void handleSelectedSubCategory(Intent data)
    {
        // Proceeds only when data is non-null, carries an extra, and that extra is an OrgCategory.
        // Any other input leaves the selection and the save button unchanged.
        if (!(CollectionUtils.isNull(data) || !CollectionUtils.hasExtraData(data) || !(CollectionUtils.getExtraData(data) instanceof OrgCategory)))
        {
            OrgCategory subCategory = (OrgCategory) CollectionUtils.getExtraData(data);

            // The incoming item's own selected flag picks the branch: true makes it the single
            // selection, while false or a null item clears all selections.
            if ((subCategory != null) && subCategory.selected)
            {
                selectedSubCategory = subCategory;

                updateSaveButton(true);

                List<OrgCategory> subCategories = this.subCategories;

                // Remove previous sub categories selected (since its single selection)
                // Select the selected sub category
                if (CollectionUtils.isNotEmpty(subCategories))
                {
                    // Go through each sub category
                    for (OrgCategory category : subCategories)
                    {
                        // Matching relies on OrgCategory.equals; if OrgCategory does not override
                        // it, only the same instance matches. For three entries with the second
                        // passed in as selected, the flags end as false, true, false.
                        if (category.equals(subCategory))
                        {
                            category.selected = true;
                        }
                        else
                        {
                            category.selected = false;
                        }
                    }

                }
            }
            else
            {
                // Deselecting clears every entry, not only the one passed in, and hides the save
                // button.
                selectedSubCategory = null;

                updateSaveButton(false);

                List<OrgCategory> subCategories = this.subCategories;

                // Remove previous sub categories selected (since its single selection)
                if (CollectionUtils.isNotEmpty(subCategories))
                {
                    // Go through each sub category
                    for (OrgCategory category : subCategories)
                    {
                        category.selected = false;
                    }

                }
            }
        }
    }


    /** The result that tells the caller which category was chosen. */
    public final Intent createResultIntent(OrgCategory2 category) {
        // A fresh intent carrying only the given OrgCategory2 under
        // CollectionUtils.putIntentData's storage; it does not include selectedSubCategory.
        Intent intent = new Intent();
        CollectionUtils.putIntentData(category, intent);
        return intent;
    }
}
