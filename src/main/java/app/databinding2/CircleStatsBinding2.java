/*
 * Holds typed references to four circle views, four panel layouts and five text labels of a
 * statistics layout. The constructor stores each one under its argument name and again under a
 * numbered word name. bind returns the binding for an inflated root view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomCircleView;
import com.belrovio.customviews.CustomTextView;

public abstract class CircleStatsBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final com.belrovio.customviews.CustomCircleView viewOne;
    public final com.belrovio.customviews.CustomCircleView viewOne1;
    public final com.belrovio.customviews.CustomCircleView viewOne2;
    public final com.belrovio.customviews.CustomCircleView viewOne3;
    public final androidx.constraintlayout.widget.ConstraintLayout view1;
    public final androidx.constraintlayout.widget.ConstraintLayout view2;
    public final androidx.constraintlayout.widget.ConstraintLayout view3;
    public final androidx.constraintlayout.widget.ConstraintLayout view4;
    public final com.belrovio.customviews.CustomTextView tvCountOne;
    public final com.belrovio.customviews.CustomTextView tvCountTwo;
    public final com.belrovio.customviews.CustomTextView tvIc1;
    public final com.belrovio.customviews.CustomTextView tvIc2;
    public final com.belrovio.customviews.CustomTextView tvIcSecond;
    public final CustomCircleView circleFour;
    public final CustomCircleView circleOne;
    public final CustomCircleView circleThree;
    public final CustomCircleView circleTwo;
    public final ConstraintLayout panelFour;
    public final ConstraintLayout panelOne;
    public final ConstraintLayout panelThree;
    public final ConstraintLayout panelTwo;
    public final CustomTextView textFive;
    public final CustomTextView textFour;
    public final CustomTextView textOne;
    public final CustomTextView textThree;
    public final CustomTextView textTwo;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Four CustomCircleViews, five CustomTextViews, four ImageViews and four ConstraintLayouts
     * follow the common first three arguments. Identical types in a run mean a reordered call
     * still compiles.
     */
    public CircleStatsBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , CustomCircleView viewOne
            , CustomCircleView viewOne1
            , CustomCircleView viewOne2
            , CustomCircleView viewOne3
            , CustomTextView tvCountOne
            , CustomTextView tvCountTwo
            , CustomTextView tvIc1
            , CustomTextView tvIc2
            , CustomTextView tvIcSecond
            , ImageView ivIc1
            , ImageView ivIc2
            , ImageView ivIcSecond
            , ImageView ivIcSecond2
            , ConstraintLayout view1
            , ConstraintLayout view2
            , ConstraintLayout view3
            , ConstraintLayout view4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Text names do not follow argument order: textOne is tvCountOne, textTwo is tvCountTwo,
        // textThree is tvIc1, textFour is tvIc2 and textFive is tvIcSecond.
        this.textTwo = tvCountTwo;
        this.textThree = tvIc1;
        this.textOne = tvCountOne;
        this.textFour = tvIc2;
        this.textFive = tvIcSecond;
        // Panels map by number, from view1 to panelOne through view4 to panelFour.
        this.panelTwo = view2;
        this.panelThree = view3;
        this.panelOne = view1;
        this.panelFour = view4;
        // Circle names are offset by one from the suffixes: viewOne is circleOne, viewOne1 is
        // circleTwo, viewOne2 is circleThree and viewOne3 is circleFour. So circleTwo is viewOne1,
        // not viewOne2.
        this.circleTwo = viewOne1;
        this.circleThree = viewOne2;
        this.circleOne = viewOne;
        this.circleFour = viewOne3;
        // Each argument is then stored again under its own name, so every stored view here has
        // exactly two fields.
        this.viewOne = viewOne;
        this.viewOne1 = viewOne1;
        this.viewOne2 = viewOne2;
        this.viewOne3 = viewOne3;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.tvCountOne = tvCountOne;
        this.tvCountTwo = tvCountTwo;
        this.tvIc1 = tvIc1;
        this.tvIc2 = tvIc2;
        this.tvIcSecond = tvIcSecond;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static CircleStatsBinding2 bind(View view) {
        // The inferred cast to CircleStatsBinding2 throws ClassCastException when the root belongs
        // to a different binding class.
        return DataBindingUtil.bind(view);
    }
}
