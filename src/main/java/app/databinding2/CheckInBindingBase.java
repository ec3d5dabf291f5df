/*
 * Declares the view references shared by bindings for a check-in style layout: an avatar, icons,
 * labels, images, constraint layouts, round images and plain views. The constructor stores each
 * view it receives in a matching final field, and two extra fields give second names to two of the
 * labels. Subclasses pass the views in this parameter order after mapping the layout. The static
 * bind method lets callers get the binding from an inflated view.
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
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomRoundImageView;
import com.belrovio.customviews.CustomTextView;

public abstract class CheckInBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  static {
    DEFAULT_VALUE = 0;
  }
  public final CircleImageView avatarView;

  public final CustomImageView iconOne;

  public final CustomImageView iconTwo;

  public final CustomImageView iconThree;

  public final CustomImageView iconFour;

  public final CustomImageView iconFive;

  public final CustomTextView labelOne;

  public final CustomTextView labelTwo;

  public final CustomTextView labelThree;

  public final CustomTextView labelFour;

  public final CustomTextView labelFive;

  public final CustomTextView labelSix;

  public final CustomTextView labelSeven;

  public final CustomTextView labelEight;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final ImageView imageFour;

  public final ConstraintLayout layoutOne;

  public final ConstraintLayout layoutTwo;

  public final ConstraintLayout layoutThree;

  public final ConstraintLayout layoutFour;

  public final ConstraintLayout layoutFive;

  public final ConstraintLayout layoutSix;

  public final CustomRoundImageView roundImageOne;

  public final CustomRoundImageView roundImageTwo;

  public final CustomRoundImageView roundImageThree;

  public final CustomRoundImageView roundImageFour;

  public final View viewOne;

  public final View viewTwo;

  public final View viewThree;

  public final View viewFour;

  public final View viewFive;

  public final View viewSix;
  /**
   * textOne and textTwo are second names for labelSeven and labelEight, so both names reach the
   * same view objects.
   */
  public final View textOne;
  public final View textTwo;

  /**
   * Arguments must come in exactly this order, because subclasses pass cast slots by position.
   * Swapping two views of the same type still compiles but wires the wrong view to a field.
   */
  public CheckInBindingBase(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final CircleImageView avatarView,
      final CustomImageView iconOne, final CustomImageView iconTwo, final CustomImageView iconThree,
      final CustomImageView iconFour, final CustomImageView iconFive,
      final CustomTextView labelOne, final CustomTextView labelTwo, final CustomTextView labelThree,
      final CustomTextView labelFour, final CustomTextView labelFive,
      final CustomTextView labelSix, final CustomTextView labelSeven,
      final CustomTextView labelEight, final ImageView imageOne,
      final ImageView imageTwo, final ImageView imageThree, final ImageView imageFour,
      final ConstraintLayout layoutOne, final LinearLayout linearBlock,
      final ConstraintLayout layoutTwo, final ConstraintLayout layoutThree,
      final ConstraintLayout layoutFour, final RelativeLayout relativeCardWrap,
      final LinearLayout hiddenBlock, final ConstraintLayout layoutFive,
      final ConstraintLayout downloadCard, final ConstraintLayout layoutSix,
      final CustomRoundImageView roundImageOne, final CustomRoundImageView roundImageTwo,
      final CustomRoundImageView roundImageThree, final CustomRoundImageView roundImageFour,
      final View viewId, final View viewId1, final View viewId2, final View viewId3,
      final View viewId4, final View viewId5) {
    super(_bindingComponent, _root, _localFieldCount);
    // These aliases are assigned before the fields they mirror but from the same parameters, so
    // the order of these assignments does not change the result.
    this.textTwo = labelEight;
    this.textOne = labelSeven;
    this.avatarView = avatarView;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.roundImageOne = roundImageOne;
    this.roundImageTwo = roundImageTwo;
    this.roundImageThree = roundImageThree;
    this.roundImageFour = roundImageFour;
    // The plain views arrive as viewId through viewId5 and are stored in order as viewOne through
    // viewSix.
    this.viewOne = viewId;
    this.viewTwo = viewId1;
    this.viewThree = viewId2;
    this.viewFour = viewId3;
    this.viewFive = viewId4;
    this.viewSix = viewId5;
  }

  /** Binds a view inflated from one of this binding's layouts. */
  public static CheckInBindingBase bind(View view) {
    // DataBindingUtil.bind returns the binding already tagged on the view if there is one, or
    // otherwise creates one from the view's layout. The generic result is cast to this type on
    // return, so a view from an unrelated layout fails with ClassCastException.
    return DataBindingUtil.bind(view);
  }
}
