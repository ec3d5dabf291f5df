/*
 * Abstract binding base for a header layout with ten views. The constructor keeps each view under
 * its own @NonNull field and also under many second names, so dozens of fields point at the same
 * few objects. For example, loadingBar also backs progressBar, and footerLayout also backs
 * toolbarLayout. Code that uses any alias works on the same view as the matching primary field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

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
  /**
   * Each field from here on is another name for one of the ten constructor arguments, and none of
   * them holds a distinct view.
   */
  public final ConstraintLayout toolbarLayout;
  public final CustomTextView actionRow;
  public final CustomImageView addButton;
  public final CustomTextView cardNameText;
  public final CustomTextView cardTypeText;
  public final CustomTextView civBack;
  public final CustomImageView civRightOne;
  public final CustomImageView civRightTwo;
  public final CustomTextView ctvSubtitle;
  public final CustomTextView ctvTitle;
  public final CustomTextView headerTitle;
  public final CustomImageView labelOne;
  public final CustomTextView pinView;
  public final CustomTextView rightButton;
  public final CustomImageView rightIcon;
  public final CustomTextView selectButton;
  public final CustomTextView selectText;
  public final CustomTextView title;
  public final CustomTextView titleView;
  public final CustomTextView backView;
  public final CustomTextView cardView;
  public final CustomTextView closeButton;
  public final CustomTextView codeView;
  public final CustomTextView commentEditText;
  public final CustomTextView ctvSubTitle;
  public final CustomTextView deleteButton;
  public final CustomTextView deleteLabel;
  public final CustomTextView frontView;
  public final CustomTextView ivBack;
  public final CustomImageView previewImage;
  public final CustomTextView previewLayout;
  public final ProgressBar progressBar;
  public final CustomTextView restoreButton;
  public final CustomTextView restoreCount;
  public final CustomTextView resultView;
  public final CustomTextView saveButton;
  public final CustomTextView sendButton;
  public final CustomTextView shareButton;
  public final CustomTextView shareLabel;
  public final CustomTextView submitButton;
  public final CustomTextView swipeButton;
  public final CustomTextView tvTitle;
  public final CustomTextView backButton;
  public final CustomImageView qrCodeButton;

  /**
   * The views come from a subclass. Each one is stored under its primary name and any number of
   * aliases, and assignment order has no effect because every field receives an argument
   * unchanged.
   */
  public ProfileHeaderBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText, CustomTextView subtitleText, CustomImageView avatarImage,
      CustomImageView badgeImage, CustomTextView nameText, CustomTextView emailText,
      CustomTextView phoneText, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      ProgressBar loadingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Counting the assignments: titleText has 23 aliases, phoneText 6, avatarImage 5, emailText 4,
    // subtitleText and badgeImage 2 each, footerLayout and loadingBar 1 each, and nameText and
    // contentLayout none. Setting text or visibility through backButton therefore changes the same
    // view as closeButton or shareButton.
    this.backButton = titleText;
    // avatarImage also backs previewImage, labelOne, civRightOne and addButton.
    this.qrCodeButton = avatarImage;
    // phoneText also backs titleView, title, headerTitle, ctvTitle and cardTypeText.
    this.tvTitle = phoneText;
    this.swipeButton = titleText;
    this.submitButton = emailText;
    this.shareLabel = titleText;
    this.shareButton = titleText;
    this.sendButton = titleText;
    this.saveButton = titleText;
    this.resultView = titleText;
    this.restoreCount = titleText;
    this.restoreButton = titleText;
    this.progressBar = loadingBar;
    this.previewLayout = titleText;
    this.previewImage = avatarImage;
    this.ivBack = titleText;
    this.frontView = titleText;
    this.deleteLabel = titleText;
    this.deleteButton = titleText;
    // ctvSubTitle and ctvSubtitle differ only in case, and both refer to emailText.
    this.ctvSubTitle = emailText;
    this.commentEditText = titleText;
    this.codeView = titleText;
    this.closeButton = titleText;
    this.cardView = titleText;
    this.backView = titleText;
    this.titleView = phoneText;
    this.title = phoneText;
    this.selectText = titleText;
    // subtitleText is the only source for both selectButton and rightButton.
    this.selectButton = subtitleText;
    // badgeImage backs rightIcon here and civRightTwo below.
    this.rightIcon = badgeImage;
    this.rightButton = subtitleText;
    this.pinView = titleText;
    this.labelOne = avatarImage;
    this.headerTitle = phoneText;
    this.ctvTitle = phoneText;
    this.ctvSubtitle = emailText;
    this.civRightTwo = badgeImage;
    this.civRightOne = avatarImage;
    this.civBack = titleText;
    this.cardTypeText = phoneText;
    this.cardNameText = emailText;
    this.addButton = avatarImage;
    this.actionRow = titleText;
    // toolbarLayout and footerLayout are the same ConstraintLayout.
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
