/*
 * Abstract binding for a screen with a collapsing app bar, two lists and three included
 * sub-layouts: a profile header, a search bar and an empty-state block. The constructor files each
 * view or include binding under several public names. bind(View) resolves the binding for a view
 * that is already inflated. Subclasses pass the views in a fixed parameter order, so reordering
 * them changes which view each field holds.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingListBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ProfileHeaderBinding3 headerInclude;
    public final NoDataBinding2 noDataInclude;
    public final SearchBarBinding searchInclude;
    public final RelativeLayout contentLayout;
    public final RelativeLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final RecyclerView listView;
    public final ProfileHeaderBinding3 appTitleBarBinding;
    public final NoDataBinding2 noDataBinding;
    public final RelativeLayout rlSearch;
    public final SearchBarBinding searchBinding;
    public final NoDataBinding2 layoutNoData;
    public final SearchBarBinding layoutSearch;
    public final NoDataBinding2 noDataContent;
    public final RecyclerView rvPeople;
    public final SearchBarBinding searchBar;
    public final SearchBarBinding searchLayout;
    public final RecyclerView suggestionList;
    public final ProfileHeaderBinding3 toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public CollapsingListBinding3(Object dataBindingComponent, View view, int i, AppBarLayout appBarLayout,
                                  CollapsingToolbarLayout collapsingToolbarLayout, ProfileHeaderBinding3 profileHeaderBinding,
                                  NoDataBinding2 noDataBinding, SearchBarBinding searchBarBinding, RelativeLayout relativeLayout,
                                  RelativeLayout relativeLayout2, RecyclerView recyclerView, RecyclerView recyclerView2) {
        // i goes to ViewDataBinding as its count of local observable fields.
        super(dataBindingComponent, view, i);
        // The header include is shared by toolbar, appTitleBarBinding and headerInclude.
        this.toolbar = profileHeaderBinding;
        this.suggestionList = recyclerView2;
        // One search-bar include backs five fields: searchLayout, searchBar, layoutSearch,
        // searchBinding and searchInclude.
        this.searchLayout = searchBarBinding;
        this.searchBar = searchBarBinding;
        // The first RecyclerView argument is reachable as rvPeople and recyclerView, the second as
        // suggestionList and listView.
        this.rvPeople = recyclerView;
        // noDataContent, layoutNoData, noDataBinding and noDataInclude all hold the single
        // empty-state include.
        this.noDataContent = noDataBinding;
        this.layoutSearch = searchBarBinding;
        this.layoutNoData = noDataBinding;
        this.searchBinding = searchBarBinding;
        // The second RelativeLayout is both rlSearch and emptyLayout, while contentLayout holds
        // the first.
        this.rlSearch = relativeLayout2;
        this.noDataBinding = noDataBinding;
        this.appTitleBarBinding = profileHeaderBinding;
        this.headerInclude = profileHeaderBinding;
        this.noDataInclude = noDataBinding;
        this.searchInclude = searchBarBinding;
        this.contentLayout = relativeLayout;
        this.emptyLayout = relativeLayout2;
        this.recyclerView = recyclerView;
        this.listView = recyclerView2;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static CollapsingListBinding3 bind(View view) {
        // The return type lets DataBindingUtil.bind infer CollapsingListBinding3 as its type
        // argument. If the view carries a binding of an unrelated class, the implicit cast throws
        // a ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
