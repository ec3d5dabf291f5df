/*
 * Holds a text view, a nested scroll view and a recycler view from an inflated layout, and finds
 * the binding for a view through bind.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomTextView;

public abstract class ScrollRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;
    public final CustomTextView placeholderView;

    /**
     * partnerText is stored twice, as titleText and placeholderView, and scrollLayout becomes
     * scrollView.
     */
    public ScrollRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
                                    CustomTextView partnerText, CustomTextView assistantText, CustomTextView nurseText,
                                    ConstraintLayout gradeLayout, NestedScrollView scrollLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.placeholderView = partnerText;

        this.titleText = partnerText;
        this.scrollView = scrollLayout;
        this.recyclerView = recyclerView;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static ScrollRecyclerBinding bind(View view) {
        // A view bound by a different binding class makes the cast to ScrollRecyclerBinding fail
        // with ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
