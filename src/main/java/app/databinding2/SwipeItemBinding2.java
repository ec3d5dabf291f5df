/*
 * Holds typed references to the avatar, two circle badges, two text views and the swipe-reveal
 * layout of a list row, each under two names. bind returns the binding of an inflated root view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.recycleritemswipe.CustomSwipeRevealLayout;

public abstract class SwipeItemBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final com.belrovio.customviews.CustomCircleView hexagonView;
    public final com.belrovio.customviews.CustomCircleView hexagonView1;
    public final CircleImageView ivImage;
    public final com.belrovio.customviews.CustomTextView ctvTagTitle;
    /**
     * SwipeLayout and swipeLayout differ only in case and hold the same CustomSwipeRevealLayout.
     * Java treats them as two separate fields.
     */
    public final CustomSwipeRevealLayout SwipeLayout;
    public final com.belrovio.customviews.CustomTextView ctvTitle;
    public final CircleImageView avatarImage;
    public final com.belrovio.customviews.CustomCircleView badgeOne;
    public final com.belrovio.customviews.CustomCircleView badgeTwo;
    public final com.belrovio.customviews.CustomTextView nameText;
    public final com.belrovio.customviews.CustomTextView subtitleText;
    public final CustomSwipeRevealLayout swipeLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Two FrameLayouts, two ImageViews and two ConstraintLayouts arrive in same-type pairs, so a
     * swapped pair still compiles and the caller must keep this order.
     */
    public SwipeItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView ivImage
            , com.belrovio.customviews.CustomCircleView hexagonView
            , com.belrovio.customviews.CustomCircleView hexagonView1
            , com.belrovio.customviews.CustomTextView ctvTagTitle
            , com.belrovio.customviews.CustomTextView ctvTitle
            , android.widget.FrameLayout frameLayout
            , android.widget.FrameLayout mIconRevealView
            , android.widget.ImageView mainLayout
            , android.widget.ImageView revealArea
            , androidx.constraintlayout.widget.ConstraintLayout llMain
            , androidx.constraintlayout.widget.ConstraintLayout llOptions
            , android.widget.LinearLayout llUnSeen
            , CustomSwipeRevealLayout SwipeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeLayout = SwipeLayout;
        // subtitleText is ctvTagTitle and nameText is ctvTitle.
        this.subtitleText = ctvTagTitle;
        this.nameText = ctvTitle;
        // badgeTwo is hexagonView1 and badgeOne is hexagonView, so the suffix 1 marks the second
        // badge.
        this.badgeTwo = hexagonView1;
        this.badgeOne = hexagonView;
        this.avatarImage = ivImage;
        this.hexagonView = hexagonView;
        this.hexagonView1 = hexagonView1;
        this.ivImage = ivImage;
        this.ctvTagTitle = ctvTagTitle;
        this.SwipeLayout = SwipeLayout;
        this.ctvTitle = ctvTitle;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static SwipeItemBinding2 bind(View view) {
        // The inferred cast to SwipeItemBinding2 throws ClassCastException when the root carries
        // another binding class.
        return DataBindingUtil.bind(view);
    }
}
