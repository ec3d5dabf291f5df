package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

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

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The AppBarLayout and CollapsingToolbarLayout are accepted but not stored. Same-type pairs
     * are told apart by position. The first RelativeLayout is contentLayout and the second
     * emptyLayout; the first RecyclerView is recyclerView and the second listView.
     */
    public CollapsingListBinding3(Object dataBindingComponent, View view, int i, AppBarLayout appBarLayout,
                                  CollapsingToolbarLayout collapsingToolbarLayout, ProfileHeaderBinding3 profileHeaderBinding,
                                  NoDataBinding2 noDataBinding, SearchBarBinding searchBarBinding, RelativeLayout relativeLayout,
                                  RelativeLayout relativeLayout2, RecyclerView recyclerView, RecyclerView recyclerView2) {
        super(dataBindingComponent, view, i);
        this.searchBinding = searchBarBinding;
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

}
