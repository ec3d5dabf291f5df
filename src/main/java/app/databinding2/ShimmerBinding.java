/*
 * Keeps the shimmer container of a loading-placeholder layout and finds the binding for an
 * inflated view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomConstraintLayout;
import com.google.android.material.card.MaterialCardView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ShimmerBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerLayout shimmerLayout;

    /**
     * layoutShimmer, the first view argument, becomes shimmerLayout.
     */
    public ShimmerBinding(Object bindingComponent, View root, int localFieldCount,
                               ShimmerLayout layoutShimmer, CustomConstraintLayout layoutShimmerTitle,
                               CustomConstraintLayout titleLayout, MaterialCardView layoutShimmerList) {
        super(bindingComponent, root, localFieldCount);
        this.shimmerLayout = layoutShimmer;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static ShimmerBinding bind(View view) {
        // Returns the binding tagged on the view if there is one, cast to ShimmerBinding.
        return DataBindingUtil.bind(view);
    }
}
