/*
 * Holds the views of a cards-tab screen. It has five sections, each with a title, a see-all label,
 * a container and a list. The constructor takes generic names (header, body, footer, action and
 * section layouts, recyclerOne to recyclerFive, various text views) and stores each one again
 * under section names. Several public fields are therefore aliases: changing a view through one
 * name changes it under every other name that points at it. The requestText argument is not stored
 * in any field.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomTextView;

public abstract class OrgDetailBinding2 extends ViewDataBinding {
    public final CustomTextView nameText;
    public final CustomTextView titleText;
    public final CustomTextView emailText;
    public final CustomTextView phoneText;
    public final CustomTextView websiteText;
    public final CustomTextView addressText;
    public final CustomTextView aboutText;
    public final CustomTextView tagText;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final NestedScrollView scrollView;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout actionLayout;
    public final ConstraintLayout sectionLayout;
    /**
     * recyclerOne to recyclerFive are stored again as rvBusinessCards, rvEntryPasses,
     * rvMembershipCards, rvPersonalCards and rvRecentlyUsed, in that order.
     */
    public final RecyclerView recyclerOne;
    public final RecyclerView recyclerTwo;
    public final RecyclerView recyclerThree;
    public final RecyclerView recyclerFour;
    public final RecyclerView recyclerFive;
    public final CustomTextView ctvBusinessSeeAll;
    public final CustomTextView ctvBusinessTitle;
    public final CustomTextView ctvEntrySeeAll;
    public final CustomTextView ctvMembershipSeeAll;
    public final CustomTextView ctvPersonalSeeAll;
    /**
     * Each section container shares an object with another field. For example, hiding
     * layoutMembershipCards also hides businessEmptyView, because both hold footerLayout.
     */
    public final ConstraintLayout layoutBusinessCards;
    public final ConstraintLayout layoutEntryPasses;
    public final ConstraintLayout layoutMembershipCards;
    public final ConstraintLayout layoutPersonalCards;
    public final ConstraintLayout layoutRecentlyUsed;
    public final RecyclerView rvBusinessCards;
    public final RecyclerView rvEntryPasses;
    public final RecyclerView rvMembershipCards;
    public final RecyclerView rvPersonalCards;
    public final RecyclerView rvRecentlyUsed;
    public final CustomTextView ctvPersonalTitle;
    public final CustomTextView ctvMembershipTitle;
    public final CustomTextView ctvEntryTitle;
    public final ConstraintLayout personalEmptyView;
    public final CustomTextView personalSeeAllViews;
    public final ConstraintLayout countView;
    public final CustomTextView seeAllViews;
    public final ConstraintLayout businessEmptyView;
    public final CustomTextView businessSeeAllViews;
    public final ConstraintLayout membershipEmptyView;
    public final ConstraintLayout entryPassEmptyView;
    public final CustomTextView entryPassSeeAllViews;

    public OrgDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView nameText
        , CustomTextView titleText
        , CustomTextView emailText
        , CustomTextView phoneText
        , CustomTextView websiteText
        , CustomTextView addressText
        , CustomTextView aboutText
        , CustomTextView tagText
        , CustomTextView requestText
        , ConstraintLayout headerLayout
        , ConstraintLayout bodyLayout
        , NestedScrollView scrollView
        , ConstraintLayout footerLayout
        , ConstraintLayout actionLayout
        , ConstraintLayout sectionLayout
        , RecyclerView recyclerOne
        , RecyclerView recyclerTwo
        , RecyclerView recyclerThree
        , RecyclerView recyclerFour
        , RecyclerView recyclerFive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The entry-pass title is the view passed as emailText.
        this.ctvEntryTitle = emailText;
        // The sections of the cards tab, as each section's item listener names them: personal,
        // business (countView), membership (business*), recently used (membership*), entry passes.
        this.personalEmptyView = actionLayout;
        // Each see-all label is one shared text view. tagText serves personal, titleText serves
        // seeAllViews and business, addressText serves business and membership, and phoneText
        // serves entry passes.
        this.personalSeeAllViews = tagText;
        this.countView = headerLayout;
        this.seeAllViews = titleText;
        // footerLayout serves as both businessEmptyView and layoutMembershipCards.
        this.businessEmptyView = footerLayout;
        this.businessSeeAllViews = addressText;
        // sectionLayout serves as both membershipEmptyView and layoutRecentlyUsed.
        this.membershipEmptyView = sectionLayout;
        this.entryPassEmptyView = bodyLayout;
        this.entryPassSeeAllViews = phoneText;
        // websiteText and aboutText give the membership and personal titles, and nameText gives
        // the business title.
        this.ctvMembershipTitle = websiteText;
        this.ctvPersonalTitle = aboutText;
        this.rvRecentlyUsed = recyclerFive;
        this.rvPersonalCards = recyclerFour;
        this.rvMembershipCards = recyclerThree;
        this.rvEntryPasses = recyclerTwo;
        this.rvBusinessCards = recyclerOne;
        this.layoutRecentlyUsed = sectionLayout;
        this.layoutPersonalCards = actionLayout;
        this.layoutMembershipCards = footerLayout;
        this.layoutEntryPasses = bodyLayout;
        this.layoutBusinessCards = headerLayout;
        this.ctvPersonalSeeAll = tagText;
        this.ctvMembershipSeeAll = addressText;
        this.ctvEntrySeeAll = phoneText;
        this.ctvBusinessTitle = nameText;
        this.ctvBusinessSeeAll = titleText;
        // The generic names are kept as well, so any of the names above can be used to reach the
        // same view.
        this.nameText = nameText;
        this.titleText = titleText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.websiteText = websiteText;
        this.addressText = addressText;
        this.aboutText = aboutText;
        this.tagText = tagText;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.scrollView = scrollView;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.sectionLayout = sectionLayout;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.recyclerThree = recyclerThree;
        this.recyclerFour = recyclerFour;
        this.recyclerFive = recyclerFive;
    }
}
