/*
 * Abstract binding for a shimmer list item that keeps its ShimmerLayout under two field names and
 * can bind an already inflated item_shimmer_card_list view.
 */
package app.databinding2;

import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public abstract class ItemShimmerCardBinding extends ViewDataBinding {
    @NonNull
    public final io.supercharge.shimmerlayout.ShimmerLayout shimmerLayout;
    /**
     * The same ShimmerLayout object as shimmerLayout.
     */
    public final io.supercharge.shimmerlayout.ShimmerLayout shimmerView;

    public ItemShimmerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        io.supercharge.shimmerlayout.ShimmerLayout shimmerLayout,
        com.belrovio.customviews.CustomConstraintLayout customConstraintLayout1,
        com.belrovio.customviews.CustomConstraintLayout customConstraintLayout2,
        com.belrovio.customviews.CustomCircleView customCircleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerView = shimmerLayout;
        this.shimmerLayout = shimmerLayout;
    }

    @NonNull
    public static ItemShimmerCardBinding bind(@NonNull View view) {
        // the default component is read but not passed on
        Object component = DataBindingUtil.getDefaultComponent();
        // Binds with the fixed layout id and a null binding component. The result is cast, so the
        // view must come from that layout or the cast fails.
        return (ItemShimmerCardBinding) ViewDataBinding.bind(null, view, R.layout.item_shimmer_card_list);
    }
}
