/*
 * Typed references for a home card layout: a round avatar, five logo images, six text views, four
 * constraint sections, a horizontal scroll strip and the root constraint layout. A subclass maps
 * the inflated views and calls the long constructor in its parameter order. The constructor passes
 * the first three arguments to ViewDataBinding and keeps the views in final fields, and bind finds
 * or creates the binding for an inflated card root.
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

public abstract class HomeCardBinding extends ViewDataBinding
{
  public static final int NONE = 0;
  
  public final CircleImageView ivAvatar;
  
  public final CustomImageView ivLogoOne;
  public final CustomImageView ivLogoTwo;
  public final CustomImageView ivLogoThree;
  public final CustomImageView ivLogoFour;
  public final CustomImageView ivLogoFive;
  public final CustomTextView tvTitle;
  public final CustomTextView tvSubtitle;
  public final CustomTextView tvDetail;
  public final CustomTextView tvCaption;
  public final CustomTextView tvNote;
  public final CustomTextView tvTag;
  public final ConstraintLayout layoutTop;
  public final ConstraintLayout layoutMiddle;
  public final ConstraintLayout layoutBottom;
  public final ConstraintLayout layoutSide;
  /**
   * A HorizontalScrollView, so content wider than the card scrolls sideways.
   */
  public final HorizontalScrollView scrollStrip;
  public final ConstraintLayout layoutRoot;
  
  /**
   * Arguments are matched by position, not by name, so every caller must keep the same order;
   * swapping two CustomImageView or CustomTextView arguments still compiles but sends each view
   * into the other's field.
   */
  public HomeCardBinding(final Object bindingComponent, final View view, final int localFieldCount, CircleImageView ivAvatar, CustomImageView ivLogoOne,
                         CustomImageView ivLogoTwo, CustomImageView ivLogoThree, CustomImageView ivLogoFour,
                         CustomImageView ivLogoFive, CustomTextView tvTitle, CustomTextView tvSubtitle, CustomTextView tvDetail,
                         CustomTextView tvCaption, CustomTextView tvNote, CustomTextView tvTag,
                         CircleView circleSpare1, CircleView circleSpare2, CircleView circleSpare3, CircleView circleSpare4,
                         ImageView ivSpare1, ImageView ivSpare2, ImageView ivSpare3, ImageView ivSpare4, ImageView ivSpare5,
                         ImageView ivSpare6, ImageView ivSpare7, ConstraintLayout layoutTop, ConstraintLayout layoutMiddle,
                         ConstraintLayout layoutBottom, ConstraintLayout layoutSide, ConstraintLayout constraintSideRight,
                         ConstraintLayout constraintSideLeft, RelativeLayout relativeSpare,
                         HorizontalScrollView hscScrollStrip, LinearLayout linearSpare, ConstraintLayout constraintTopLower,
                         ConstraintLayout layoutMain)
  {
    // ViewDataBinding is built first; only then are the final fields filled.
    super(bindingComponent, view, localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivLogoOne = ivLogoOne;
    this.ivLogoTwo = ivLogoTwo;
    this.ivLogoThree = ivLogoThree;
    this.ivLogoFour = ivLogoFour;
    this.ivLogoFive = ivLogoFive;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvDetail = tvDetail;
    this.tvCaption = tvCaption;
    this.tvNote = tvNote;
    this.tvTag = tvTag;
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.layoutSide = layoutSide;
    // Renamed on storage: hscScrollStrip becomes scrollStrip here, and layoutMain becomes
    // layoutRoot on the next line.
    this.scrollStrip = hscScrollStrip;
    this.layoutRoot = layoutMain;
  }

  /** Binds a view inflated from one of this binding's layouts. */
  public static HomeCardBinding bind(View view) {
    // Returns the card's existing binding when the root is already bound, otherwise creates one,
    // cast to this type.
    return DataBindingUtil.bind(view);
  }
}
