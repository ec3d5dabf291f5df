/*
 * Abstract base binding for a shimmer placeholder card. Of the views passed in, it keeps the
 * ShimmerLayout under two names.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardShimmerBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final io.supercharge.shimmerlayout.ShimmerLayout shimmerLayout;
    /**
     * shimmerContent is the same ShimmerLayout as shimmerLayout.
     */
    public final io.supercharge.shimmerlayout.ShimmerLayout shimmerContent;

    public CardShimmerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.card.MaterialCardView materialCardView1,
        com.google.android.material.card.MaterialCardView materialCardView2,
        com.belrovio.customviews.CustomCircleView customCircleView,
        io.supercharge.shimmerlayout.ShimmerLayout shimmerLayout,
        com.google.android.material.card.MaterialCardView materialCardView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerContent = shimmerLayout;
        this.shimmerLayout = shimmerLayout;
    }
}
