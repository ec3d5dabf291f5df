/*
 * Holds typed references to the views of a refreshable list screen, with scrolling, top and bottom
 * sections and two RecyclerViews. It also offers a static bind that looks up the binding for an
 * existing view.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrovio.customviews.CustomTextView;

public abstract class RefreshListBinding2 extends ViewDataBinding {

    public final CustomTextView ctvTitle;
    public final CustomTextView ctvSubtitle;
    public final CustomTextView ctvEmpty;
    public final CustomTextView ctvError;
    public final CustomTextView ctvStatus;
    public final QuadLabelBinding toolbar;
    public final NestedScrollView scrollView;
    public final ConstraintLayout layoutTop;
    public final ConstraintLayout layoutBottom;
    public final LinearLayout layoutContent;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewSecondary;
/**
 * A fixed constant 0, assigned in the static block below.
 */
public static final int EMPTY_INDEX;

    static {
        EMPTY_INDEX = 0;
    }

    /**
     * Only some of the views passed in are kept; each kept parameter goes to the field of the same
     * name, and i goes to ViewDataBinding as the observable-field count.
     */
    public RefreshListBinding2(Object bindingComponent, View view, int i, CustomTextView ctvTitle, CustomTextView ctvPlaners, CustomTextView ctvSubtitle, CustomTextView ctvSort, CustomTextView ctvEmpty, CustomTextView ctvError, CustomTextView ctvStatus, QuadLabelBinding toolbar, NestedScrollView scrollView, ConstraintLayout layoutTop, ConstraintLayout layoutBottom, LinearLayout layoutContent, SwipeRefreshLayout swipeRefresh, View layoutHeader, View layoutSearch, RecyclerView recyclerView, RecyclerView recyclerViewSecondary) {
        super(bindingComponent, view, i);
        this.ctvTitle = ctvTitle;
        this.ctvSubtitle = ctvSubtitle;
        this.ctvEmpty = ctvEmpty;
        this.ctvError = ctvError;
        this.ctvStatus = ctvStatus;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.layoutContent = layoutContent;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.recyclerViewSecondary = recyclerViewSecondary;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static RefreshListBinding2 bind(View view) {
        // The generic result of DataBindingUtil.bind is inferred from this return type, so a view
        // whose binding is a different class throws ClassCastException here.
        return DataBindingUtil.bind(view);
    }
}
