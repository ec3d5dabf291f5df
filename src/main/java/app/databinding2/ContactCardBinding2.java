/*
 * Abstract holder for the views of a contact card: a root layout, name and job title labels,
 * contact, company and tagline labels, four rounded shape views, and the email, scrolling-content
 * and social layouts. A subclass constructor passes twenty-seven views by position, and sixteen of
 * them are kept as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class ContactCardBinding2 extends ViewDataBinding {
  public static final int defaultIncludeIndex = 0;
  public final CustomRelativeLayout rootLayout;
  public final CustomTextView nameText;
  public final CustomTextView jobTitleText;
  public final CustomTextView emailText;
  public final CustomTextView callText;
  public final CustomTextView addressText;
  public final CustomTextView websiteText;
  public final CustomTextView companyText;
  public final CustomTextView taglineText;
  public final RoundRectView shapeOne;
  public final RoundRectView shapeTwo;
  public final RoundRectView shapeThree;
  public final ConstraintLayout layoutEmail;
  public final CustomConstraintLayout layoutScrollingContent;
  public final RoundRectView shapeFour;
  public final ConstraintLayout layoutSocial;
  /**
   * Position decides meaning. customTextView6 to 9, 11 and 13, the horizontal scroll view, the
   * image view and the three trailing views are received but dropped, so inserting a parameter
   * shifts every later field.
   */
  public ContactCardBinding2(Object bindingComponent, View root, int localFieldCount, CustomRelativeLayout rootLayout, CustomTextView nameText, CustomTextView jobTitleText, CustomTextView emailText, CustomTextView callText, CustomTextView addressText, CustomTextView customTextView6, CustomTextView customTextView7, CustomTextView customTextView8, CustomTextView customTextView9, CustomTextView websiteText, CustomTextView customTextView11, CustomTextView companyText, CustomTextView customTextView13, CustomTextView taglineText, HorizontalScrollView horizontalScrollView, ImageView imageView, RoundRectView shapeOne, RoundRectView shapeTwo, RoundRectView shapeThree, ConstraintLayout layoutEmail, CustomConstraintLayout layoutScrollingContent, RoundRectView shapeFour, ConstraintLayout layoutSocial, View view22, View view23, View view24) {
    // localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
    // from it.
    super(bindingComponent, root, localFieldCount);
    this.rootLayout=rootLayout;
    this.nameText=nameText;
    this.jobTitleText=jobTitleText;
    this.emailText=emailText;
    this.callText=callText;
    this.addressText=addressText;
    this.websiteText=websiteText;
    this.companyText=companyText;
    this.taglineText=taglineText;
    this.shapeOne=shapeOne;
    this.shapeTwo=shapeTwo;
    this.shapeThree=shapeThree;
    this.layoutEmail=layoutEmail;
    this.layoutScrollingContent=layoutScrollingContent;
    this.shapeFour=shapeFour;
    this.layoutSocial=layoutSocial;
  }
}
