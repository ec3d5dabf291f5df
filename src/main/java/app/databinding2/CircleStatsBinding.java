/*
 * Holds final, typed references to six views of an inflated layout: two circle views, two labels
 * and two ConstraintLayout panels. A subclass passes the views to the constructor, which stores
 * each one once. The static bind returns the binding for a view inflated from a binding layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomCircleView;
import com.belrovio.customviews.CustomTextView;

/**
 * Generated Data Binding class for CircleStatsBinding views
 */
abstract public class CircleStatsBinding extends ViewDataBinding {

    public CircleStatsBinding(Object bindingComponent, View rootView, int viewIndex,
                               CustomCircleView dropdownIndicator, CustomCircleView startRadius,
                               CustomTextView progressLabel, CustomTextView endAngle,
                               CustomTextView minProgress, ImageView maxProgress,
                               ImageView textSize, ConstraintLayout textColor,
                               ConstraintLayout searchBinding) {
        // The int is forwarded as ViewDataBinding's count of observed local fields.
        super(bindingComponent, rootView, viewIndex);
        // Fields are filled by argument position, not by parameter name: the first two circle
        // views become leftCircle and rightCircle.
        this.leftCircle = dropdownIndicator;
        this.rightCircle = startRadius;
        // leftLabel takes the first text view argument and rightLabel the third; the panels take
        // the two ConstraintLayout arguments in order.
        this.leftLabel = progressLabel;
        this.rightLabel = minProgress;
        this.leftPanel = textColor;
        this.rightPanel = searchBinding;
    }

    // Bound resources
    @NonNull
    public final CustomCircleView leftCircle;
    @NonNull
    public final CustomCircleView rightCircle;
    @NonNull
    public final CustomTextView leftLabel;
    @NonNull
    public final CustomTextView rightLabel;
    @NonNull
    public final ConstraintLayout leftPanel;
    @NonNull
    public final ConstraintLayout rightPanel;

    public static final int NO_ID = 0;

    /** Binds a view inflated from one of this binding's layouts. */
    public static CircleStatsBinding bind(View view) {
        // Returns the binding already attached to the view, or creates one from its layout tag;
        // the result is cast to this type, so a view bound to another layout throws
        // ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
