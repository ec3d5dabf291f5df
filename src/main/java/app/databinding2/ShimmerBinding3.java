/*
 * Abstract base for a shimmer placeholder layout; it takes four views from a subclass and keeps
 * the ShimmerLayout as its one field.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomCircleView;
import com.belrovio.customviews.CustomConstraintLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ShimmerBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    public final ShimmerLayout shimmerLayout;

    /**
     * The ShimmerLayout must be the last argument, after the circle and the two constraint
     * layouts.
     */
    public ShimmerBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , CustomCircleView imageVeil4
        , CustomConstraintLayout shimmerLayout1
        , CustomConstraintLayout shimmerLayout2
        , ShimmerLayout shimmerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }

}
