/*
 * Shows a two-column, paged grid of media items for one organization, and in selection mode lets
 * the user pick items and returns them to the caller. handleIntent reads the organization, a
 * starting media list and a title from the launching intent. onPostInit then passes the request
 * parameters, the recycler view and the scroll setting to the base class's initFields. The base
 * class asks for the adapter, the loader and the layout manager through the create methods.
 * onBackPressed either closes a running transition or finishes with the selected items as the
 * result, and updateSelectionUi keeps the footer in step with the adapter's selection.
 */
package com.QUASATEC.WeCards.ui.common;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.databinding2.ListScreenBinding;
import ui.paging.BaseRecyclerAdapter;
import app.ui.CollectionUtils;
import app.ui.HeaderSpanSizeLookup;
import app.ui.ViewUtils;
import app.api.ApiRequest;
import app.search.PagedListActivity;
import app.card.model.MediaItem;
import app.card.model.Organization;
import app.contact.edit.MediaPagerAdapter;
import app.directory.organization.list.MediaListLoader;
import app.directory.organizations.MediaGridAdapter;
import app.directory.organization.OrgMediaFragment;
import app.ui.media.listeners.BackClickListener;
import app.ui.media.listeners.DeleteSelectedListener;
import app.ui.media.listeners.MediaSelectListener;
import app.ui.media.listeners.SelectToggleListener;
import app.ui.media.listeners.SelectorExpandListener;
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaListActivity extends PagedListActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Transition animator checked on back press; while set and not leaving, back closes it instead
     * of the screen.
     */
    public ViewsTransitionAnimator<Integer> pendingFlag;
    /**
     * Items handed to the adapter on its first creation; replaced wholesale when the intent
     * carries a media list.
     */
    public List<MediaItem> mediaItems = new ArrayList<>();
    public Organization organization;
    public MediaGridAdapter adapter2;
    public MediaPagerAdapter mediaLoader;
    public ListScreenBinding binding;

    @Override
    public void bindViewsFrom(View view) {
        binding = ListScreenBinding.bind(view);
    }

    @Override
    public void onPostInit() {
        // Parameters are built here, so handleIntent must already have set organization or the
        // request goes out with an empty organization_id.
        initFields(this, binding.recyclerView, false, null, false, false,
                buildParams(subtitle, getCurrentPage()), null, subtitle, getSourceScreenName(), createBaseIntent(),
                isScrollEnabled(), false, false, new View[]{binding.recyclerView}, new View[]{}, new View[]{});
        setupViews(isScrollEnabled());
    }

    @Override
    public void setNetworkState(boolean isAvailable) {
    }

    @Override
    public void loadSavedState(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutResource() {
        return R.layout.layout_title_list;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public Class getActivityClass() {
        return null;
    }

    @Override
    public void initViews() {
        // Paging is switched on for the header's pager.
        binding.headerInclude.viewPager.setPagingEnabled(true);
    }

    @Override
    public void initListeners() {
        binding.toolbarInclude.backButton.setOnClickListener(new BackClickListener(this));
        // The select button is shown by isSelectMode alone, while the adapter's selection mode
        // also needs hasSelectMode.
        ViewUtils.setVisibilityFlag(CollectionUtils.isSelectMode(getIntent()), binding.toolbarInclude.selectButton);
        binding.toolbarInclude.selectButton.setText(getString(R.string.label_select));
        binding.toolbarInclude.selectButton.setOnClickListener(new SelectToggleListener(this));
    }


    @Override
    public boolean isSearchEnabled() {
        return false;
    }

    @Override
    public String getLeftText() {
        return null;
    }


    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public void initFromBundle(Bundle extras) {
        // The page moves to 2 only when isScrollEnabled is true; otherwise the base class's page
        // value stays.
        if (isScrollEnabled()) setPage(2);
    }

    @Override
    public void handleIntent(Intent intent) {
        // The extra object is stored only when the flag is present and it really is an
        // Organization, so a wrong type leaves organization untouched.
        if (CollectionUtils.hasOrganization(intent) && CollectionUtils.getExtraObject(intent) instanceof Organization) {
            organization = (Organization) CollectionUtils.getExtraObject(intent);
        }
        if (CollectionUtils.hasMediaList(intent)) {
            mediaItems = CollectionUtils.getMediaList(intent);
        }

        if (CollectionUtils.hasTitle(intent)) {
            binding.toolbarInclude.titleText.setText(CollectionUtils.getTitle(intent));
        }
    }

    @Override
    public void setupViewListeners() {
        binding.footerInclude.actionIcon.setOnClickListener(new DeleteSelectedListener(this));
        binding.headerInclude.expandButton.setOnClickListener(new SelectorExpandListener(this));
    }

    @Override
    public void onDataShown() {
    }

    @Override
    public void onNoMoreData() {
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Built once and reused, so later calls return the same adapter, keeping its selection,
        // even if mediaItems changes.
        if (adapter2 == null)
            adapter2 = new MediaGridAdapter(this, getIntent(), binding.recyclerView, mediaItems, getSourceScreenName(), subtitle,
                    isSelectionMode(), false, false, false, new MediaSelectListener(this));
        return adapter2;
    }

    @Override
    public ApiRequest createController() {
        return new MediaListLoader(this, this, subtitle, getSourceScreenName());
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // The lookup gets adapter2 as it stands when this runs, so it only sees the adapter if
        // createAdapter ran first.
        layoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(adapter2, 2));
        return layoutManager;
    }

    @Override
    public JsonObject buildParams(String keyword, int currentPage) {
        // Starts from the shared default parameters and adds organization and page. For
        // organization id 42 on page 3 it adds organization_id "42" and page_number 3; with no
        // organization the id is an empty string.
        JsonObject params = CollectionUtils.withDefaults(this, new JsonObject());
        params.addProperty("organization_id", organization != null ? String.valueOf(organization.organizationId) : "");
        params.addProperty("page_number", currentPage);
        return params;
    }

    /**
     * Selection mode needs the intent both to carry the select-mode flag and for that flag to be
     * on.
     */
    public final boolean isSelectionMode() {
        return CollectionUtils.hasSelectMode(this.getIntent()) && CollectionUtils.isSelectMode(this.getIntent());
    }

    @Override
    public boolean isScrollEnabled() {
        // Scrolling is disabled only when the base class's title equals the simple name of
        // OrgMediaFragment, ignoring case.
        return !OrgMediaFragment.class.getSimpleName().equalsIgnoreCase(title);
    }

    @Override
    public void onBackPressed() {
        if (pendingFlag != null && !pendingFlag.isLeaving()) {
            if (pendingFlag != null && !pendingFlag.isLeaving()) {
                pendingFlag.exit(true);
            }
        } else {
            // Without a pending transition, the current selection becomes the screen's result.
            List selected = adapter2.getSelectedItems();
            currentIntent = createBaseIntent();
            // removeAll with a one-null list strips every null entry before the list is put into
            // the intent.
            if (CollectionUtils.isNotEmpty(selected)) selected.removeAll(Collections.singletonList(null));
            currentIntent.putParcelableArrayListExtra("parcel_list", (ArrayList) selected);
            setResult(RESULT_OK, currentIntent);
            finish();
        }
    }

    public final void updateSelectionUi(MediaGridAdapter adapter) {
        if (adapter != null) {
            // The footer action is enabled and tinted blue when anything is selected, and disabled
            // and grey otherwise.
            boolean isEnabled = CollectionUtils.isNotEmpty(adapter.selectedItems);
            binding.footerInclude.actionIcon.setEnabled(isEnabled);
            binding.footerInclude.actionIcon.setColorFilter(isEnabled ? ContextCompat.getColor(this,
                    R.color.colorBlue007) : ContextCompat.getColor(this, R.color.colorGreyC7),
                    PorterDuff.Mode.SRC_IN);
            if (CollectionUtils.isNotEmpty(adapter.selectedItems)) {
                // The plural or singular label is chosen by count, then "#" is replaced with the
                // count, so three selected items fill the plural string with "3".
                binding.footerInclude.selectionLabel.setText((adapter.selectedItems.size() > 1 ? getString(R.string.label_h_items_selected)
                        : getString(R.string.label_h_item_selected)).replace("#", String.valueOf(adapter.selectedItems.size())));
            } else {
                binding.footerInclude.selectionLabel.setText(getString(R.string.label_select_items));
            }
        }
    }

}
