/*
 * Shows a dialog that lists countries in labelled sections, with a side index bar and a search
 * box, and hands the chosen country back through resultCallback. initView reads an optional
 * preselected country from the arguments and builds sections with CardUtils. It gives them to a
 * ContactSectionAdapter under a StickyHeaderLayoutManager and fills the side bar through
 * bindCountryIndex. On each query change, setListeners rebuilds the index and filters the adapter.
 * The done button, wired by CountryListDialog_ViewBinding, resolves the selection in
 * onViewClicked, and finishWithResult passes it to resultCallback in an Intent.
 */
package com.QUASATEC.WeCards.ui.country;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.util.AppUtils;
import app.callbacks2.ItemActionListener;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import locale.Country;
import app.image.request.BaseDialogFragment;
import app.databinding2.CollapsingListBinding;
import app.contact.edit.ContactSectionAdapter;
import app.card.model.TypedListHolder;
import app.countries.CountryResultListener;
import app.countries.DismissClickListener;
import app.countries.SideBarLayoutListener;
import app.countries.StickyElevationListener;
import app.card.actions2.CardUtils;

import java.util.ArrayList;
import java.util.List;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;
import androidx.databinding.DataBindingUtil;

public class CountryListDialog extends BaseDialogFragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.side_bar)
    public WaveSideBar sideBar;
    @BindView(R.id.layout_bottom_sheet)
    public RelativeLayout layoutBottomSheet;
    @BindView(R.id.search_view)
    public SearchView searchView;
    @BindView(R.id.cbtn_done)
    public CustomTextView cbtnDone;
    @BindView(R.id.ctv_selected)
    public CustomTextView ctvSelected;
    @BindView(R.id.ctv_dialog_title)
    public CustomTextView ctvDialogTitle;
    @BindView(R.id.ctv_no_data_title)
    public CustomTextView ctvNoData;
    @BindView(R.id.cbtn_cancel)
    public CustomTextView cbtnCancel;
    @BindView(R.id.layout_title_container)
    public LinearLayout layoutTitleContainer;
    @BindView(R.id.layout_search_view)
    public FrameLayout layoutSearchView;
    @BindView(R.id.ctv_no_data_subtitle)
    public CustomTextView ctvNoDataSubtitle;
    @BindView(R.id.layout_no_data)
    public LinearLayout layoutNoData;
    @BindView(R.id.layout_no_data_container)
    public FrameLayout layoutNoDataContainer;
    @BindView(R.id.collapsingToolbarLayout)
    public CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.appBar)
    public AppBarLayout appBar;
    @BindView(R.id.layout_side_bar_index)
    public LinearLayout layoutSideBarIndex;
    @BindView(R.id.layout_coor_sub)
    public CoordinatorLayout layoutCoorSub;

    /**
     * Kept in a field so the side-bar select listener and the search listener scroll and re-index
     * the same manager the recycler view uses.
     */
    public StickyHeaderLayoutManager layoutManager;
    public ContactSectionAdapter countryAdapter;

    /**
     * Country to preselect and, after done is pressed, the one returned. A caller may set it
     * directly, initView may replace it from the arguments, and onViewClicked may take it from the
     * adapter.
     */
    public Country selectedCountry;
    /**
     * Receiver of the result. It must be set before done is pressed, otherwise finishWithResult
     * neither delivers anything nor closes the dialog.
     */
    public ItemActionListener resultCallback;

    /**
     * Starts as an empty list so it is never null before initView assigns the adapter's sections.
     */
    private List<TypedListHolder> typedListHolders = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_search_list;
    }

    @Override
    public void bindViews(View contentView) {
        if (contentView != null) {
            CollapsingListBinding binding = (CollapsingListBinding) DataBindingUtil.bind(contentView);
        }
    }

    @Override
    public void initView() {
        setupBottomSheet(layoutBottomSheet);

        // A missing or unreadable argument, or a failing cast to Country, leaves selectedCountry
        // as it was, so a value set directly on the field survives.
        if (CollectionUtils.hasArguments(getArguments())) {
            try {
                Country country = (Country) CollectionUtils.getSerializableArg(getArguments());
                if (country != null) {
                    this.selectedCountry = country;
                }
            } catch (Exception p) {
                p.printStackTrace();
            }
        }
        ctvDialogTitle.setText(getString(R.string.label_country));

        // The selected label is hidden when no country is set, and also, through setVisibleFlag,
        // when the name is not a valid string per AppUtils.
        if (this.selectedCountry != null) {
            String countryName = selectedCountry.name;
            ViewUtils.setVisibleFlag(AppUtils.isValidString(countryName), ctvSelected);
            ctvSelected.setText(countryName);
        } else {
            ctvSelected.setVisibility(View.GONE);
        }

        this.layoutManager = new StickyHeaderLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        this.layoutManager.setHeaderPositionChangedCallback(new StickyElevationListener(this));

        // Sections come from the full, unfiltered country list; the search listener later rebuilds
        // them from a filtered list.
        typedListHolders = CardUtils.buildCountrySections(CollectionUtils.getCountries(getActivity()), this.selectedCountry);
        countryAdapter = new ContactSectionAdapter(getActivity(), "countries", typedListHolders, new CountryResultListener(this));
        recyclerView.setAdapter(countryAdapter);

        // The side-bar index is built from a separate call over the same inputs as the adapter's
        // sections.
        bindCountryIndex(this.layoutManager, CardUtils.buildCountrySections(CollectionUtils.getCountries(getActivity()), this.selectedCountry));

        // The side bar and the list each get their own global-layout listener, which is told which
        // view it watches.
        View[] viewListArray = new View[]{this.sideBar, this.recyclerView};
        for (View v : viewListArray)
            v.getViewTreeObserver().addOnGlobalLayoutListener(new SideBarLayoutListener(this, v));
    }

    /**
     * Side-bar labels follow the order of holders: sections A, B, C give index items A, B, C, and
     * null or empty holders give an empty index. A selection is resolved against the adapter's
     * current visibleSections rather than holders, so an index item with no matching visible
     * section does nothing.
     */
    public final void bindCountryIndex(StickyHeaderLayoutManager layoutManager, List<TypedListHolder> holders) {
        WaveSideBar sideBarIndex = this.sideBar;
        ArrayList<String> indexes = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(holders))
            for (TypedListHolder group : holders)
                indexes.add(group.label);

        sideBarIndex.setIndexItems(indexes.toArray(new String[0]));
        this.sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // With no visible sections there is nothing to scroll to.
                List<TypedListHolder> groups = countryAdapter.visibleSections;

                if (groups == null || groups.size() <= 0)
                    return;

                int itemCount = groups.size();
                for (int i = 0; i < itemCount; i++) {
                    TypedListHolder group = groups.get(i);
                    // Labels are compared ignoring case, and only the first match is used. Its
                    // section index i is turned by the adapter into the list position of that
                    // section's header.
                    if (group.label.equalsIgnoreCase(index)) {
                        int pos = countryAdapter.getAdapterPositionForSectionHeader(i);
                        layoutManager.scrollToPosition(pos);
                        break;// out of curr loop
                    }
                }
            }
        });

        this.sideBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Dragging is turned off on every touch event and back on only at ACTION_UP, so it
                // stays off for the whole gesture along the index. The event still goes to the bar
                // so it can track the selection.
                disableDragging();
                if (event.getAction() == MotionEvent.ACTION_UP)
                    enableDragging();
                return sideBar.onTouchEvent(event);
            }
        });
    }

    @Override
    public void setListeners() {
        cbtnCancel.setOnClickListener(new DismissClickListener(this));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // Each change first shows the list and side bar again and hides the no-data text,
                // undoing whatever the previous query displayed.
                ViewUtils.setVisibilityFlag(true, recyclerView, sideBar);
                ViewUtils.setVisibleFlag(false, ctvNoData);

                // The index follows the filtered countries: a query matching countries in only two
                // sections leaves two index items.
                List<TypedListHolder> newHolders = CardUtils.buildCountrySections(
                        CollectionUtils.filterCountries(query, CollectionUtils.getCountries(getActivity())), selectedCountry);

                // update side-bar index:-
                bindCountryIndex(layoutManager, newHolders);

                // A null selectedCountry leaves the adapter's own selectedItem untouched;
                // otherwise it is overwritten before filtering.
                if (countryAdapter != null) {
                    // set current selected country:-
                    if (selectedCountry != null)
                        countryAdapter.selectedItem = selectedCountry;

                    countryAdapter.getFilter().filter(query);
                }
                // Returning false from both callbacks lets the SearchView do its default handling.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String newText) {
                return false;
            }
        });
    }

    @Override
    public void configureWindow(Window window) {
        // Keeps the keyboard hidden when the dialog opens, and stops the window from resizing or
        // panning when the keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public void onResizeDialog() {
        // Full width and 88% of the screen height, truncated by the int cast: a 2000 px screen
        // gives 1760 px.
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    (int) (AppUtils.getScreenHeight(getActivity()) * 0.88));
    }

    @OnClick({R.id.cbtn_done,})
    public void onViewClicked() {
        // An already set country skips every check. Otherwise the adapter must exist, report at
        // least one selected item and hold a non-null selectedItem. Each failure shows the same
        // error toast and leaves the dialog open.
        if (this.selectedCountry == null) {
            if (this.countryAdapter == null) {
                ToastHelper.showErrorToast(getActivity(), getString(R.string.error_please_select_your_country));
                return;
            }

            // count the selected items over all sections
            // Counts entries whose value is true across every section state.
            int count = countryAdapter.getSelectedItemCount();

            if (count <= 0) {
                ToastHelper.showErrorToast(getActivity(), getString(R.string.error_please_select_your_country));
                return;
            }

            Country country = this.countryAdapter.selectedItem;
            if (country != null)
                this.selectedCountry = country;

            if (this.selectedCountry == null) {
                ToastHelper.showErrorToast(getActivity(), getString(R.string.error_please_select_your_country));
                return;
            }
        }
        finishWithResult();
    }

    /**
     * Packs the country into a new Intent through CollectionUtils and sends it with RESULT_OK and
     * the done button as the source view. The dialog closes only after the callback returns, and
     * only when a callback is set.
     */
    public final void finishWithResult() {
        Intent data = new Intent();
        CollectionUtils.putSelectedCountry(this.selectedCountry, data);

        if (this.resultCallback != null) {
            resultCallback.onItemAction(this.cbtnDone, Activity.RESULT_OK, data);
            closeDialog();
        }
    }

    @Override
    public void onDialogResult(boolean success, int code, String message, boolean fromDismiss) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void loadData() {
    }
}
