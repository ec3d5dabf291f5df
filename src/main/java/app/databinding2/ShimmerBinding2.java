/*
 * Holds a shimmer placeholder layout. The constructor receives the placeholder's avatar and
 * container views but keeps only the ShimmerLayout.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomCircleView;
import com.belrovio.customviews.CustomConstraintLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ShimmerBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ShimmerLayout shimmer;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Six placeholder views come before the ShimmerLayout in the parameter list, and only the last
     * argument is stored.
     */
    public ShimmerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CustomCircleView avatar,CustomConstraintLayout layoutMain,CustomConstraintLayout layoutTop
        , CustomConstraintLayout layoutMiddle,CustomConstraintLayout layoutFooter,CustomConstraintLayout layoutBottom
        , ShimmerLayout shimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmer = shimmer;
    }
}
