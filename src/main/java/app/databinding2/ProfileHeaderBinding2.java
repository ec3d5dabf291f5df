/*
 * Exposes the views of a profile header as typed fields: user images, action icons, labels, four
 * action layouts and three divider views. The constructor keeps every stored view under its
 * argument name and also under one or more second names such as nameText or socialFirst. The two
 * naming schemes therefore reach the same objects, and a change through either is visible through
 * both.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final com.belrovio.customviews.CircleImageView civUserImage;
    public final com.belrovio.customviews.CircleImageView civUserProfile;
    public final ConstraintLayout clFavorite;
    public final ConstraintLayout clLead;
    public final ConstraintLayout clSchedule;
    public final ConstraintLayout clShare;
    public final com.belrovio.customviews.CustomImageView civChat;
    public final com.belrovio.customviews.CustomImageView civEdit;
    public final com.belrovio.customviews.CustomImageView civScan;
    public final com.belrovio.customviews.CustomImageView civScanDetail;
    public final com.belrovio.customviews.CustomImageView civStar;
    public final com.belrovio.customviews.CustomTextView ctvLable;
    public final com.belrovio.customviews.CustomTextView ctvName;
    public final com.belrovio.customviews.CustomTextView ctvPhoneNumber;
    public final com.belrovio.customviews.CustomTextView ctvProfession;
    public final com.belrovio.customviews.CustomTextView ctvSaveDetailsTitle;
    public final com.belrovio.customviews.CustomTextView ctvShareDetailsTitle;
    public final com.belrovio.customviews.CustomTextView ctvVisitingTitle;
    public final ImageView ivCam;
    public final LinearLayout viewTop;
    public final ConstraintLayout viewTop2;
    public final View viewTopDevider1;
    public final View viewTopDevider2;
    public final View viewTopDevider3;
    public final CustomTextView addressText;
    public final CircleImageView bottomSheetView;
    public final ConstraintLayout cardBackground;
    public final CircleImageView companyLogo;
    public final CustomTextView companyNameText;
    public final View dashLineOne;
    public final View dashLineThree;
    public final View dashLineTwo;
    public final CustomTextView designationText;
    public final CustomImageView detailItemFifth;
    public final CustomImageView detailItemFirst;
    public final CustomImageView detailItemFourth;
    public final CustomImageView detailItemSecond;
    public final CustomImageView detailItemThird;
    public final ConstraintLayout detailsLayout;
    public final CustomTextView emailText;
    public final View fontColorDashLine;
    public final CustomTextView nameText;
    public final CustomTextView phoneText;
    public final View rowBackDashLine;
    public final ConstraintLayout socialFirst;
    public final ConstraintLayout socialFourth;
    public final ConstraintLayout socialSecond;
    public final ConstraintLayout socialThird;
    public final View taglineDashLine;
    public final CircleImageView userPhoto;
    public final CustomTextView websiteText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Two CircleImageViews, five CustomImageViews and seven CustomTextViews come in runs of one
     * type, as do the ConstraintLayouts. The caller's order must follow this list exactly, because
     * a swap still compiles.
     */
    public ProfileHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView civUserImage
            , CircleImageView civUserProfile
            , CustomImageView civChat
            , CustomImageView civEdit
            , CustomImageView civScan
            , CustomImageView civScanDetail
            , CustomImageView civStar
            , CustomTextView ctvLable
            , CustomTextView ctvName
            , CustomTextView ctvPhoneNumber
            , CustomTextView ctvProfession
            , CustomTextView ctvSaveDetailsTitle
            , CustomTextView ctvShareDetailsTitle
            , CustomTextView ctvVisitingTitle
            , ImageView ivCam
            , ConstraintLayout clFavorite
            , ConstraintLayout clLead
            , ConstraintLayout clSchedule
            , ConstraintLayout clShare
            , RelativeLayout toolbarDetails
            , LinearLayout viewTop
            , ConstraintLayout rlUserImage
            , ConstraintLayout rlUserImageDetail
            , ConstraintLayout viewTop2
            , View viewTopDevider1
            , View viewTopDevider2
            , View viewTopDevider3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Text names do not follow the arguments: websiteText is ctvVisitingTitle, phoneText is
        // ctvName, nameText is ctvShareDetailsTitle, emailText is ctvProfession, designationText
        // is ctvSaveDetailsTitle, companyNameText is ctvPhoneNumber and addressText is ctvLable.
        this.websiteText = ctvVisitingTitle;
        this.userPhoto = civUserProfile;
        // taglineDashLine is viewTopDevider3 and rowBackDashLine is viewTopDevider2, while
        // viewTopDevider1 alone backs fontColorDashLine and dashLineOne, dashLineTwo and
        // dashLineThree.
        this.taglineDashLine = viewTopDevider3;
        // The social layouts take clLead as first, clShare as second, clFavorite as third and
        // viewTop2 as fourth. cardBackground is the remaining one, clSchedule.
        this.socialThird = clFavorite;
        this.socialSecond = clShare;
        this.socialFourth = viewTop2;
        this.socialFirst = clLead;
        this.rowBackDashLine = viewTopDevider2;
        this.phoneText = ctvName;
        this.nameText = ctvShareDetailsTitle;
        this.fontColorDashLine = viewTopDevider1;
        this.emailText = ctvProfession;
        // detailsLayout holds rlUserImage, which has no field of its own name.
        this.detailsLayout = rlUserImage;
        // detailItemFirst to detailItemFifth follow the argument order: civChat, civEdit, civScan,
        // civScanDetail, civStar.
        this.detailItemThird = civScan;
        this.detailItemSecond = civEdit;
        this.detailItemFourth = civScanDetail;
        this.detailItemFirst = civChat;
        this.detailItemFifth = civStar;
        this.designationText = ctvSaveDetailsTitle;
        // Setting visibility through dashLineOne, dashLineTwo, dashLineThree, fontColorDashLine or
        // viewTopDevider1 affects the one divider that all five hold.
        this.dashLineTwo = viewTopDevider1;
        this.dashLineThree = viewTopDevider1;
        this.dashLineOne = viewTopDevider1;
        this.companyNameText = ctvPhoneNumber;
        // civUserImage backs companyLogo, bottomSheetView and civUserImage, and userPhoto above is
        // the other circle image, civUserProfile.
        this.companyLogo = civUserImage;
        this.cardBackground = clSchedule;
        this.bottomSheetView = civUserImage;
        this.addressText = ctvLable;
        // The remaining assignments store each argument under its own name.
        this.civUserImage = civUserImage;
        this.civUserProfile = civUserProfile;
        this.civChat = civChat;
        this.civEdit = civEdit;
        this.civScan = civScan;
        this.civScanDetail = civScanDetail;
        this.civStar = civStar;
        this.ctvLable = ctvLable;
        this.ctvName = ctvName;
        this.ctvPhoneNumber = ctvPhoneNumber;
        this.ctvProfession = ctvProfession;
        this.ctvSaveDetailsTitle = ctvSaveDetailsTitle;
        this.ctvShareDetailsTitle = ctvShareDetailsTitle;
        this.ctvVisitingTitle = ctvVisitingTitle;
        this.ivCam = ivCam;
        this.clFavorite = clFavorite;
        this.clLead = clLead;
        this.clSchedule = clSchedule;
        this.clShare = clShare;
        this.viewTop = viewTop;
        this.viewTop2 = viewTop2;
        this.viewTopDevider1 = viewTopDevider1;
        this.viewTopDevider2 = viewTopDevider2;
        this.viewTopDevider3 = viewTopDevider3;
    }
}
