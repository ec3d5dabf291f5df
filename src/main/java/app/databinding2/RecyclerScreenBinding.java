/*
 * Abstract base binding for a screen built from an included title-bar binding, an included
 * empty-state binding, a RelativeLayout and a RecyclerView. A subclass constructor supplies these
 * objects, and bind returns the binding for a root view that has already been inflated.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScreenBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final ProfileHeaderBinding3 titleBar;

    public final NoDataBinding2 emptyState;

    public final RelativeLayout screenLayout;

    public final RecyclerView recyclerView;
    public final NoDataBinding2 layoutNoData;
    public final ProfileHeaderBinding3 toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * toolbar and titleBar receive the same argument, as do layoutNoData and emptyState, so each
     * pair refers to one binding object.
     */
    public RecyclerScreenBinding(Object paramObject, View paramView, int paramInt, ProfileHeaderBinding3 paramProfileHeaderBinding3, NoDataBinding2 paramNoDataBinding2, RelativeLayout paramRelativeLayout, RecyclerView paramRecyclerView) {
        super(paramObject, paramView, paramInt);
        this.toolbar = paramProfileHeaderBinding3;
        this.layoutNoData = paramNoDataBinding2;
        this.titleBar = paramProfileHeaderBinding3;
        this.emptyState = paramNoDataBinding2;
        this.screenLayout = paramRelativeLayout;
        this.recyclerView = paramRecyclerView;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static RecyclerScreenBinding bind(View view) {
        // The binding returned is cast to RecyclerScreenBinding at this call, so a view whose
        // layout maps to another binding class fails with a ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
