/*
 * Abstract base binding for a swipeable list row. It stores an avatar, a circle button, two texts,
 * a content layout, a relative layout and the swipe-reveal container. Every stored view except
 * contentLayout is reachable under two field names, so state changes made through either name
 * affect the same view.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomRelativeLayout;

public abstract class SwipeItemBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final com.belrovio.customviews.CircleImageView avatarView;

    @NonNull
    public final com.belrovio.customviews.CustomCircleView circleView;

    @NonNull
    public final com.belrovio.customviews.CustomTextView titleText;

    @NonNull
    public final com.belrovio.customviews.CustomTextView subtitleText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CustomRelativeLayout relativeLayout;

    @NonNull
    public final com.belrovio.customviews.recycleritemswipe.CustomSwipeRevealLayout swipeLayout;
    /**
     * swipeRevealLayout and swipeLayout are one object.
     */
    public final com.belrovio.customviews.recycleritemswipe.CustomSwipeRevealLayout swipeRevealLayout;
    /**
     * The pairs are: avatarImage is avatarView, messageText is subtitleText, timeText is
     * titleText, and swipeActionButton is circleView.
     */
    public final com.belrovio.customviews.CircleImageView avatarImage;
    public final com.belrovio.customviews.CustomTextView messageText;
    /**
     * Holds the CustomRelativeLayout argument, the same object as relativeLayout.
     */
    public final CustomRelativeLayout redirectImage;
    public final com.belrovio.customviews.CustomCircleView swipeActionButton;
    public final com.belrovio.customviews.CustomTextView timeText;

    /**
     * Views are matched by position. customTextView1 becomes titleText and customTextView2 becomes
     * subtitleText, so swapping them in a subclass swaps the two texts.
     */
    public SwipeItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        com.belrovio.customviews.CircleImageView circleImageView,
        com.belrovio.customviews.CustomCircleView customCircleView,
        com.belrovio.customviews.CustomTextView customTextView1,
        com.belrovio.customviews.CustomTextView customTextView2,
        com.belrovio.customviews.CustomTextView customTextView3,
        FrameLayout frameLayout1,
        FrameLayout frameLayout2,
        ImageView imageView,
        ConstraintLayout constraintLayout1,
        ConstraintLayout constraintLayout2,
        CustomRelativeLayout relativeLayout,
        com.belrovio.customviews.recycleritemswipe.CustomSwipeRevealLayout swipeRevealLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = customTextView1;
        this.swipeActionButton = customCircleView;
        this.redirectImage = relativeLayout;
        this.messageText = customTextView2;
        this.avatarImage = circleImageView;
        this.swipeRevealLayout = swipeRevealLayout;
        this.avatarView = circleImageView;
        this.circleView = customCircleView;
        this.titleText = customTextView1;
        this.subtitleText = customTextView2;
        // contentLayout takes the second ConstraintLayout argument, not the first.
        this.contentLayout = constraintLayout2;
        this.relativeLayout = relativeLayout;
        this.swipeLayout = swipeRevealLayout;
    }
}
