package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

/**
 * Abstract holder for a profile header's views. EventDetailsBinding keeps one as profileBinding,
 * and MainTabsBinding passes one up from its bindings array.
 */
public abstract class ProfileHeaderBinding3 extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomImageView avatarImage;

  @NonNull
  public final CustomImageView badgeImage;

  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final CustomTextView emailText;

  @NonNull
  public final CustomTextView phoneText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ProgressBar loadingBar;
  public final ConstraintLayout toolbarLayout;

  public ProfileHeaderBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText, CustomTextView subtitleText, CustomImageView avatarImage,
      CustomImageView badgeImage, CustomTextView nameText, CustomTextView emailText,
      CustomTextView phoneText, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      ProgressBar loadingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.loadingBar = loadingBar;
  }
}
