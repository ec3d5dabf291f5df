/*
 * Declares the shared view holder for a collapsing-toolbar list screen. It holds an included title
 * bar, an empty-state binding and a search binding, two header and footer containers, and two
 * lists. The constructor stores each argument under one or more field names, so several public
 * fields refer to the same object. Code that reads toolbar, appTitleBar or titleBarInclude
 * therefore gets the same binding. The static bind method lets callers turn an inflated root view
 * into an instance of this type.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingListBinding2 extends ViewDataBinding {
    /**
     * Same object as toolbar and appTitleBar.
     */
    public final ProfileHeaderBinding3 titleBarInclude;

    /**
     * Same object as noData, layoutNoData and noDataLayout.
     */
    public final NoDataBinding2 noDataInclude;

    /**
     * Same object as searchBar and layoutSearch.
     */
    public final SearchBarBinding searchInclude;

    public final RelativeLayout headerView;

    public final RelativeLayout footerView;

    /**
     * Same list as rvOrganizations.
     */
    public final RecyclerView invitedList;

    /**
     * Same list as recyclerView.
     */
    public final RecyclerView requestList;
    public final ProfileHeaderBinding3 appTitleBar;
    public final NoDataBinding2 noDataLayout;
    public final SearchBarBinding searchBar;
    public final NoDataBinding2 layoutNoData;
    public final SearchBarBinding layoutSearch;
    public final NoDataBinding2 noData;
    public final RecyclerView recyclerView;
    public final RecyclerView rvOrganizations;
    public final ProfileHeaderBinding3 toolbar;

    public CollapsingListBinding2(Object _bindingComponent, View _root,
                                     int _localFieldCount, AppBarLayout appbarLayout,
                                     CollapsingToolbarLayout collapseToolbar,
                                     ProfileHeaderBinding3 titleBarInclude, NoDataBinding2 noDataInclude,
                                     SearchBarBinding searchInclude, RelativeLayout headerView, RelativeLayout footerView,
                                     RecyclerView invitedList, RecyclerView requestList) {
        // The local field count decides how many flag bits the subclass keeps for observed fields,
        // as ViewDataBinding expects.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = titleBarInclude;
        this.rvOrganizations = invitedList;
        this.recyclerView = requestList;
        this.noData = noDataInclude;
        this.layoutSearch = searchInclude;
        this.layoutNoData = noDataInclude;
        this.searchBar = searchInclude;
        this.noDataLayout = noDataInclude;
        this.appTitleBar = titleBarInclude;
        this.titleBarInclude = titleBarInclude;
        this.noDataInclude = noDataInclude;
        this.searchInclude = searchInclude;
        this.headerView = headerView;
        this.footerView = footerView;
        this.invitedList = invitedList;
        this.requestList = requestList;
    }

    public static final int UNSET = 0;

    /** Binds a view inflated from one of this binding's layouts. */
    public static CollapsingListBinding2 bind(View view) {
        // Returns the binding already tagged on the root if there is one. Otherwise it creates one
        // from the root's layout tag. The result is cast to this type, so a view bound to another
        // binding class fails that cast here.
        return DataBindingUtil.bind(view);
    }
}
