/*
 * Holds references to the views of a screen with a coordinator layout, an app bar, an included
 * search bar, a relative layout and a recycler view, for code that reads them after inflation. The
 * constructor passes the binding component, root view and local field count up to ViewDataBinding,
 * then stores each kept view in one or more public final fields that never change afterwards.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class AppBarRecyclerBinding2 extends ViewDataBinding {
    public final CoordinatorLayout coordinatorRoot;

    public final RelativeLayout emptyFrame;

    public final LinearLayout listContainer;

    public final RecyclerView recyclerView;

    public final SearchBarBinding searchBinding;
    public final CoordinatorLayout coordinatorLayout;
    public final SearchBarBinding layoutSearch;
    public final RelativeLayout relativeLayout;
    public final RecyclerView emptyView;
    public final AppBarLayout progressBar;
    public final SearchBarBinding searchBar;
    public final AppBarLayout headerView;

    /**
     * Several names share one object: headerView and progressBar both hold view, searchBar,
     * layoutSearch and searchBinding all hold searchView, coordinatorLayout and coordinatorRoot
     * both hold root, and relativeLayout and emptyFrame hold the same RelativeLayout.
     */
    public AppBarRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout view, CollapsingToolbarLayout view2, LinearLayout linearLayout, SearchBarBinding searchView, CoordinatorLayout root, RelativeLayout relativeLayout, RecyclerView recyclerView, RecyclerView emptyList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = view;
        this.searchBar = searchView;
        this.progressBar = view;
        this.emptyView = emptyList;
        this.relativeLayout = relativeLayout;
        this.layoutSearch = searchView;
        this.coordinatorLayout = root;
        this.listContainer = linearLayout;
        this.searchBinding = searchView;
        this.coordinatorRoot = root;
        this.emptyFrame = relativeLayout;
        this.recyclerView = recyclerView;
    }
}
