/*
 * Keeps the views of a card layout made of circles, text views, image views and constraint-layout
 * containers so callers can reach them directly after inflation. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and then fills two sets of
 * public final fields. One set has generic names such as textOne or containerThree, and the other
 * has role names such as firstNameText or cardActionsView that point at the same objects. The
 * static bind method turns an already inflated root view into this binding through
 * DataBindingUtil.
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

public abstract class CardGridBinding extends ViewDataBinding {
    public final CircleView circleFive;

    public final CircleView circleFour;

    public final CircleView circleOne;

    public final CircleView circleThree;

    public final CircleView circleTwo;

    public final ConstraintLayout containerFive;

    public final ConstraintLayout containerFour;

    public final ConstraintLayout containerOne;

    public final ConstraintLayout containerThree;

    public final ConstraintLayout containerTwo;

    public final ConstraintLayout containerSix;

    public final CustomTextView textFive;

    public final CustomTextView textFour;

    public final CustomTextView textOne;

    public final CustomTextView textSix;

    public final CustomTextView textThree;

    public final CustomTextView textTwo;

    /**
     * The role-named fields from here down add no views of their own; each is an extra handle on a
     * view that may also be stored under a generic name, so a change to text or visibility made
     * through one name shows through the other.
     */
    public final ImageView iconOne;
    public final CustomTextView aboutText;
    public final CustomTextView addressLayout;
    public final ImageView bannerImage;
    public final ConstraintLayout cardActionsView;
    public final CustomTextView companyText;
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

    /**
     * Parameters are positional, so a caller must pass the views in exactly this order; iconView5,
     * for example, reaches the fields only as linksLayout and firstLinkView.
     */
    public CardGridBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleView circleOne, CircleView circleTwo, CircleView circleThree, CircleView circleFour, CircleView circleFive, CustomTextView textOne, CustomTextView textTwo, CustomTextView textThree, CustomTextView textFour, CustomTextView textFive, CustomTextView textSix, CircleView circleSix, CircleView circleSeven, CircleView circleEight, CircleView circleNine, ImageView iconView2, ImageView iconView3, ImageView iconView4, ImageView iconView5, ImageView iconView6, ImageView iconView7, ImageView iconOne, ImageView iconView8, ImageView iconView9, ImageView iconView10, ImageView iconView11, ImageView iconView12, ImageView iconView13, ImageView iconView14, ConstraintLayout containerOne, ConstraintLayout containerTwo, ConstraintLayout containerThree, ConstraintLayout containerFour, ConstraintLayout containerSeven, RelativeLayout relativeLayout, HorizontalScrollView scrollContent, LinearLayout linearLayout, ConstraintLayout containerFive, ConstraintLayout containerSix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.websiteLayout = textSix;
        this.thirdLinkView = iconView10;
        this.secondLinkView = iconView4;
        this.phoneLayout = textTwo;
        this.linksLayout = iconView5;
        this.lastNameText = textFive;
        this.fourthLinkView = iconView7;
        // firstNameText, lastNameText and textFive are one view, so text set through any of them
        // replaces text set through the others.
        this.firstNameText = textFive;
        this.firstLinkView = iconView5;
        this.fifthLinkView = iconView8;
        this.emailLayout = textThree;
        this.designationText = textFour;
        // textOne is shared by departmentText, companyText, addressLayout and aboutText as well as
        // its own field, four role names on a single view.
        this.departmentText = textOne;
        this.companyText = textOne;
        // cardActionsView is the same ConstraintLayout as containerThree, and bannerImage the same
        // ImageView as iconOne.
        this.cardActionsView = containerThree;
        this.bannerImage = iconOne;
        this.addressLayout = textOne;
        this.aboutText = textOne;
        this.circleOne = circleOne;
        this.circleTwo = circleTwo;
        this.circleThree = circleThree;
        this.circleFour = circleFour;
        this.circleFive = circleFive;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.iconOne = iconOne;
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        this.containerThree = containerThree;
        this.containerFour = containerFour;
        this.containerFive = containerFive;
        this.containerSix = containerSix;
    }

    public static final int defaultIndex = 0;

    /** Binds a view inflated from one of this binding's layouts. */
    public static CardGridBinding bind(View view) {
        // DataBindingUtil.bind returns the binding already stored on the view when there is one
        // and otherwise builds one from the layout; the generic result is cast to CardGridBinding
        // at this return, so a view whose binding is of another type ends in a ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
