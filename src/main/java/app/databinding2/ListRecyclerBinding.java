/*
 * Abstract binding for a screen with a toolbar, a title, a RecyclerView, a fragment container and
 * an included NoDataBinding2. A subclass passes eight views, and five are kept as final fields.
 * bind() returns the binding for an inflated view.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;

public abstract class ListRecyclerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    public final CustomTextView titleText;
    /**
     * Holds an included layout's binding, so its own views are reached through its fields.
     */
    public final NoDataBinding2 noDataLayout;
    public final FrameLayout fragmentContainer;
    public final CustomRelativeLayout toolbarLayout;
    public final RecyclerView recyclerView;

    /**
     * Parameter order must match subclass calls. titleText and toolbarDotButton share a type and
     * could be swapped unnoticed.
     */
    public ListRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView titleText
        , CustomTextView toolbarDotButton
        , NoDataBinding2 noDataLayout
        , ImageView addBookmarkButton
        , FrameLayout fragmentContainer
        , CustomRelativeLayout toolbarLayout
        , ConstraintLayout mainContainer
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.noDataLayout = noDataLayout;
        this.fragmentContainer = fragmentContainer;
        this.toolbarLayout = toolbarLayout;
        this.recyclerView = recyclerView;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static ListRecyclerBinding bind(View view) {
        // Returns the existing or new binding, cast by inference.
        return DataBindingUtil.bind(view);
    }
}
