/*
 * Holds typed references to the views of a card details screen, so callers reach each view through
 * a named final field instead of looking it up by id. Because the class is abstract, a subclass
 * finds the views and passes them to the constructor. The constructor hands the binding component,
 * root and observed-field count to ViewDataBinding, then stores the views; several fields receive
 * the same argument and so name the same view. The static bind method gets or creates a binding
 * for an existing view through DataBindingUtil.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CardDetailsBinding extends ViewDataBinding {

    /**
     * A blank static final, so the static block below must assign it exactly once before the class
     * is used; it holds 0.
     */
    public static final int VERSION;

    public final AppBarLayout appBarLayout;

    public final CustomTextView addressText;

    public final CustomTextView companyText;

    public final CustomTextView nameText;

    public final CustomTextView mobileText;

    public final CustomTextView jobTitleText;

    public final CustomTextView shareText;

    public final CustomTextView linkText;

    public final CustomTextView emailText;

    public final CircleImageView profileImage;

    public final CustomImageView bannerImage;

    public final CustomTextView titleText2;

    public final CustomTextView titleText;

    public final CustomTextView cardTitleText;

    public final CustomTextView footerText;

    public final CustomTextView phoneText;

    /**
     * A nested layout's binding rather than a single view; imageViewerLayout receives the same
     * GestureImageBinding argument, so both fields reach the same nested views.
     */
    public final GestureImageBinding sharedLayoutBinding;

    public final CustomImageView coverImage;

    public final ImageView headerImage;

    public final ConstraintLayout headerLayout;

    public final RelativeLayout leftLayout;

    public final RelativeLayout rightLayout;

    public final ConstraintLayout bannerLayout;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final FrameLayout progressFrame;

    public final ConstraintLayout toolbarLayout;

    public final ConstraintLayout bottomBanner;

    public final NestedScrollView scrollView;

    public final ConstraintLayout scrollContainer;

    public final ConstraintLayout innerLayout;

    public final CustomConstraintLayout customContentLayout;

    public final ConstraintLayout containerLayout;

    public final RecyclerView cardsList;

    public final RecyclerView contactsList;

    public final RecyclerView mediaList;

    public final RecyclerView linksList;

    public final RecyclerView tagsList;

    public final RecyclerView actionsList;

    public final RecyclerView extraList;

    public final Toolbar toolbar;
    /**
     * These fields are filled from the same constructor arguments as the fields above, so many are
     * second or third names for one view; for example customTextView4 ends up in mobileText,
     * inviteButton and emptyCardsView.
     */
    public final CustomTextView addDivisionButton;
    public final RecyclerView addressLayout;
    public final CustomTextView backIcon;
    public final CustomTextView cardsHeader;
    public final RecyclerView cardsRecycler;
    public final RelativeLayout checkInLayout;
    public final RelativeLayout checkOutLayout;
    public final CircleImageView civLogo;
    public final CustomTextView descriptionLayout;
    public final CustomTextView divisionFullButton;
    public final ImageView emailLayout;
    public final CustomTextView emptyCardsView;
    public final GestureImageBinding imageViewerLayout;
    public final CustomTextView inviteButton;
    public final ImageView ivBanner;
    public final CustomTextView joinButton;
    public final CustomConstraintLayout layoutStatusInfo;
    public final ConstraintLayout logEntryLayout;
    public final ConstraintLayout mediaLayout;
    public final CustomTextView mediaSeeAllButton;
    public final CustomImageView moreButton;
    public final ImageView phoneLayout;
    public final RecyclerView rvAddresses;
    public final RecyclerView rvEmails;
    public final RecyclerView rvMedia;
    public final RecyclerView rvWebsites;
    public final RecyclerView rvWorkingPeople;
    public final CustomTextView seeAllPeopleButton;
    public final CustomTextView subOrganizationLayout;
    public final CustomTextView tvCategory;
    public final CustomTextView tvCheckIn;
    public final CustomTextView tvCheckOut;
    public final CustomTextView tvDescription;
    public final CustomTextView tvOrganizationName;
    public final CustomTextView tvStatus;
    public final CustomTextView viewAllButton;
    public final RecyclerView websiteLayout;
    public final CustomTextView workingPeopleLayout;
    public final CustomImageView backButton;
    public final RecyclerView rvSubOrganizations;
    public final RecyclerView rvPhoneNumbers;

    static {
        VERSION = 0;
    }

    /**
     * Arguments are positional and many share a type, so a swapped pair still compiles but wires
     * the wrong view; callers must match this order exactly. The assignments only copy arguments,
     * so their order in the body does not matter, but each final field must be set exactly once
     * here.
     */
    public CardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CustomTextView customTextView, CustomTextView customTextView2, CustomTextView customTextView3, CustomTextView customTextView4, CustomTextView customTextView5, CustomTextView customTextView6, CustomTextView customTextView7, CustomTextView customTextView8, CircleImageView circleImageView, CustomImageView customImageView, CustomTextView customTextView9, CustomTextView customTextView10, CustomTextView customTextView11, CustomTextView customTextView12, CustomTextView customTextView13, CustomTextView customTextView14, CustomTextView customTextView15, CustomTextView customTextView16, CustomTextView customTextView17, GestureImageBinding gestureImageBinding, CustomImageView customImageView2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ConstraintLayout constraintLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RoundRectView roundRectView, ConstraintLayout constraintLayout2, RoundRectView roundRectView2, CollapsingToolbarLayout collapsingToolbarLayout, ConstraintLayout constraintLayout3, FrameLayout frameLayout, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, FrameLayout frameLayout2, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, NestedScrollView nestedScrollView, ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9, ConstraintLayout constraintLayout10, CustomConstraintLayout customConstraintLayout, ConstraintLayout constraintLayout11, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, RecyclerView recyclerView5, RecyclerView recyclerView6, RecyclerView recyclerView7, Toolbar toolbar, View view, View view2) {
        // Java requires this call first; ViewDataBinding records the binding component, the root
        // view and _localFieldCount, the number of observable fields it will track.
        super(_bindingComponent, _root, _localFieldCount);
        // recyclerView6 is also stored in actionsList below, so both fields hold the same list.
        this.rvPhoneNumbers = recyclerView6;
        this.rvSubOrganizations = recyclerView2;
        this.backButton = customImageView2;
        this.workingPeopleLayout = customTextView16;
        this.websiteLayout = recyclerView7;
        this.viewAllButton = customTextView7;
        this.tvStatus = customTextView8;
        this.tvOrganizationName = customTextView15;
        this.tvDescription = customTextView10;
        this.tvCheckOut = customTextView12;
        this.tvCheckIn = customTextView11;
        this.tvCategory = customTextView14;
        this.subOrganizationLayout = customTextView9;
        // customTextView7 also fills viewAllButton above and linkText below, so text or listeners
        // set through any of the three fields act on one view.
        this.seeAllPeopleButton = customTextView7;
        this.rvWorkingPeople = recyclerView5;
        this.rvWebsites = recyclerView7;
        this.rvMedia = recyclerView4;
        this.rvEmails = recyclerView3;
        // recyclerView fills rvAddresses, addressLayout and cardsList alike; setting an adapter
        // through one replaces the adapter seen through the other two.
        this.rvAddresses = recyclerView;
        this.phoneLayout = imageView5;
        this.moreButton = customImageView;
        this.mediaSeeAllButton = customTextView6;
        this.mediaLayout = constraintLayout7;
        this.logEntryLayout = constraintLayout2;
        this.layoutStatusInfo = customConstraintLayout;
        this.joinButton = customTextView5;
        this.ivBanner = imageView;
        this.inviteButton = customTextView4;
        this.imageViewerLayout = gestureImageBinding;
        // Shares customTextView4 with inviteButton and mobileText, so changing its visibility
        // changes theirs too.
        this.emptyCardsView = customTextView4;
        this.emailLayout = imageView2;
        this.divisionFullButton = customTextView3;
        this.descriptionLayout = customTextView10;
        this.civLogo = circleImageView;
        this.checkOutLayout = relativeLayout2;
        this.checkInLayout = relativeLayout;
        // The same RecyclerView as rvWorkingPeople and tagsList (all recyclerView5).
        this.cardsRecycler = recyclerView5;
        this.cardsHeader = customTextView16;
        this.backIcon = customTextView2;
        this.addressLayout = recyclerView;
        this.addDivisionButton = customTextView;
        this.appBarLayout = appBarLayout;
        this.addressText = customTextView;
        this.companyText = customTextView2;
        this.nameText = customTextView3;
        this.mobileText = customTextView4;
        this.jobTitleText = customTextView5;
        this.shareText = customTextView6;
        this.linkText = customTextView7;
        this.emailText = customTextView8;
        // profileImage, sharedLayoutBinding and coverImage below reuse circleImageView,
        // gestureImageBinding and customImageView2, which civLogo, imageViewerLayout and
        // backButton already hold.
        this.profileImage = circleImageView;
        this.bannerImage = customImageView;
        this.titleText2 = customTextView10;
        this.titleText = customTextView11;
        this.cardTitleText = customTextView12;
        this.footerText = customTextView14;
        this.phoneText = customTextView15;
        this.sharedLayoutBinding = gestureImageBinding;
        this.coverImage = customImageView2;
        this.headerImage = imageView;
        this.headerLayout = constraintLayout;
        this.leftLayout = relativeLayout;
        this.rightLayout = relativeLayout2;
        this.bannerLayout = constraintLayout2;
        this.contentLayout = constraintLayout4;
        this.footerLayout = constraintLayout5;
        this.progressFrame = frameLayout2;
        this.toolbarLayout = constraintLayout6;
        this.bottomBanner = constraintLayout7;
        this.scrollView = nestedScrollView;
        this.scrollContainer = constraintLayout9;
        this.innerLayout = constraintLayout10;
        this.customContentLayout = customConstraintLayout;
        this.containerLayout = constraintLayout11;
        this.cardsList = recyclerView;
        this.contactsList = recyclerView2;
        this.mediaList = recyclerView3;
        this.linksList = recyclerView4;
        this.tagsList = recyclerView5;
        this.actionsList = recyclerView6;
        this.extraList = recyclerView7;
        this.toolbar = toolbar;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static CardDetailsBinding bind(View view) {
        // The generic result is cast to CardDetailsBinding as it is returned, so a view whose
        // binding is another class fails with ClassCastException here. DataBindingUtil reuses a
        // binding already attached to the view rather than making a second one.
        return DataBindingUtil.bind(view);
    }
}
