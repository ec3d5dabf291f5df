/*
 * Exposes the views of a large detail screen as typed public fields: an app bar, two toolbars'
 * worth of views, a pager, three recycler lists and many text and image rows. The abstract class
 * holds no binding logic of its own. A concrete subclass inflates the layout and hands every view
 * to the single constructor in a fixed order. The constructor stores most arguments twice, once
 * under a field matching the argument and once under a second name such as tvEventName or
 * layoutJoinNow. Both sets of names reach the same view objects, so a change made through one is
 * visible through the other.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;
import com.belrovio.customviews.CustomViewPager;
import com.google.android.material.appbar.AppBarLayout;

public abstract class CardDetailBinding4 extends ViewDataBinding {
    /**
     * Assigned 0 once in the static block below and fixed after that, since the field is a final
     * primitive.
     */
    public static final int DEFAULT_VALUE;
    public final com.google.android.material.appbar.AppBarLayout collToolbar;
    public final com.belrovio.customviews.CustomTextView ctvTitle;
    public final com.belrovio.customviews.CircleImageView civUserImage1;
    public final com.belrovio.customviews.CircleImageView civUserImage2;
    public final com.belrovio.customviews.CustomImageView civ2;
    public final com.belrovio.customviews.CustomImageView civ3;
    public final com.belrovio.customviews.CustomTextView ctv1;
    public final com.belrovio.customviews.CustomTextView ctv10;
    public final com.belrovio.customviews.CustomTextView ctv2;
    public final com.belrovio.customviews.CustomTextView ctv4;
    public final com.belrovio.customviews.CustomTextView ctv5;
    public final com.belrovio.customviews.CustomTextView ctv6;
    public final com.belrovio.customviews.CustomTextView ctv7;
    public final com.belrovio.customviews.CustomTextView ctv8;
    public final com.belrovio.customviews.CustomTextView ctvAddress;
    public final com.belrovio.customviews.CustomTextView ctvName;
    public final com.belrovio.customviews.CustomTextView ctvNum;
    public final com.belrovio.customviews.CustomTextView ctvNumSecond;
    public final com.belrovio.customviews.CustomTextView ctvOtherDetailsTitle;
    public final com.belrovio.customviews.CustomTextView ctvProfession;
    public final com.belrovio.customviews.CustomTextView ctvSetpcount;
    public final com.belrovio.customviews.CustomTextView ctvStep;
    public final com.belrovio.customviews.CustomTextView ctvStepCount;
    public final com.belrovio.customviews.CustomTextView ctvTagTitle;
    public final com.belrovio.customviews.CustomTextView ctvWebsite2;
    public final com.alexvasilkov.gestures.views.GestureImageView ivUserProfileImage;
    public final com.belrovio.customviews.CustomImageView ivProifleLae;
    public final ImageView ivScanDetail1;
    public final ImageView ivScanDetail2;
    public final ImageView ivScanDetail3;
    public final androidx.constraintlayout.widget.ConstraintLayout llHeader;
    public final com.belrovio.customviews.CustomRelativeLayout llHeader2;
    public final androidx.constraintlayout.widget.ConstraintLayout llPersonalDetails;
    public final androidx.constraintlayout.widget.ConstraintLayout llProfesionalDetails;
    public final RelativeLayout relativeLayout3;
    public final ConstraintLayout rlBottomUI;
    public final com.belrovio.customviews.CustomRelativeLayout rlScanDetail1;
    public final com.belrovio.customviews.CustomRelativeLayout rlScanDetail2;
    public final ConstraintLayout rlScanDetail5Address1;
    public final ConstraintLayout rlScanDetail6Otherdetails;
    public final com.belrovio.customviews.CustomRelativeLayout rlScanDetail7Tagdetails;
    public final ConstraintLayout rlVIClDetails4;
    public final View v7;
    public final com.belrovio.customviews.CustomViewPager vpScan;
    public final androidx.recyclerview.widget.RecyclerView vtRcvContact;
    public final androidx.recyclerview.widget.RecyclerView vtRcvEmail;
    public final androidx.recyclerview.widget.RecyclerView vtRcvTag;
    public final Toolbar vtoolbarDetails;
    public final AppBarLayout appBarLayout;
    public final CustomImageView civMore;
    public final CustomTextView ctvCommentSeeAll;
    public final View divider;
    public final ConstraintLayout footerPanel;
    public final CustomTextView iconTwo;
    public final CustomImageView imageOne;
    public final CustomImageView ivBack;
    public final ImageView ivCountsArrow;
    public final ImageView ivEventCover;
    public final GestureImageView ivFullCover;
    public final CircleImageView ivHostLogo;
    public final ImageView ivInterested;
    public final CircleImageView ivPassImage;
    public final CustomImageView ivPreviewBack;
    public final ConstraintLayout layoutAddComment;
    public final CustomRelativeLayout layoutEditInfo;
    public final ConstraintLayout layoutEntryPass;
    public final ConstraintLayout layoutGoingCantgoInviteCount;
    public final RelativeLayout layoutGoingContacts;
    public final ConstraintLayout layoutGuestActions;
    public final ConstraintLayout layoutHostActions;
    public final ConstraintLayout layoutHostedBy;
    public final CustomRelativeLayout layoutInterested;
    public final CustomRelativeLayout layoutInvite;
    public final CustomRelativeLayout layoutJoinNow;
    public final ConstraintLayout layoutPhotos;
    public final RecyclerView rvComments;
    public final RecyclerView rvGoingContacts;
    public final RecyclerView rvPhotos;
    public final Toolbar toolbar;
    public final CustomTextView tvCategory;
    public final CustomTextView tvDescription;
    public final CustomTextView tvDescriptionLabel;
    public final CustomTextView tvEntryPassTitle;
    public final CustomTextView tvEventAddress;
    public final CustomTextView tvEventDateTime;
    public final CustomTextView tvEventName;
    public final CustomTextView tvEventStartDate;
    public final CustomTextView tvGoingContacts;
    public final CustomTextView tvGoingInterestedInvitedCount;
    public final CustomTextView tvHostedBy;
    public final CustomTextView tvInterested;
    public final CustomTextView tvInviteCode;
    public final CustomTextView tvInviteCodeLabel;
    public final CustomTextView tvInvitedBy;
    public final CustomTextView tvJoinNow;
    public final CustomTextView tvPassName;
    public final CustomTextView tvRegistrationTimeframe;
    public final CustomViewPager vpMedia;
    public final GestureImageView zoomImage;
    public final CircleImageView ivToolbarAction;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Many neighbouring parameters share a type, for example the long run of CustomTextView
     * arguments. A caller that swaps two of them still compiles but puts each view under the
     * other's fields, so the argument order has to match the views the subclass maps. The first
     * three arguments go straight to ViewDataBinding.
     */
    public CardDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout collToolbar
            , CustomTextView ctvTitle
            , CircleImageView circleImageView3
            , CircleImageView civUserImage1
            , CircleImageView civUserImage2
            , CustomImageView civ2
            , CustomImageView civ3
            , CustomTextView textView1
            , CustomTextView ctv1
            , CustomTextView ctv10
            , CustomTextView ctv2
            , CustomTextView textView2
            , CustomTextView ctv4
            , CustomTextView ctv5
            , CustomTextView textView3
            , CustomTextView ctv6
            , CustomTextView ctv7
            , CustomTextView ctv8
            , CustomTextView ctvAddress
            , CustomTextView ctvName
            , CustomTextView ctvNum
            , CustomTextView ctvNumSecond
            , CustomTextView textView4
            , CustomTextView ctvOtherDetailsTitle
            , CustomTextView ctvProfession
            , CustomTextView textView5
            , CustomTextView ctvSetpcount
            , CustomTextView ctvStep
            , CustomTextView ctvStepCount
            , CustomTextView textView6
            , CustomTextView textView7
            , CustomTextView ctvTagTitle
            , CustomTextView textView8
            , CustomTextView ctvWebsite2
            , GestureImageView ivUserProfileImage
            , ImageView ivBack2
            , CustomImageView ivProifleLae
            , ImageView ivScanDetail1
            , ImageView ivScanDetail
            , ImageView ivScanDetail2
            , ImageView ivScanDetail3
            , ImageView ivScanDetail4
            , ImageView ivScanDetail5
            , ImageView ivScanDetail6
            , ConstraintLayout llHeader
            , ConstraintLayout llScanDetailContact2
            , CustomRelativeLayout llHeader2
            , ConstraintLayout llPersonalDetails
            , ConstraintLayout llProfesionalDetails
            , RelativeLayout relativeLayout3
            , ConstraintLayout rlBottomUI
            , CustomRelativeLayout rlScanDetail1
            , CustomRelativeLayout rlScanDetail2
            , ConstraintLayout rlScanDetail5Address1
            , ConstraintLayout rlScanDetail3
            , ConstraintLayout rlScanDetail6Otherdetails
            , CustomRelativeLayout rlScanDetail7Tagdetails
            , ConstraintLayout rlVIClDetails4
            , View v7
            , CustomViewPager vpScan
            , RecyclerView vtRcvContact
            , RecyclerView vtRcvEmail
            , RecyclerView vtRcvTag
            , Toolbar vtoolbarDetails
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // circleImageView3 has no field of its own name, so this CircleImageView is reachable only
        // as ivToolbarAction.
        this.ivToolbarAction = circleImageView3;
        // The GestureImageView passed as ivUserProfileImage backs three fields: zoomImage,
        // ivFullCover and ivUserProfileImage.
        this.zoomImage = ivUserProfileImage;
        this.vpMedia = vpScan;
        // From here the text fields take the CustomTextView arguments under new names. For
        // example, tvRegistrationTimeframe is the ctvTagTitle view and tvPassName is the ctv10
        // view.
        this.tvRegistrationTimeframe = ctvTagTitle;
        this.tvPassName = ctv10;
        // tvJoinNow shares its view with ctvSetpcount, and tvInviteCodeLabel two lines down shares
        // one with ctvStepCount. Text set through either name of a pair lands on the same widget.
        this.tvJoinNow = ctvSetpcount;
        this.tvInvitedBy = ctvWebsite2;
        this.tvInviteCodeLabel = ctvStepCount;
        this.tvInviteCode = ctv7;
        this.tvInterested = ctvProfession;
        // textView4 is reachable only as tvHostedBy, since no field named after the argument
        // receives it.
        this.tvHostedBy = textView4;
        // tvGoingInterestedInvitedCount reuses ctvNumSecond, and the event start date and event
        // name just below reuse ctvNum and ctvName.
        this.tvGoingInterestedInvitedCount = ctvNumSecond;
        this.tvGoingContacts = ctv4;
        this.tvEventStartDate = ctvNum;
        this.tvEventName = ctvName;
        this.tvEventDateTime = ctv8;
        this.tvEventAddress = ctv1;
        // tvEntryPassTitle is the ctvAddress view, while tvEventAddress just above is ctv1, so
        // these two address-like names refer to different widgets.
        this.tvEntryPassTitle = ctvAddress;
        this.tvDescriptionLabel = ctvStep;
        this.tvDescription = ctv5;
        this.tvCategory = ctv6;
        // toolbar and vtoolbarDetails both hold the one Toolbar argument.
        this.toolbar = vtoolbarDetails;
        // Each recycler gets a second name: vtRcvTag becomes rvPhotos, vtRcvEmail becomes
        // rvGoingContacts and vtRcvContact becomes rvComments. Anything set through either name is
        // set on the same RecyclerView.
        this.rvPhotos = vtRcvTag;
        this.rvGoingContacts = vtRcvEmail;
        this.rvComments = vtRcvContact;
        // The layout fields copy container views of mixed types. layoutPhotos, layoutHostedBy and
        // layoutHostActions are ConstraintLayouts, while layoutJoinNow, layoutInvite and
        // layoutInterested are CustomRelativeLayouts, matching the arguments they take.
        this.layoutPhotos = rlVIClDetails4;
        this.layoutJoinNow = rlScanDetail7Tagdetails;
        this.layoutInvite = rlScanDetail2;
        this.layoutInterested = rlScanDetail1;
        this.layoutHostedBy = rlBottomUI;
        this.layoutHostActions = rlScanDetail5Address1;
        this.layoutGuestActions = rlScanDetail6Otherdetails;
        // layoutGoingContacts is the only RelativeLayout among these, and it shares its view with
        // relativeLayout3.
        this.layoutGoingContacts = relativeLayout3;
        this.layoutGoingCantgoInviteCount = llProfesionalDetails;
        this.layoutEntryPass = llPersonalDetails;
        this.layoutEditInfo = llHeader2;
        // llHeader is stored under three names (layoutAddComment, footerPanel and llHeader), so
        // hiding the view through one name hides it for all three.
        this.layoutAddComment = llHeader;
        // civ2 likewise backs three fields: ivPreviewBack, imageOne and civ2.
        this.ivPreviewBack = civ2;
        // ivPassImage and ivHostLogo take the two CircleImageView arguments civUserImage1 and
        // civUserImage2, in that order.
        this.ivPassImage = civUserImage1;
        this.ivInterested = ivScanDetail3;
        this.ivHostLogo = civUserImage2;
        // ivFullCover receives the same GestureImageView already stored in zoomImage.
        this.ivFullCover = ivUserProfileImage;
        // The scan-detail ImageViews map as follows: ivScanDetail1 to ivCountsArrow, ivScanDetail2
        // to ivEventCover and ivScanDetail3 to ivInterested.
        this.ivEventCover = ivScanDetail2;
        this.ivCountsArrow = ivScanDetail1;
        // ivBack is the CustomImageView taken from ivProifleLae, not the plain ImageView parameter
        // ivBack2.
        this.ivBack = ivProifleLae;
        this.imageOne = civ2;
        // iconTwo is typed CustomTextView and is the ctvTitle view.
        this.iconTwo = ctvTitle;
        this.footerPanel = llHeader;
        // divider holds the plain View v7, and ctvCommentSeeAll and civMore just below share ctv2
        // and civ3.
        this.divider = v7;
        this.ctvCommentSeeAll = ctv2;
        this.civMore = civ3;
        // appBarLayout and collToolbar both hold the AppBarLayout argument named collToolbar.
        this.appBarLayout = collToolbar;
        // The remaining assignments store each argument under the field of its own name, which
        // supplies the second name for every view paired above.
        this.collToolbar = collToolbar;
        this.ctvTitle = ctvTitle;
        this.civUserImage1 = civUserImage1;
        this.civUserImage2 = civUserImage2;
        this.civ2 = civ2;
        this.civ3 = civ3;
        this.ctv1 = ctv1;
        this.ctv10 = ctv10;
        this.ctv2 = ctv2;
        this.ctv4 = ctv4;
        this.ctv5 = ctv5;
        this.ctv6 = ctv6;
        this.ctv7 = ctv7;
        this.ctv8 = ctv8;
        this.ctvAddress = ctvAddress;
        this.ctvName = ctvName;
        this.ctvNum = ctvNum;
        this.ctvNumSecond = ctvNumSecond;
        this.ctvOtherDetailsTitle = ctvOtherDetailsTitle;
        this.ctvProfession = ctvProfession;
        this.ctvSetpcount = ctvSetpcount;
        this.ctvStep = ctvStep;
        this.ctvStepCount = ctvStepCount;
        this.ctvTagTitle = ctvTagTitle;
        this.ctvWebsite2 = ctvWebsite2;
        this.ivUserProfileImage = ivUserProfileImage;
        this.ivProifleLae = ivProifleLae;
        this.ivScanDetail1 = ivScanDetail1;
        this.ivScanDetail2 = ivScanDetail2;
        this.ivScanDetail3 = ivScanDetail3;
        this.llHeader = llHeader;
        this.llHeader2 = llHeader2;
        this.llPersonalDetails = llPersonalDetails;
        this.llProfesionalDetails = llProfesionalDetails;
        this.relativeLayout3 = relativeLayout3;
        this.rlBottomUI = rlBottomUI;
        this.rlScanDetail1 = rlScanDetail1;
        this.rlScanDetail2 = rlScanDetail2;
        this.rlScanDetail5Address1 = rlScanDetail5Address1;
        this.rlScanDetail6Otherdetails = rlScanDetail6Otherdetails;
        this.rlScanDetail7Tagdetails = rlScanDetail7Tagdetails;
        this.rlVIClDetails4 = rlVIClDetails4;
        this.v7 = v7;
        this.vpScan = vpScan;
        this.vtRcvContact = vtRcvContact;
        this.vtRcvEmail = vtRcvEmail;
        this.vtRcvTag = vtRcvTag;
        this.vtoolbarDetails = vtoolbarDetails;
    }
}
