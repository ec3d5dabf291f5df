/*
 * Abstract binding for a pull-to-refresh list: a nested NoDataBinding2 held as toolbarInclude, a
 * content RelativeLayout, a SwipeRefreshLayout and a RecyclerView, each stored under its parameter
 * name.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding3 extends ViewDataBinding {

    public static final int NO_ID = 0 ;

    public final NoDataBinding2 toolbarInclude;

    public final RelativeLayout contentLayout;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public RefreshListBinding3(Object obj, View view, int i,
        NoDataBinding2 toolbarInclude,
        RelativeLayout contentLayout,
        SwipeRefreshLayout refreshLayout,
        RecyclerView recyclerView) {
        super(obj, view, i);
        this.toolbarInclude = toolbarInclude;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static RefreshListBinding3 bind(View view) {
        // Generic inference casts the result to RefreshListBinding3, so a view bound to another
        // binding class throws ClassCastException here.
        return DataBindingUtil.bind(view);
    }
}
