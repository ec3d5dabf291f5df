/*
 * Abstract data-binding base holding four CustomTextViews, an ImageView and three layouts. It has
 * no bind method, so instances come only through a subclass constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PrivacyCardBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    @NonNull
    public final com.belrovio.customviews.CustomTextView titleFirst;
    @NonNull
    public final com.belrovio.customviews.CustomTextView titleSecond;
    @NonNull
    public final com.belrovio.customviews.CustomTextView titleThird;
    @NonNull
    public final com.belrovio.customviews.CustomTextView titleFourth;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFirst;
    @NonNull
    public final com.belrovio.customviews.CustomConstraintLayout layoutCustom;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSecond;

    /**
     * Of the fourteen view arguments, eight are stored. titleFourth is the seventh parameter,
     * after title, descriptionSecond and descriptionFirst. Eight consecutive parameters are
     * CustomTextView, so passing them in the wrong order still compiles and fills titleFourth with
     * another view.
     */
    public PrivacyCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belrovio.customviews.CustomTextView titleFirst
        , com.belrovio.customviews.CustomTextView titleSecond
        , com.belrovio.customviews.CustomTextView titleThird
        , com.belrovio.customviews.CustomTextView title
        , com.belrovio.customviews.CustomTextView descriptionSecond
        , com.belrovio.customviews.CustomTextView descriptionFirst
        , com.belrovio.customviews.CustomTextView titleFourth
        , com.belrovio.customviews.CustomTextView description
        , android.widget.ImageView iconView
        , android.widget.ImageView iconLeft
        , android.widget.ImageView iconRight
        , androidx.constraintlayout.widget.ConstraintLayout layoutFirst
        , com.belrovio.customviews.CustomConstraintLayout layoutCustom
        , androidx.constraintlayout.widget.ConstraintLayout layoutSecond) {
        // Only iconView, the first ImageView parameter, is kept; iconLeft and iconRight get no
        // field.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleFirst = titleFirst;
        this.titleSecond = titleSecond;
        this.titleThird = titleThird;
        this.titleFourth = titleFourth;
        this.iconView = iconView;
        this.layoutFirst = layoutFirst;
        this.layoutCustom = layoutCustom;
        this.layoutSecond = layoutSecond;
    }
}
