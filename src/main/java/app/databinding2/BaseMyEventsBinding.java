/*
 * Abstract base binding for a refreshable list layout that holds its SwipeRefreshLayout and
 * RecyclerView for generated subclasses.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseMyEventsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * The same SwipeRefreshLayout as swipeRefresh, reachable under a second name.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    public BaseMyEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = swipeRefresh;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static BaseMyEventsBinding bind(View view) {
        // DataBindingUtil returns the binding already attached to the view or builds one from its
        // layout tag. The generic result is cast here, so a view bound to another binding class
        // throws ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
