/*
 * Declares the views shared by bindings of a card-style layout and exposes several of them under
 * second names. The constructor stores the avatar, five icons, six labels, four card layouts, the
 * horizontal scroll row and the footer layout in fields of matching names, then points the alias
 * fields at the same objects. Subclasses must pass arguments in the declared positional order. The
 * static bind method returns the binding attached to an inflated view or creates one from its
 * layout.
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

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.CircleView;

public abstract class HomeCardsBindingBase extends ViewDataBinding {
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

  public final ConstraintLayout cardOne;

  public final ConstraintLayout cardTwo;

  public final ConstraintLayout cardThree;

  public final ConstraintLayout cardFour;

  public final HorizontalScrollView scrollRow;

  public final ConstraintLayout footerLayout;
  /**
   * The fields from aboutText to companyText are second names assigned from constructor
   * parameters, not separate views. For instance, photoImage is the avatarView object and
   * cardActionsView is cardThree.
   */
  public final CustomTextView aboutText;
  public final CustomTextView addressLayout;
  public final ConstraintLayout cardActionsView;
  public final CustomTextView departmentText;
  public final CustomTextView designationText;
  public final CustomTextView emailLayout;
  public final CustomImageView fifthLinkView;
  public final CustomImageView firstLinkView;
  public final CustomTextView firstNameText;
  public final CustomImageView fourthLinkView;
  public final CustomTextView lastNameText;
  public final CustomImageView linksLayout;
  public final CustomTextView phoneLayout;
  public final CircleImageView photoImage;
  public final CustomImageView secondLinkView;
  public final CustomImageView thirdLinkView;
  public final CustomTextView websiteLayout;
  public final CustomTextView companyText;

  /**
   * Subclasses pass cast binding slots by position, so arguments of the same type, such as the six
   * labels, must stay in this order or views land in the wrong fields.
   */
  public HomeCardsBindingBase(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final CircleImageView avatarView,
      final CustomImageView iconOne, final CustomImageView iconTwo, final CustomImageView iconThree,
      final CustomImageView iconFour, final CustomImageView iconFive,
      final CustomTextView labelOne, final CustomTextView labelTwo, final CustomTextView labelThree,
      final CustomTextView labelFour, final CustomTextView labelFive,
      final CustomTextView labelSix, final CircleView communityId,
      final CircleView notepadId, final CircleView arrowId, final CircleView availableCardId,
      final ImageView notepadImageId, final ImageView arrowImageId,
      final ImageView availableCardImageId, final ImageView photoId, final ImageView checkInImageId,
      final ImageView explorerIdImageId, final ImageView libraryImageId, final ImageView menuImageId,
      final ImageView otherImageId,
      final ConstraintLayout cardOne, final ConstraintLayout cardTwo,
      final ConstraintLayout cardThree, final ConstraintLayout cardFour,
      final RelativeLayout clRole, final HorizontalScrollView scrollRow,
      final LinearLayout clMoreOptions, final ConstraintLayout cardContainer,
      final ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Aliases are set before the primary fields but from the same parameters, so the order of
    // these assignments has no effect on the result.
    this.companyText = null;
    this.websiteLayout = labelSix;
    this.thirdLinkView = iconThree;
    this.secondLinkView = iconTwo;
    this.photoImage = avatarView;
    this.phoneLayout = labelTwo;
    this.linksLayout = iconOne;
    this.lastNameText = labelFive;
    this.fourthLinkView = iconFour;
    this.firstNameText = labelFive;
    this.firstLinkView = iconOne;
    this.fifthLinkView = iconFive;
    this.emailLayout = labelThree;
    this.designationText = labelFour;
    this.departmentText = null;
    // cardActionsView shares the third card layout, so changes made through either name affect one
    // view.
    this.cardActionsView = cardThree;
    this.addressLayout = labelOne;
    this.aboutText = null;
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
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.scrollRow = scrollRow;
    this.footerLayout = footerLayout;
  }

  /** Binds a view inflated from one of this binding's layouts. */
  public static HomeCardsBindingBase bind(View view) {
    // DataBindingUtil.bind returns the binding already tagged on the view or builds one from the
    // view's layout. The result is cast to this class on return, so a view from another layout
    // throws ClassCastException.
    return DataBindingUtil.bind(view);
  }
}
