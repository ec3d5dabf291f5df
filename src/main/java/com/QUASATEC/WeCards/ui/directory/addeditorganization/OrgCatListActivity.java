/*
 * Shows a searchable list of organization categories and passes a child screen's result back to
 * the caller. initFromBundle fills the static CardUtils.cachedCategories on first use and copies
 * only its OrgCategory2 entries into categories. initViews then builds a CategoryAdapter over that
 * list and sets its selection and state callbacks, both aimed at this activity. initViews reads
 * both binding and categories, so bindViewsFrom and initFromBundle must already have run.
 * onActivityResult copies a child's result code and data onto this activity and closes only on
 * RESULT_OK.
 */
package com.QUASATEC.WeCards.ui.directory.addeditorganization;

import android.app.Activity;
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
import app.directory.organization.BackClickListener;
import app.directory.organization.CategorySearchResultHandler;
import app.directory.organization.CategoryAdapter;
import app.directory.organization.OrgCatListCallback;
import app.directory.organization.OrgCatStateCallback;
import app.directory.organization.OrgCatSearchListener;
import app.directory.organization.SaveButtonRunnable;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity for listing organization categories
 */
public class OrgCatListActivity extends BaseViewStubActivity
{
    /**
     * Same value as Activity.RESULT_CANCELED, so callers comparing result codes can use either
     * name.
     */
    public static final int NO_RESULT = Activity.RESULT_CANCELED;

    public ToolbarListBinding binding;

    public OrgCategory selectedSubCategory;
    /**
     * Starts empty and is replaced by a new list in initFromBundle.
     */
    public List<OrgCategory2> categories = new ArrayList<>();

    public CategoryAdapter adapter;

    @Override
    public void initViews()
    {

        // The adapter is built from whatever categories holds at this point, so initFromBundle
        // must have filled it first.
        adapter = new CategoryAdapter(this, binding.recyclerView, categories, this.getSourceScreenName(), this.subtitle, new CategorySearchResultHandler(this));

        ViewUtils.setupRecyclerView(binding.recyclerView, CollectionUtils.getLayoutManager(this), adapter);
        // Both callbacks are given this activity as their target and are set after the adapter is
        // constructed.
        adapter.listener = new OrgCatListCallback(OrgCatListActivity.this);
        adapter.stateListener = new OrgCatStateCallback(OrgCatListActivity.this);
    }

    @Override
    public void initFromBundle(Bundle bundle)
    {
        // The cache is a static field, so it is built once and then reused by every later instance
        // in the process; it is rebuilt only while CollectionUtils.isEmpty reports it empty.
        if (CollectionUtils.isEmpty(CardUtils.cachedCategories))
        {
            // Get categories (organization)
            CardUtils.cachedCategories = CardUtils.buildCategoryList(CardUtils.getCategories(this));
        }

        // Keep only the categories of the category type
        categories = new ArrayList<>(CollectionUtils.filterByType(CardUtils.cachedCategories, OrgCategory2.class));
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
        // The title is shown and set here by hand, because getTitleText returns null and
        // isToolbarEnabled is false.
        binding.appTitleBarBinding.backButton.setOnClickListener(new BackClickListener(this));
        ViewUtils.setVisibilityFlag(true,binding.appTitleBarBinding.titleText);
        binding.appTitleBarBinding.titleText.setText(getString(R.string.label_select_category));
    }

    @Override
    public void setupViewListeners()
    {
        // The hint covers both category and sub category names, and typed queries go to
        // OrgCatSearchListener.
        binding.emptyStateBinding.searchView.setQueryHint(getString(R.string.label_input_category_sub_cat_name));
        binding.emptyStateBinding.searchView.setOnQueryTextListener(new OrgCatSearchListener(this));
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
     * Shows the list and hides contentFrame.
     */
    public final void showLoading()
    {
        ViewUtils.setVisibleFlag(true, binding.recyclerView);
        ViewUtils.setVisibilityFlag(false, binding.contentFrame);
    }

    public final void setLoading(boolean flag)
    {
        // Goes through runOnUiThread so callers on any thread can change the save button state;
        // the flag is passed to SaveButtonRunnable unchanged.
        runOnUiThread(new SaveButtonRunnable(this,flag));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // The result is set before the finish check so the caller receives the child's code and
        // data. For example, a child returning RESULT_OK with data closes this screen and hands
        // the same data up, while RESULT_CANCELED leaves it open with a cancelled result already
        // set.
        setResult(resultCode, data);

        if (resultCode == RESULT_OK)
        {
            finish();
        }
    }
}
