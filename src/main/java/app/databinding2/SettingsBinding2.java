package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomNestedScrollView;
import com.belrovio.customviews.CustomTextView;
import com.suke.widget.SwitchButton;

public abstract class SettingsBinding2 extends ViewDataBinding {
    @NonNull
    public final AppBarBinding2 headerBinding;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final FrameLayout bottomLeft;
    @NonNull
    public final FrameLayout bottomRight;
    @NonNull
    public final FrameLayout leftContainer;
    @NonNull
    public final CustomTextView labelTwo;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView labelOne;
    @NonNull
    public final CustomEditText inputOne;
    @NonNull
    public final CustomEditText inputTwo;
    @NonNull
    public final FrameLayout rightContainer;
    @NonNull
    public final CustomTextView labelThree;
    @NonNull
    public final CustomEditText inputThree;
    @NonNull
    public final CustomEditText inputFour;
    @NonNull
    public final ConnectSocialMediaCard actionBinding;
    @NonNull
    public final ItemTextBinding emptyBinding;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final app.databinding2.ListSectionBinding footerBinding;
    @NonNull
    public final CustomNestedScrollView scrollView;
    @NonNull
    public final SearchTagsBinding toolbarBinding;
    @NonNull
    public final SwitchButton switchButton;
    public final CustomTextView cbtnEdit;
    public final CustomEditText cetCompanyName;
    public final CustomEditText cetFirstName;
    public final CustomEditText cetJobTitle;
    public final CustomEditText cetLastName;
    public final ImageView civSwitchBusinessFt;
    public final CircleImageView civUserImg;
    public final ImageView ctvBusinessFt;
    public final CustomTextView ctvSelectJobTitle;
    public final AppBarBinding2 includeAppBar;
    public final app.databinding2.ListSectionBinding includeKin;
    public final ItemTextBinding includePermission;
    public final SearchTagsBinding includePersonalInfo;
    public final ConnectSocialMediaCard includeSocialMedia;
    public final CustomTextView ivAddPhoto;
    public final CustomNestedScrollView nestedScrollView;
    public final SwitchButton switchBusinessFt;

    /**
     * The four edit texts arrive in the order etPose3, etPose4, etPose1, etPose2. Through the
     * assignments below, the third argument becomes inputOne and cetJobTitle, and the first
     * becomes inputThree and cetCompanyName.
     */
    public SettingsBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , CustomTextView tvJoinLater
            , CustomEditText etPose3
            , CustomEditText etPose4
            , CustomEditText etPose1
            , CustomEditText etPose2
            , ImageView imageViewOne
            , CircleImageView imageView
            , CustomTextView tvPoint1
            , CustomTextView tvBallons
            , CustomTextView tvPoint2
            , AppBarBinding2 layoutPatner
            , SearchTagsBinding includeQuestion
            , ItemTextBinding contentEmpty
            , app.databinding2.ListSectionBinding contentBottom
            , ConnectSocialMediaCard contentAction
            , FrameLayout contentLeft
            , FrameLayout contentRight
            , LinearLayout contentLayout
            , CustomNestedScrollView scrollLayout
            , FrameLayout layoutLeft
            , FrameLayout layoutRight
            , SwitchButton switchEvent
            , View viewOne
            , View viewTwo
            , View viewThree
            , View viewFour
    ) {
        // Only the component, root and field count go up; every view and included binding is kept
        // in this class.
        super(bindingComponent, root, localFieldCount
        );
        // switchBusinessFt and switchButton hold one SwitchButton, and nestedScrollView and
        // scrollView hold one scroll view. A listener set through one name is set on the shared
        // view.
        this.switchBusinessFt = switchEvent;
        this.nestedScrollView = scrollLayout;
        // ivAddPhoto is the tvBallons text view, the same object as labelTwo. ctvSelectJobTitle is
        // tvPoint2, the same object as labelThree.
        this.ivAddPhoto = tvBallons;
        // The include* fields repeat the included bindings: includeAppBar is headerBinding,
        // includePersonalInfo is toolbarBinding, includePermission is emptyBinding, includeKin is
        // footerBinding, and includeSocialMedia is actionBinding.
        this.includeSocialMedia = contentAction;
        this.includePersonalInfo = includeQuestion;
        this.includePermission = contentEmpty;
        this.includeKin = contentBottom;
        this.includeAppBar = layoutPatner;
        this.ctvSelectJobTitle = tvPoint2;
        // ctvBusinessFt, civSwitchBusinessFt and iconImage all hold imageViewOne, and civUserImg
        // is the same view as avatarImage.
        this.ctvBusinessFt = imageViewOne;
        this.civUserImg = imageView;
        this.civSwitchBusinessFt = imageViewOne;
        // The name-based inputs map crosswise onto the numbered ones: cetJobTitle is inputOne,
        // cetLastName is inputTwo, cetCompanyName is inputThree, and cetFirstName is inputFour.
        this.cetLastName = etPose2;
        this.cetJobTitle = etPose1;
        this.cetFirstName = etPose4;
        this.cetCompanyName = etPose3;
        // cbtnEdit and titleText hold the one tvJoinLater view, so a click listener set through
        // either name lands on the same view.
        this.cbtnEdit = tvJoinLater;
        this.titleText = tvJoinLater;
        this.inputOne = etPose1;
        this.inputTwo = etPose2;
        this.inputThree = etPose3;
        this.inputFour = etPose4;
        this.iconImage = imageViewOne;
        this.avatarImage = imageView;
        this.labelOne = tvPoint1;
        this.labelTwo = tvBallons;
        this.labelThree = tvPoint2;
        this.headerBinding = layoutPatner;
        this.toolbarBinding = includeQuestion;
        this.emptyBinding = contentEmpty;
        this.footerBinding = contentBottom;
        this.actionBinding = contentAction;
        this.leftContainer = contentLeft;
        this.rightContainer = contentRight;
        this.scrollView = scrollLayout;
        this.bottomLeft = layoutLeft;
        this.bottomRight = layoutRight;
        this.switchButton = switchEvent;
    }

    public static final int bindingVersion = 0;
}
