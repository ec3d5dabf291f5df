/*
 * Abstract data-binding base that keeps typed references to the views of a card layout: two
 * avatars, eight titles, icons, ConstraintLayouts, a RelativeLayout and twelve dividers. A
 * subclass passes the views to the constructor. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding, then copies the views it keeps into public final
 * fields. bind(View) is the entry point for a view that is already inflated, and returns the
 * binding attached to it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so an instance exists only through a subclass that implements the abstract
 * ViewDataBinding hooks, such as executeBindings.
 */
public abstract class CardsBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    @NonNull
    public final com.belrovio.customviews.CircleImageView avatarView;
    @NonNull
    public final com.belrovio.customviews.CircleImageView secondAvatarView;
    @NonNull
    public final com.belrovio.customviews.CustomTextView titleFirst;
    @NonNull
    public final com.belrovio.customviews.CustomTextView titleSecond;
    @NonNull
    public final com.belrovio.customviews.CustomTextView titleThird;
    @NonNull
    public final com.belrovio.customviews.CustomTextView titleFourth;
    @NonNull
    public final com.belrovio.customviews.CustomTextView titleFifth;
    @NonNull
    public final com.belrovio.customviews.CustomTextView titleSixth;
    @NonNull
    public final com.belrovio.customviews.CustomTextView titleSeventh;
    @NonNull
    public final com.belrovio.customviews.CustomTextView titleEighth;
    /**
     * Icon fields stop at iconSeventh. The constructor receives eleven icon arguments and keeps
     * only these seven.
     */
    @NonNull
    public final android.widget.ImageView iconFirst;
    @NonNull
    public final android.widget.ImageView iconSecond;
    @NonNull
    public final android.widget.ImageView iconThird;
    @NonNull
    public final android.widget.ImageView iconFourth;
    @NonNull
    public final android.widget.ImageView iconFifth;
    @NonNull
    public final android.widget.ImageView iconSixth;
    @NonNull
    public final android.widget.ImageView iconSeventh;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFirst;
    @NonNull
    public final android.widget.RelativeLayout layoutRelative;
    /**
     * dividerFirst sits between layoutRelative and layoutSecond, matching its place in the
     * constructor parameters. dividerSecond to dividerTwelfth come after layoutSixth.
     */
    @NonNull
    public final android.view.View dividerFirst;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSecond;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutThird;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFourth;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFifth;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSixth;
    @NonNull
    public final android.view.View dividerSecond;
    @NonNull
    public final android.view.View dividerThird;
    @NonNull
    public final android.view.View dividerFourth;
    @NonNull
    public final android.view.View dividerFifth;
    @NonNull
    public final android.view.View dividerSixth;
    @NonNull
    public final android.view.View dividerSeventh;
    @NonNull
    public final android.view.View dividerEighth;
    @NonNull
    public final android.view.View dividerNinth;
    @NonNull
    public final android.view.View dividerTenth;
    @NonNull
    public final android.view.View dividerEleventh;
    @NonNull
    public final android.view.View dividerTwelfth;

    /**
     * Takes 49 view arguments after the three ViewDataBinding ones and keeps 36 of them. The
     * circle views, guideLineLeft, iconEighth to iconEleventh, layoutMiddle, layoutInner,
     * layoutContainer and layoutBottom get no field. Many neighbouring parameters share a type:
     * eight CustomTextViews, eleven ImageViews, eight ConstraintLayouts and twelve plain Views. A
     * caller that swaps two of them still compiles but wires the wrong view into a field, because
     * argument position alone decides what each field holds.
     */
    public CardsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belrovio.customviews.CircleImageView avatarView
        , com.belrovio.customviews.CircleImageView secondAvatarView
        , com.belrovio.customviews.CustomTextView titleFirst
        , com.belrovio.customviews.CustomTextView titleSecond
        , com.belrovio.customviews.CustomTextView titleThird
        , com.belrovio.customviews.CustomTextView titleFourth
        , com.belrovio.customviews.CustomTextView titleFifth
        , com.belrovio.customviews.CustomTextView titleSixth
        , com.belrovio.customviews.CustomTextView titleSeventh
        , com.belrovio.customviews.CustomTextView titleEighth
        , io.github.florent37.shapeofview.shapes.CircleView circleViewFirst
        , io.github.florent37.shapeofview.shapes.CircleView circleViewSecond
        , io.github.florent37.shapeofview.shapes.CircleView circleViewThird
        , io.github.florent37.shapeofview.shapes.CircleView circleViewFourth
        , androidx.constraintlayout.widget.Guideline guideLineLeft
        , android.widget.ImageView iconFirst
        , android.widget.ImageView iconSecond
        , android.widget.ImageView iconThird
        , android.widget.ImageView iconFourth
        , android.widget.ImageView iconFifth
        , android.widget.ImageView iconSixth
        , android.widget.ImageView iconSeventh
        , android.widget.ImageView iconEighth
        , android.widget.ImageView iconNinth
        , android.widget.ImageView iconTenth
        , android.widget.ImageView iconEleventh
        , androidx.constraintlayout.widget.ConstraintLayout layoutFirst
        , android.widget.RelativeLayout layoutRelative
        , android.view.View dividerFirst
        , androidx.constraintlayout.widget.ConstraintLayout layoutSecond
        , androidx.constraintlayout.widget.ConstraintLayout layoutThird
        , androidx.constraintlayout.widget.ConstraintLayout layoutMiddle
        , androidx.constraintlayout.widget.ConstraintLayout layoutFourth
        , androidx.constraintlayout.widget.ConstraintLayout layoutInner
        , android.widget.RelativeLayout layoutContainer
        , android.widget.LinearLayout layoutBottom
        , androidx.constraintlayout.widget.ConstraintLayout layoutFifth
        , androidx.constraintlayout.widget.ConstraintLayout layoutSixth
        , android.view.View dividerSecond
        , android.view.View dividerThird
        , android.view.View dividerFourth
        , android.view.View dividerFifth
        , android.view.View dividerSixth
        , android.view.View dividerSeventh
        , android.view.View dividerEighth
        , android.view.View dividerNinth
        , android.view.View dividerTenth
        , android.view.View dividerEleventh
        , android.view.View dividerTwelfth) {
        // Java requires this call first. ViewDataBinding records the root and sizes its observer
        // slots from _localFieldCount before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies a reference, so the field and the view tree share one view
        // object.
        this.avatarView = avatarView;
        this.secondAvatarView = secondAvatarView;
        this.titleFirst = titleFirst;
        this.titleSecond = titleSecond;
        this.titleThird = titleThird;
        this.titleFourth = titleFourth;
        this.titleFifth = titleFifth;
        this.titleSixth = titleSixth;
        this.titleSeventh = titleSeventh;
        this.titleEighth = titleEighth;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.iconSixth = iconSixth;
        this.iconSeventh = iconSeventh;
        this.layoutFirst = layoutFirst;
        this.layoutRelative = layoutRelative;
        this.dividerFirst = dividerFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.dividerSecond = dividerSecond;
        this.dividerThird = dividerThird;
        this.dividerFourth = dividerFourth;
        this.dividerFifth = dividerFifth;
        this.dividerSixth = dividerSixth;
        this.dividerSeventh = dividerSeventh;
        this.dividerEighth = dividerEighth;
        this.dividerNinth = dividerNinth;
        this.dividerTenth = dividerTenth;
        this.dividerEleventh = dividerEleventh;
        this.dividerTwelfth = dividerTwelfth;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static CardsBaseBinding bind(View view) {
        // DataBindingUtil.bind returns the binding already attached to the view if there is one.
        // Otherwise it builds one from the view's layout tag, and throws IllegalArgumentException
        // when the view is not the root of a binding layout. The result is cast to
        // CardsBaseBinding by type inference, so a view bound to an unrelated binding class fails
        // with ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
