/*
 * Abstract base for a search-cards layout that keeps an included search bar, an included no-data
 * view and two containers, each under two field names. The constructor only copies the passed
 * references into final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSearchCardsBinding extends ViewDataBinding {
    @NonNull
    public final NoDataBinding2 noDataBinding;

    @NonNull
    public final SearchBarBinding searchBarBinding;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final RelativeLayout emptyLayout;
    /**
     * frameNoData is the same object as contentFrame, and layoutSearchContainer is the same object
     * as emptyLayout. noDataInclude and searchInclude alias the two include bindings declared
     * above.
     */
    public final FrameLayout frameNoData;
    public final RelativeLayout layoutSearchContainer;
    public final NoDataBinding2 noDataInclude;
    public final SearchBarBinding searchInclude;

    public BaseSearchCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appbar,
        com.google.android.material.appbar.CollapsingToolbarLayout cToolbar,
        NoDataBinding2 noDataBinding,
        SearchBarBinding searchBarBinding,
        FrameLayout contentFrame,
        RelativeLayout emptyLayout,
        androidx.recyclerview.widget.RecyclerView recyclerViewHorizontalCards) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInclude = searchBarBinding;
        this.noDataInclude = noDataBinding;
        this.layoutSearchContainer = emptyLayout;
        this.frameNoData = contentFrame;
        this.noDataBinding = noDataBinding;
        this.searchBarBinding = searchBarBinding;
        this.contentFrame = contentFrame;
        this.emptyLayout = emptyLayout;
    }
}
