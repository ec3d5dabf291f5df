/*
 * Abstract holder for the views of a profile card: circle and profile images, a cover image, a
 * name label, four icons, four constraint layouts, four rounded shape views and a progress bar.
 * Being abstract, it is built only through a subclass constructor that passes the views found in
 * its layout by position. Of the twenty-three views it receives, it keeps seventeen as public
 * final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomCircleView;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class CardProfileBinding extends ViewDataBinding {
  public static final int defaultIncludeIndex = 0;

  public final CustomCircleView profileCircleView;

  public final CustomImageView profileImage;

  public final CustomImageView coverImage;

  public final CustomTextView nameText;

  public final ImageView iconLeftTop;
  public final ImageView iconRightTop;

  public final ImageView iconLeftMiddle;
  public final ImageView iconRightMiddle;

  public final ConstraintLayout layoutCard;
  public final ConstraintLayout layoutHeader;
  public final ConstraintLayout layoutFooter;
  public final ConstraintLayout layoutActions;

  public final RoundRectView cardShapeOne;
  public final RoundRectView cardShapeTwo;
  public final RoundRectView cardShapeThree;
  public final RoundRectView cardShapeFour;

  public final ProgressBar progressBar;

  /**
   * Parameter order differs from field order: layoutActions sits between the second and third
   * shapes, and layoutFooter comes before layoutHeader, so callers must follow this list. The
   * value named localeFieldId is passed to ViewDataBinding as its local field count.
   */
  public CardProfileBinding(Object bindingComponent, View root, int localeFieldId,
                               CustomCircleView profileCircleView,
                               CustomImageView profileImage,
                               CustomImageView coverImage,
                               CustomTextView textCustomView1,
                               CustomTextView textCustomView2,
                               CustomTextView textCustomView3,
                               CustomTextView nameText,
                               CustomTextView textCustomView5,
                               ImageView imageView1,
                               ImageView iconLeftTop,
                               ImageView iconRightTop,
                               ImageView iconLeftMiddle,
                               ImageView iconRightMiddle,
                               ImageView imageView6,
                               ConstraintLayout layoutCard,
                               RoundRectView cardShapeOne,
                               RoundRectView cardShapeTwo,
                               ConstraintLayout layoutActions,
                               RoundRectView cardShapeThree,
                               RoundRectView cardShapeFour,
                               ConstraintLayout layoutFooter,
                               ConstraintLayout layoutHeader,
                               ProgressBar progressBar) {
    super(bindingComponent,root,localeFieldId);
    // The four numbered text views and the two numbered image views are received but never stored.
    this.profileCircleView=profileCircleView;
    this.profileImage=profileImage;
    this.coverImage=coverImage;
    this.nameText=nameText;
    this.iconLeftTop=iconLeftTop;
    this.iconRightTop=iconRightTop;
    this.iconLeftMiddle=iconLeftMiddle;
    this.iconRightMiddle=iconRightMiddle;
    this.layoutCard=layoutCard;
    this.cardShapeOne=cardShapeOne;
    this.cardShapeTwo=cardShapeTwo;
    this.layoutActions=layoutActions;
    this.cardShapeThree=cardShapeThree;
    this.cardShapeFour=cardShapeFour;
    this.layoutFooter=layoutFooter;
    this.layoutHeader=layoutHeader;
    // Every field is final, so each one must be set here and cannot be reassigned later.
    this.progressBar=progressBar;
  }

}
