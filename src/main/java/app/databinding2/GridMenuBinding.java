/*
 * Holds typed references to the views of a grid menu layout (four cards, two avatars, seven
 * labels, dividers and a few constraint layouts), taken straight from constructor arguments after
 * ViewDataBinding setup. Callers read the fields directly; bind attaches an instance to an already
 * inflated view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;

public abstract class GridMenuBinding extends ViewDataBinding {

    /**
     * Arguments are matched by position; several are kept under a field whose name does not match
     * the argument and some are not kept at all, so adding a view means checking both this list
     * and the assignments below.
     */
    public GridMenuBinding(Object bindingComponent, View root, int localFieldCount,
                              CustomRelativeLayout cardOne, CustomRelativeLayout cardTwo, CustomRelativeLayout cardThree,
                              CustomRelativeLayout cardFour, CircleImageView avatarOne, CircleImageView avatarTwo,
                              CustomTextView labelOne, CustomTextView labelTwo, CustomTextView labelThree,
                              CustomTextView labelFour, CustomTextView labelFive, CustomTextView labelSix,
                              CustomTextView labelSeven, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
                              ImageView iconFour, ImageView iconFive, ImageView iconSix, ImageView iconSeven,
                              ConstraintLayout layoutOne, ConstraintLayout layoutTwo, ConstraintLayout layoutThree,
                              ConstraintLayout layoutFour, ConstraintLayout layoutSix, RelativeLayout layoutFive,
                              LinearLayout layoutSeven, ConstraintLayout containerLayout, ConstraintLayout rightLayout,
                              ConstraintLayout leftLayout, View dividerOne, View dividerTwo, View dividerThree,
                              View dividerFour, View dividerFive, View dividerSix, View dividerSeven, View dividerEight,
                              View dividerNine, View dividerTen) {
        super(bindingComponent, root, localFieldCount);
        // Cards, avatars and the seven labels map one to one, in order, onto fields of the same
        // name.
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        // Of the seven icon arguments only iconTwo is kept, as iconView.
        this.iconView = iconTwo;
        // Only layoutOne lines up by name; layoutTwo holds layoutThree, layoutThree holds
        // layoutFour, layoutFour holds layoutSix and layoutFive holds leftLayout, so the
        // RelativeLayout and LinearLayout arguments never reach a field.
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutThree;
        this.layoutThree = layoutFour;
        this.layoutFour = layoutSix;
        this.layoutFive = leftLayout;
        // The ten dividers map one to one onto fields of the same name.
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
        this.dividerSeven = dividerSeven;
        this.dividerEight = dividerEight;
        this.dividerNine = dividerNine;
        this.dividerTen = dividerTen;
    }

    public static final int DEFAULT_ID = 0;

    public final CustomRelativeLayout cardOne;
    public final CustomRelativeLayout cardTwo;
    public final CustomRelativeLayout cardThree;
    public final CustomRelativeLayout cardFour;
    public final CircleImageView avatarOne;
    public final CircleImageView avatarTwo;
    public final CustomTextView labelOne;
    public final CustomTextView labelTwo;
    public final CustomTextView labelThree;
    public final CustomTextView labelFour;
    public final CustomTextView labelFive;
    public final CustomTextView labelSix;
    public final CustomTextView labelSeven;
    public final ImageView iconView;
    public final ConstraintLayout layoutOne;
    public final ConstraintLayout layoutTwo;
    public final ConstraintLayout layoutThree;
    public final ConstraintLayout layoutFour;
    /**
     * Typed as ConstraintLayout because it holds leftLayout, not the RelativeLayout argument named
     * layoutFive.
     */
    public final ConstraintLayout layoutFive;
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerFour;
    public final View dividerFive;
    public final View dividerSix;
    public final View dividerSeven;
    public final View dividerEight;
    public final View dividerNine;
    public final View dividerTen;

    /** Binds a view inflated from one of this binding's layouts. */
    public static GridMenuBinding bind(View view) {
        // Returns a binding already attached to the view when there is one, rather than creating a
        // new instance.
        return DataBindingUtil.bind(view);
    }
}
