/*
 * Abstract base for bindings of a list screen with a title bar, a collapsible bar, a search or
 * empty-state bar, a content frame, a content layout and a recycler view. Its constructor stores
 * each incoming object in one or more public fields, so several fields share one object. Three
 * fields hold the title bar binding and three hold the collapsible bar binding. Two fields each
 * hold the search binding, the frame and the content layout. The static bind helper hands a view
 * to DataBindingUtil to get its binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ToolbarListBinding extends ViewDataBinding {

    /**
     * Holds 0, assigned once in the static block.
     */
    public static final int bindingIndex;
    public final ProfileHeaderBinding3 appTitleBarBinding;
    public final NoDataBinding2 collapsibleBarBinding;
    public final SearchBarBinding emptyStateBinding;
    public final FrameLayout contentFrame;
    public final RelativeLayout contentLayout;
    public final RecyclerView recyclerView;
    public final FrameLayout emptyLayout;
    public final ProfileHeaderBinding3 headerInclude;
    public final NoDataBinding2 noDataInclude;
    public final SearchBarBinding searchInclude;
    public final RelativeLayout searchLayout;
    public final NoDataBinding2 emptyView;
    public final ProfileHeaderBinding3 footer;

    static {
        bindingIndex = 0;
    }

    public ToolbarListBinding(Object bindingComponent, View root
            , int bindingIndex
            , AppBarLayout appBar
            , CollapsingToolbarLayout toolbar
            , ProfileHeaderBinding3 appTitleBarBinding
            , NoDataBinding2 collapsibleBarBinding
            , SearchBarBinding emptyStateBinding
            , FrameLayout contentFrame
            , RelativeLayout contentLayout
            , RecyclerView recyclerView
        ){

        // The bindingIndex used here is the constructor parameter, which shadows the static field
        // of the same name. It is passed to the superclass as its local field count.
        super(bindingComponent, root, bindingIndex);
        // All fields are final, so each alias keeps pointing at the same instance as its twin for
        // the life of the binding.
        this.footer = appTitleBarBinding;
        this.emptyView = collapsibleBarBinding;
        this.searchLayout = contentLayout;
        this.searchInclude = emptyStateBinding;
        this.noDataInclude = collapsibleBarBinding;
        this.headerInclude = appTitleBarBinding;
        this.emptyLayout = contentFrame;
        this.appTitleBarBinding = appTitleBarBinding;
        this.collapsibleBarBinding = collapsibleBarBinding;
        this.emptyStateBinding = emptyStateBinding;
        this.contentFrame = contentFrame;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static ToolbarListBinding bind(View view) {
        // The generic return type is inferred from this method's declared type, so callers get a
        // ToolbarListBinding without writing a cast.
        return DataBindingUtil.bind(view);
    }
}
