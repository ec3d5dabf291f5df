/*
 * Typed references to a profile screen's views: avatar and cover images, four photos, four rounded
 * thumbnails, six text views, a badge, seven constraint sections, a nested scroll view and three
 * dividers, plus a second set of named fields for the same screen. A subclass maps the inflated
 * views and calls the constructor with them in its parameter order. The constructor passes the
 * first three arguments to ViewDataBinding, then fills every final field. bind attaches an
 * instance to an inflated profile root.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomRoundImageView;
import com.belrovio.customviews.CustomTextView;

public abstract class ProfileBinding extends ViewDataBinding
{
  public static final int NONE = 0;
  
  public final CircleImageView ivAvatar;
  
  public final CustomImageView ivCover;
  public final CustomImageView ivPhotoOne;
  public final CustomImageView ivPhotoTwo;
  public final CustomImageView ivPhotoThree;
  public final CustomImageView ivPhotoFour;
  public final CustomTextView tvName;
  public final CustomTextView tvBio;
  public final CustomTextView tvFollowers;
  public final CustomTextView tvFollowing;
  public final CustomTextView tvPosts;
  public final CustomTextView tvLocation;
  public final ImageView ivBadge;
  public final ConstraintLayout layoutHeader;
  public final ConstraintLayout layoutStats;
  public final ConstraintLayout layoutActions;
  public final ConstraintLayout layoutInfo;
  public final ConstraintLayout layoutTabs;
  public final ConstraintLayout layoutFooter;
  public final ConstraintLayout layoutEmpty;
  /**
   * Filled from the scrollProfile argument.
   */
  public final NestedScrollView scrollContent;
  /**
   * Rounded thumbnails, received as ivThumbnailOne through ivThumbnailFour and stored under these
   * shorter names.
   */
  public final CustomRoundImageView ivThumbOne;
  public final CustomRoundImageView ivThumbTwo;
  public final CustomRoundImageView ivThumbThree;
  public final CustomRoundImageView ivThumbFour;
  /**
   * Plain View dividers, filled from viewTop, viewMiddle and viewBottom in that order.
   */
  public final View dividerTop;
  public final View dividerMiddle;
  public final View dividerBottom;
  public final CustomTextView aboutText;
  public final CustomTextView addressLayout;
  public final ImageView backImage;
  public final ConstraintLayout cardActionsView;
  public final ConstraintLayout cardBackground;
  public final CustomTextView departmentText;
  public final CustomTextView designationText;
  public final CustomTextView emailLayout;
  public final CustomImageView fifthLinkView;
  public final CustomImageView firstLinkView;
  public final CustomTextView firstNameText;
  public final View fontColorDashLine;
  public final CustomImageView fourthLinkView;
  public final CircleImageView homeIcon;
  public final CustomTextView lastNameText;
  public final CustomImageView linksLayout;
  public final CircleImageView officeIcon;
  public final CircleImageView othersIcon;
  public final CustomTextView phoneLayout;
  public final CircleImageView photoImage;
  public final CircleImageView profileIcon;
  public final View rowBackDashLine;
  public final CustomImageView secondLinkView;
  public final View themeDashLine;
  public final CustomImageView thirdLinkView;
  public final CustomTextView websiteLayout;
  public final CustomTextView companyText;
  
  /**
   * Arguments are matched by position, so a caller must keep this exact order; two arguments of
   * the same type in swapped places compile but fill each other's fields.
   */
  public ProfileBinding(final Object bindingComponent, final View view, final int localFieldCount, CircleImageView ivAvatar, CustomImageView ivCover,
                        CustomImageView ivPhotoOne, CustomImageView ivPhotoTwo, CustomImageView ivPhotoThree, CustomImageView ivPhotoFour,
                        CustomTextView tvName, CustomTextView tvBio, CustomTextView tvFollowers, CustomTextView tvFollowing,
                        CustomTextView tvPosts, CustomTextView tvLocation, ImageView ivBadge, ImageView ivSpare,
                        ConstraintLayout layoutHeader, ConstraintLayout layoutStats, ConstraintLayout layoutActions,
                        ConstraintLayout layoutInfo, RelativeLayout relativeSpare, LinearLayout linearSpare,
                        ConstraintLayout layoutTabs, ConstraintLayout layoutFooter, ConstraintLayout layoutEmpty,
                        NestedScrollView scrollProfile, CustomRoundImageView ivThumbnailOne, CustomRoundImageView ivThumbnailTwo,
                        CustomRoundImageView ivThumbnailThree, CustomRoundImageView ivThumbnailFour, View viewTop, View viewMiddle,
                        View viewBottom)
  {
    // The superclass must be built first; after it, every final field below is assigned exactly
    // once, which Java requires before the constructor returns.
    super(bindingComponent, view, localFieldCount);
    this.companyText = null;
    this.websiteLayout = tvLocation;
    this.thirdLinkView = ivPhotoTwo;
    this.themeDashLine = viewTop;
    this.secondLinkView = ivPhotoOne;
    this.rowBackDashLine = viewBottom;
    this.profileIcon = ivAvatar;
    this.photoImage = ivAvatar;
    this.phoneLayout = tvBio;
    this.othersIcon = ivAvatar;
    this.officeIcon = ivAvatar;
    this.linksLayout = ivCover;
    this.lastNameText = tvPosts;
    this.homeIcon = ivAvatar;
    this.fourthLinkView = ivPhotoThree;
    this.fontColorDashLine = viewMiddle;
    this.firstNameText = tvPosts;
    this.firstLinkView = ivCover;
    this.fifthLinkView = ivPhotoFour;
    this.emailLayout = tvFollowers;
    this.designationText = tvFollowing;
    this.departmentText = null;
    this.cardBackground = layoutActions;
    this.cardActionsView = layoutActions;
    this.backImage = ivBadge;
    this.addressLayout = tvName;
    this.aboutText = null;
    // From here each view is stored under the field named for it; only the scroll view, thumbnails
    // and dividers take arguments with a different name.
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivPhotoOne = ivPhotoOne;
    this.ivPhotoTwo = ivPhotoTwo;
    this.ivPhotoThree = ivPhotoThree;
    this.ivPhotoFour = ivPhotoFour;
    this.tvName = tvName;
    this.tvBio = tvBio;
    this.tvFollowers = tvFollowers;
    this.tvFollowing = tvFollowing;
    this.tvPosts = tvPosts;
    this.tvLocation = tvLocation;
    this.ivBadge = ivBadge;
    this.layoutHeader = layoutHeader;
    this.layoutStats = layoutStats;
    this.layoutActions = layoutActions;
    this.layoutInfo = layoutInfo;
    this.layoutTabs = layoutTabs;
    this.layoutFooter = layoutFooter;
    this.layoutEmpty = layoutEmpty;
    this.scrollContent = scrollProfile;
    this.ivThumbOne = ivThumbnailOne;
    this.ivThumbTwo = ivThumbnailTwo;
    this.ivThumbThree = ivThumbnailThree;
    this.ivThumbFour = ivThumbnailFour;
    dividerTop = viewTop;
    dividerMiddle = viewMiddle;
    dividerBottom = viewBottom;
  }

  /** Binds a view inflated from one of this binding's layouts. */
  public static ProfileBinding bind(View view) {
    // Returns the binding already on the root or creates one, cast to this type.
    return DataBindingUtil.bind(view);
  }
}
