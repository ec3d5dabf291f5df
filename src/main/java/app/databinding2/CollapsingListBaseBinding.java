/*
 * Abstract data-binding base for a layout holding an included ProfileHeaderBinding3,
 * NoDataBinding2 and SearchBarBinding, two RelativeLayouts and a RecyclerView. The constructor
 * forwards the first three arguments to ViewDataBinding and stores the rest, several of them under
 * two or three field names.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CollapsingListBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    @NonNull
    public final ProfileHeaderBinding3 includedToolbar;
    @NonNull
    public final NoDataBinding2 includedTabs;
    @NonNull
    public final SearchBarBinding includedSearch;
    @NonNull
    public final android.widget.RelativeLayout layoutFirst;
    @NonNull
    public final android.widget.RelativeLayout layoutSecond;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final NoDataBinding2 layoutNoData;
    public final SearchBarBinding layoutSearch;
    public final NoDataBinding2 noData;
    public final androidx.recyclerview.widget.RecyclerView rvEvents;
    public final SearchBarBinding searchBar;
    public final ProfileHeaderBinding3 toolbar;

    /**
     * Only the six arguments after collapsingToolbar are stored; appBarLayout and
     * collapsingToolbar get no field.
     */
    public CollapsingListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , ProfileHeaderBinding3 includedToolbar
        , NoDataBinding2 includedTabs
        , SearchBarBinding includedSearch
        , android.widget.RelativeLayout layoutFirst
        , android.widget.RelativeLayout layoutSecond
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = includedToolbar;
        this.searchBar = includedSearch;
        this.rvEvents = recyclerView;
        this.noData = includedTabs;
        this.layoutSearch = includedSearch;
        this.layoutNoData = includedTabs;
        this.includedToolbar = includedToolbar;
        this.includedTabs = includedTabs;
        this.includedSearch = includedSearch;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.recyclerView = recyclerView;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static CollapsingListBaseBinding bind(View view) {
        // Returns the binding already tagged on the view, or creates one. The inferred cast fails
        // if that binding is not a CollapsingListBaseBinding.
        return DataBindingUtil.bind(view);
    }
}
