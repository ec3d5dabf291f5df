/*
 * Abstract binding for a list row that stores six text views, two ConstraintLayouts, a
 * RecyclerView and a divider as final fields. emptyActionText is a second name for titleText.
 * bind() returns the binding for a view inflated from a matching layout.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomTextView;

public abstract class ListItemBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView dateText;
    public final CustomTextView valueText;
    public final CustomTextView statusText;
    public final CustomTextView actionText;
    public final ConstraintLayout leftLayout;
    public final ConstraintLayout rightLayout;
    public final RecyclerView listRecycler;
    public final View dividerView;
    public final CustomTextView emptyActionText;

    /**
     * Six CustomTextView parameters come first in a fixed order, and a swapped pair still
     * compiles.
     */
    public ListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView titleText
        , CustomTextView subtitleText
        , CustomTextView dateText
        , CustomTextView valueText
        , CustomTextView statusText
        , CustomTextView actionText
        , ConstraintLayout leftLayout
        , ConstraintLayout rightLayout
        , RecyclerView listRecycler
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // emptyActionText and titleText hold one view, so hiding or retexting either affects both.
        this.emptyActionText = titleText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.valueText = valueText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.listRecycler = listRecycler;
        this.dividerView = dividerView;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static ListItemBinding2 bind(View view) {
        // The inferred return type drives the cast.
        return DataBindingUtil.bind(view);
    }
}
