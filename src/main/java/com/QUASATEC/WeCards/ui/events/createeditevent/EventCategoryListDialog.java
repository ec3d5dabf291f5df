/*
 * Dialog for choosing event categories, with two modes set by sourceClassName. When it equals
 * AllEventsFragment's simple name, it shows an "all categories" row with a check mark, a Done
 * button and per-category selected flags. Otherwise a tap on a category passes it to
 * categoryListener and closes the dialog. setupViews reads sourceClassName, selectedCategory and
 * selectedCategories, so they must be set before the views are set up. Search text is filtered
 * through filterCategories, and adapter events return through onViewAction, told apart by the
 * "action" extra.
 */
package com.QUASATEC.WeCards.ui.events.createeditevent;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ViewActionListener;
import app.card.actions2.CardUtils;
import app.card.model.EventCategory;
import app.event.cohost.CategorySearchListener;
import app.event.cohost.ClearCategoriesClickListener;
import app.event.cohost.DismissClickListener;
import app.event.cohost.DoneClickListener;
import app.event.cohost.EventCategoryAdapter;
import app.image.request.BaseDialogFragment;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.ui.events.all.AllEventsFragment;

import butterknife.BindView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class EventCategoryListDialog extends BaseDialogFragment implements ViewActionListener {
    /**
     * Gets the tapped category in single-choice mode; if it is null, a tap neither reports nor
     * dismisses.
     */
    public ViewActionListener categoryListener;
    public EventCategoryAdapter categoryAdapter;
    /**
     * When set, it wins over selectedCategories, and only its catId is passed to the adapter.
     */
    public EventCategory selectedCategory;


    @BindView(R.id.iv_pin)
    public ImageView ivPin;
    @BindView(R.id.cbtn_cancel_dialog)
    public CustomTextView cbtnCancelDialog;
    @BindView(R.id.cbtn_done)
    public CustomTextView cbtnDone;
    @BindView(R.id.ctv_event_cat)
    public CustomTextView ctvEventCat;
    @BindView(R.id.search_view)
    public SearchView searchView;
    @BindView(R.id.cbtn_cancel)
    public CustomTextView cbtnCancel;
    @BindView(R.id.layout_search)
    public LinearLayout layoutSearch;
    @BindView(R.id.coll_toolbar)
    public CollapsingToolbarLayout collToolbar;
    @BindView(R.id.app_bar)
    public AppBarLayout appBar;
    @BindView(R.id.ctv_category)
    public CustomTextView ctvCategory;
    @BindView(R.id.iv_check)
    public ImageView ivCheck;
    @BindView(R.id.layout_all_cat)
    public ConstraintLayout layoutAllCat;
    @BindView(R.id.rv_category)
    public RecyclerView rvCategory;
    @BindView(R.id.layout_main)
    public CustomConstraintLayout layoutMain;
    /**
     * Compared case-insensitively with AllEventsFragment's simple name to pick the mode; the
     * default "" picks single-choice mode.
     */
    public String sourceClassName = "";
    public List<EventCategory> selectedCategories;






    @Override
    public int getLayoutId() {
        return R.layout.dialog_event_category_list;
    }

    @Override
    public void setupViews() {
        // Must come first: every @BindView field is null until the views are bound.
        bindViews(layoutMain);
        if (sourceClassName.equalsIgnoreCase(AllEventsFragment.class.getSimpleName())) {
            layoutAllCat.setVisibility(View.VISIBLE);

            // The check on the "all" row shows only when nothing is preselected, so an empty or
            // null selection reads as "all categories".
            if(CollectionUtils.hasItems(selectedCategories)){
                ivCheck.setVisibility(View.GONE);
            }else {
                ivCheck.setVisibility(View.VISIBLE);
            }

        } else {
            layoutAllCat.setVisibility(View.GONE);
        }


        rvCategory.setHasFixedSize(true);
        rvCategory.setNestedScrollingEnabled(false);
        rvCategory.setLayoutManager(new LinearLayoutManager(getContext()));

        // The third argument tells the adapter whether it runs in the all-events mode.
        categoryAdapter =  new EventCategoryAdapter(getActivity(),this,sourceClassName.equalsIgnoreCase(AllEventsFragment.class.getSimpleName()));
        rvCategory.setAdapter(categoryAdapter);

        // Categories are loaded fresh, and preselection is matched by catId ignoring case;
        // duplicate entries in selectedCategories just set the same flag again.
        List<EventCategory> categories = CardUtils.getEventCategories(getContext());
        if (selectedCategory != null) {
            categoryAdapter.selectedId = selectedCategory.catId;
        } else if(CollectionUtils.hasItems(selectedCategories)){
            for (EventCategory democat : selectedCategories){
                for (EventCategory category : categories){
                    if (category.catId.equalsIgnoreCase(democat.catId)) {
                        category.selected = true;
                    }
                }
            }
        }
        categoryAdapter.setItems(categories);
    }

    @Override
    public void setupDialogSize() {
        // The height is 90% of the screen, truncated by the int cast; for example, a 2000 px
        // screen gives 1800 px.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (AppUtils.getScreenHeight(getActivity()) * 0.90));
        }
    }

    @Override
    public void setupListeners() {
        cbtnCancelDialog.setOnClickListener(new DismissClickListener(EventCategoryListDialog.this));

        ViewUtils.setSearchTextFont(getContext(), searchView);
        ViewUtils.setupSearchClear(getActivity(), searchView, cbtnCancel);

        searchView.setOnQueryTextListener(new CategorySearchListener(this));





        layoutAllCat.setOnClickListener(new ClearCategoriesClickListener(this));

    }

    /**
     * Case-insensitive substring match on eventCatName over the full category list; for example,
     * "MU" keeps "Music". An empty query restores every category as a new list, so
     * filteredCategories is never the same list object as categories. Nothing happens before the
     * adapter exists.
     */
    public static void filterCategories(EventCategoryListDialog dialog, String query) {
        if (dialog.categoryAdapter != null) {
            if (!query.isEmpty()) {
                List<EventCategory> filteredList = new ArrayList<>();
                for (EventCategory category : dialog.categoryAdapter.categories) {
                    if (category.eventCatName.toLowerCase().contains(query.toLowerCase())) {
                        filteredList.add(category);
                    }
                }
                dialog.categoryAdapter.filteredCategories = filteredList;
            } else {
                List<EventCategory> cat = new ArrayList<>();
                cat.addAll(dialog.categoryAdapter.categories);
                dialog.categoryAdapter.filteredCategories = cat;
            }
            dialog.categoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewAction(View view, int position, Object item, Intent intent, List list) {
        // Only events carrying source_screen are handled, and only those from EventCategoryAdapter
        // act.
        if (intent == null || !intent.hasExtra("source_screen")) {
            return;
        }
        if (intent.getStringExtra("source_screen").equalsIgnoreCase(EventCategoryAdapter.class.getSimpleName())) {
            if (intent.hasExtra("action")) {
                // After a check toggle, the list is scanned for any selected category; the "all"
                // check shows only when none is, and the list argument must be non-null here.
                if (intent.getStringExtra("action").equalsIgnoreCase("check_uncheck")) {

                    boolean isChecked = false;
                    for (Object category : list) {
                        if (((EventCategory) category).selected) {
                            isChecked = true;
                            break;
                        }
                    }
                    if (isChecked) {
                        ivCheck.setVisibility(View.GONE);
                    } else {
                        ivCheck.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // An event with no action counts as a single tap: the category is forwarded with
                // this dialog's name as source_screen, then the dialog closes.
                if (item instanceof EventCategory) {
                    EventCategory category = (EventCategory) item;
                    if (categoryListener != null) {
                        Intent i = new Intent();
                        i.putExtra("source_screen", EventCategoryListDialog.class.getSimpleName());
                        categoryListener.onViewAction(null, 0, category, i, null);
                        dismissDialog();
                    }
                }
            }
        }
    }

    @Override
    public void setupDoneButton() {
        // The Done button is set up only in the all-events mode; otherwise it keeps its layout
        // state.
        if (sourceClassName.equalsIgnoreCase(AllEventsFragment.class.getSimpleName())) {
            cbtnDone.setVisibility(View.VISIBLE);
            cbtnDone.setText(getString(R.string.label_done));
            cbtnDone.setOnClickListener(new DoneClickListener(EventCategoryListDialog.this));
        }
    }

    @Override
    public void onSelectionChanged(boolean b, int i, String s, boolean b1) {

    }

    @Override
    public void onWindowReady(Window window) {

    }

    @Override
    public void onDialogShown() {

    }



}
