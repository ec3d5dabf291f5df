/*
 * Abstract binding for a list screen with pull-to-refresh. It holds an empty-state text and
 * layout, a content layout, a SwipeRefreshLayout and a RecyclerView, plus two nested include
 * bindings. Each include binding is stored under two names: toolbarInclude and mToolbarInclude
 * hold the NoDataBinding2, and progressInclude and mProgressInclude hold the SearchBarBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrovio.customviews.CustomTextView;

public abstract class ContactListBinding extends ViewDataBinding {

    public static final int NO_ID = 0 ;

    public final CustomTextView emptyText;

    public final NoDataBinding2 toolbarInclude;

    public final SearchBarBinding progressInclude;

    public final RelativeLayout contentLayout;

    public final RelativeLayout emptyLayout;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;
    public final SearchBarBinding mProgressInclude;
    public final NoDataBinding2 mToolbarInclude;

    /**
     * Views are positional. contentLayout and emptyLayout share the RelativeLayout type, so
     * passing them in swapped order compiles but exchanges the two fields.
     */
    public ContactListBinding(Object obj, View view, int i,
            CustomTextView emptyText,
            NoDataBinding2 toolbarInclude,
            SearchBarBinding progressInclude,
            RelativeLayout contentLayout,
            RelativeLayout emptyLayout,
            SwipeRefreshLayout refreshLayout,
            RecyclerView recyclerView) {
        super(obj, view, i);
        this.mToolbarInclude = toolbarInclude;
        this.mProgressInclude = progressInclude;
        this.emptyText = emptyText;
        this.toolbarInclude = toolbarInclude;
        this.progressInclude = progressInclude;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static ContactListBinding bind(View view) {
        // Generic inference supplies the cast to ContactListBinding, so a view bound to a
        // different binding class throws ClassCastException here.
        return DataBindingUtil.bind(view);
    }
}
