/*
 * Abstract binding base for an event details screen. The constructor receives the photo, section
 * layouts, labels, scores, action icons, boxes and dividers from a subclass. It keeps the photo,
 * eight section layouts, four texts and the included ProfileHeaderBinding3 as final fields. No
 * dirty flags or bind helper are declared at this level.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;

public abstract class EventDetailsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final CircleImageView photoImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout socialLayout;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final ConstraintLayout websiteLayout;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final CustomTextView jobText;

  @NonNull
  public final CustomTextView companyText;

  @NonNull
  public final CustomTextView extraText;

  /**
   * Holds the binding of an included header layout rather than a view. Its own fields give several
   * names to the same few views.
   */
  @NonNull
  public final ProfileHeaderBinding3 profileBinding;

  /**
   * The subclass passes arguments positionally, so reordering these parameters means reordering
   * every call. Only the fields assigned below are kept.
   */
  public EventDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView photoImage, ConstraintLayout headerLayout, ConstraintLayout infoLayout,
      ConstraintLayout socialLayout, ConstraintLayout emailLayout, ConstraintLayout phoneLayout,
      ConstraintLayout websiteLayout, ConstraintLayout addressLayout,
      ConstraintLayout footerLayout, CustomTextView insightLabelText,
      CustomTextView scoreLabelText, CustomTextView nameText, CustomTextView jobText,
      CustomTextView companyLabelText, CustomTextView extraLabelText, CustomTextView shareText,
      CustomTextView companyText, CustomTextView detailText, CustomTextView insightScoreText,
      CustomTextView engagementScoreText, CustomTextView marketingScoreText,
      CustomTextView extraText, ProfileHeaderBinding3 profileBinding, ImageView copyEmailImage,
      ImageView shareEmailImage, ImageView callImage, ImageView smsImage, ImageView attachImage,
      ImageView openWebsiteImage, ImageView copyAddressImage, ImageView openMapImage,
      CustomConstraintLayout insightBox, CustomConstraintLayout scoresBox,
      ConstraintLayout efficiencyBox, View insightLeftDivider, View insightRightDivider,
      View insightDivider, View scoreLeftDivider, View engagementDivider, View marketingDivider,
      View engagementRightDivider) {
    // The local field count sizes ViewDataBinding's slots for observed fields and included
    // bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.socialLayout = socialLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.websiteLayout = websiteLayout;
    this.addressLayout = addressLayout;
    this.footerLayout = footerLayout;
    this.nameText = nameText;
    this.jobText = jobText;
    this.companyText = companyText;
    this.extraText = extraText;
    this.profileBinding = profileBinding;
  }
}
