/*
 * Exposes the views of a layout with five circle shapes, several rows, text labels and image views
 * as typed fields for callers that fill them in. A concrete subclass inflates the layout and
 * passes its views to the constructor. The constructor stores a subset of them under the argument
 * names and again under second names such as firstNameText or bannerImage. bind returns the
 * binding for an already inflated root view.
 */
package app.databinding2;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.CircleView;

public abstract class CircleGridBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final io.github.florent37.shapeofview.shapes.CircleView circle1;
    public final io.github.florent37.shapeofview.shapes.CircleView circle2;
    public final io.github.florent37.shapeofview.shapes.CircleView circle3;
    public final io.github.florent37.shapeofview.shapes.CircleView circle4;
    public final io.github.florent37.shapeofview.shapes.CircleView circle5;
    public final ImageView iv6;
    public final ConstraintLayout row1;
    public final ConstraintLayout row10;
    public final ConstraintLayout row11;
    public final ConstraintLayout row2;
    public final ConstraintLayout row3;
    public final ConstraintLayout rowFourth;
    public final CustomTextView tvIntegrationTitle;
    public final CustomTextView tvIntegrationTitle10;
    public final CustomTextView tvIntegrationTitle11;
    public final CustomTextView tvIntegrationTitle12;
    public final CustomTextView tvIntegrationTitle8;
    public final CustomTextView tvIntegrationTitle9;
    public final CustomTextView aboutText;
    public final CustomTextView addressLayout;
    public final ImageView bannerImage;
    public final ConstraintLayout cardActionsView;
    public final CustomTextView departmentText;
    public final CustomTextView designationText;
    public final CustomTextView emailLayout;
    public final ImageView fifthLinkView;
    public final ImageView firstLinkView;
    public final CustomTextView firstNameText;
    public final ImageView fourthLinkView;
    public final CustomTextView lastNameText;
    public final ImageView linksLayout;
    public final CustomTextView phoneLayout;
    public final ImageView secondLinkView;
    public final ImageView thirdLinkView;
    public final CustomTextView websiteLayout;
    public final CustomTextView companyText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter list holds long runs of one type, fourteen ImageViews and six CustomTextViews,
     * so the caller must keep their order. A swap still compiles but moves views between fields.
     */
    public CircleGridBinding(Object _bindingComponent, View _root, int _localFieldCount
            , io.github.florent37.shapeofview.shapes.CircleView circle1
            , io.github.florent37.shapeofview.shapes.CircleView circle2
            , io.github.florent37.shapeofview.shapes.CircleView circle3
            , io.github.florent37.shapeofview.shapes.CircleView circle4
            , io.github.florent37.shapeofview.shapes.CircleView circle5
            , CustomTextView tvIntegrationTitle
            , CustomTextView tvIntegrationTitle10
            , CustomTextView tvIntegrationTitle11
            , CustomTextView tvIntegrationTitle12
            , CustomTextView tvIntegrationTitle8
            , CustomTextView tvIntegrationTitle9
            , CircleView hexagonView10
            , CircleView hexagonView11
            , CircleView hexagonView12
            , CircleView hexagonView13
            , ImageView iv1
            , ImageView iv2
            , ImageView iv3
            , ImageView iv4
            , ImageView iv5
            , ImageView iv6
            , ImageView iv7
            , ImageView iv8
            , ImageView iv9
            , ImageView iv10
            , ImageView iv11
            , ImageView iv12
            , ImageView iv13
            , ImageView iv14
            , ConstraintLayout row1
            , ConstraintLayout row2
            , ConstraintLayout row3
            , ConstraintLayout rowFourth
            , ConstraintLayout row5
            , RelativeLayout viewFooter
            , HorizontalScrollView scrollView
            , LinearLayout llScroll
            , ConstraintLayout row10
            , ConstraintLayout row11
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyText = null;
        // websiteLayout and phoneLayout are the tvIntegrationTitle9 and tvIntegrationTitle10
        // views. The title numbers do not follow field order, so check this mapping before
        // changing a label.
        this.websiteLayout = tvIntegrationTitle9;
        // Link views come from image arguments out of sequence: iv3 is first, iv2 second, iv10
        // third, iv5 fourth and iv7 fifth.
        this.thirdLinkView = iv10;
        this.secondLinkView = iv2;
        this.phoneLayout = tvIntegrationTitle10;
        // linksLayout is the same ImageView as firstLinkView, since both are iv3, so it is a
        // single image view.
        this.linksLayout = iv3;
        // lastNameText and firstNameText hold the same view, tvIntegrationTitle8, so text set
        // through one replaces text set through the other.
        this.lastNameText = tvIntegrationTitle8;
        this.fourthLinkView = iv5;
        this.firstNameText = tvIntegrationTitle8;
        this.firstLinkView = iv3;
        this.fifthLinkView = iv7;
        // emailLayout and designationText take tvIntegrationTitle11 and tvIntegrationTitle12, and
        // addressLayout below takes the unnumbered tvIntegrationTitle.
        this.emailLayout = tvIntegrationTitle11;
        this.designationText = tvIntegrationTitle12;
        this.departmentText = null;
        // cardActionsView is the row3 ConstraintLayout, and bannerImage is the iv6 ImageView,
        // which is also kept as iv6.
        this.cardActionsView = row3;
        this.bannerImage = iv6;
        this.addressLayout = tvIntegrationTitle;
        this.aboutText = null;
        // The remaining assignments keep each argument under the field of its own name.
        this.circle1 = circle1;
        this.circle2 = circle2;
        this.circle3 = circle3;
        this.circle4 = circle4;
        this.circle5 = circle5;
        this.tvIntegrationTitle = tvIntegrationTitle;
        this.tvIntegrationTitle10 = tvIntegrationTitle10;
        this.tvIntegrationTitle11 = tvIntegrationTitle11;
        this.tvIntegrationTitle12 = tvIntegrationTitle12;
        this.tvIntegrationTitle8 = tvIntegrationTitle8;
        this.tvIntegrationTitle9 = tvIntegrationTitle9;
        this.iv6 = iv6;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.rowFourth = rowFourth;
        this.row10 = row10;
        this.row11 = row11;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static CircleGridBinding bind(View view) {
        // The generic result is cast to CircleGridBinding, so a root bound to another binding
        // class throws ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
