package app.databinding2;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

public abstract class ProfileBinding2 extends ViewDataBinding {
    @NonNull
    public final CustomTextView commentText;
    @NonNull
    public final ImageView fifthIcon;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView fourthIcon;
    @NonNull
    public final ConstraintLayout firstRow;
    @NonNull
    public final ConstraintLayout fourthRow;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final CustomTextView likeText;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ConstraintLayout secondRow;
    @NonNull
    public final CustomTextView shareText;
    @NonNull
    public final ImageView sixthIcon;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final ConstraintLayout thirdRow;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final com.belrovio.customviews.CircleImageView avatarImage;
    @NonNull
    public final com.belrovio.customviews.CircleImageView backgroundAvatar;
    @NonNull
    public final CustomTextView countText;
    @NonNull
    public final CustomTextView followText;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final com.belrovio.customviews.CustomConstraintLayout actionLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fifthRow;
    @NonNull
    public final CustomTextView nameText;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final View thirdDivider;
    @NonNull
    public final View fourthDivider;
    @NonNull
    public final View fifthDivider;
    @NonNull
    public final View sixthDivider;
    @NonNull
    public final View seventhDivider;
    @NonNull
    public final View eighthDivider;
    @NonNull
    public final View ninthDivider;
    @NonNull
    public final View tenthDivider;
    public final com.belrovio.customviews.CircleImageView accentBorder;
    public final View accentDivider;
    public final View accentIcon;
    public final com.belrovio.customviews.CircleImageView accentLabel;
    public final ImageView backgroundLayout;
    public final ImageView backgroundView;
    public final com.belrovio.customviews.CircleImageView bannerImage;
    public final View dashLineFont;
    public final View dashLineFontAlt;
    public final View dashLineRowBack;
    public final View dashLineTagline;
    public final View dashLineTheme;
    public final View dashLineThemeAlt;
    public final View iconFirst;
    public final View iconFourth;
    public final View iconSecond;
    public final View iconSixth;
    public final View iconThird;
    public final com.belrovio.customviews.CircleImageView layoutContact;
    public final com.belrovio.customviews.CircleImageView layoutFooter;
    public final CustomTextView layoutHeader;
    public final com.belrovio.customviews.CircleImageView layoutStats;
    public final CustomTextView layoutTags;
    public final com.belrovio.customviews.CustomConstraintLayout roundRect;
    public final CustomTextView titleEighth;
    public final CustomTextView titleFifth;
    public final CustomTextView titleFirst;
    public final CustomTextView titleFourth;
    public final CustomTextView titleSecond;
    public final CustomTextView titleSixth;

    public ProfileBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , com.belrovio.customviews.CircleImageView avatarImage
            , com.belrovio.customviews.CircleImageView backgroundAvatar
            , CustomTextView nameText
            , CustomTextView titleText
            , CustomTextView subtitleText
            , CustomTextView countText
            , CustomTextView followText
            , CustomTextView likeText
            , CustomTextView shareText
            , CustomTextView commentText
            , io.github.florent37.shapeofview.shapes.CircleView backgroundHeart
            , io.github.florent37.shapeofview.shapes.CircleView backgroundStar
            , io.github.florent37.shapeofview.shapes.CircleView backgroundLink
            , io.github.florent37.shapeofview.shapes.CircleView backgroundProtect
            , ImageView firstIcon
            , ImageView secondIcon
            , ImageView thirdIcon
            , ImageView fourthIcon
            , ImageView fifthIcon
            , ImageView sixthIcon
            , ImageView badgePremium
            , ImageView badgeTypeFive
            , ImageView badgeCertified
            , ImageView badgeTypeEight
            , androidx.constraintlayout.widget.ConstraintLayout headerLayout
            , com.belrovio.customviews.CustomConstraintLayout actionLayout
            , androidx.constraintlayout.widget.ConstraintLayout firstRow
            , androidx.constraintlayout.widget.ConstraintLayout secondRow
            , androidx.constraintlayout.widget.ConstraintLayout layoutSeven
            , androidx.constraintlayout.widget.ConstraintLayout thirdRow
            , io.github.florent37.shapeofview.shapes.RoundRectView roundFour
            , io.github.florent37.shapeofview.shapes.RoundRectView roundEight
            , io.github.florent37.shapeofview.shapes.RoundRectView roundTen
            , io.github.florent37.shapeofview.shapes.RoundRectView roundEleven
            , android.widget.RelativeLayout caseLayout
            , HorizontalScrollView scrollView
            , android.widget.LinearLayout packageLayout
            , androidx.constraintlayout.widget.ConstraintLayout layoutFifteen
            , androidx.constraintlayout.widget.ConstraintLayout fourthRow
            , io.github.florent37.shapeofview.shapes.RoundRectView roundTwelve
            , androidx.constraintlayout.widget.ConstraintLayout fifthRow
            , View firstDivider
            , View secondDivider
            , View thirdDivider
            , View fourthDivider
            , View fifthDivider
            , View sixthDivider
            , View seventhDivider
            , View eighthDivider
            , View ninthDivider
            , View tenthDivider
    ) {
        // The superclass receives only the component, root and field count; every view reference
        // is kept in this class.
        super(bindingComponent, root, localFieldCount
        );
        // titleFirst, titleSecond, titleFourth, titleFifth, titleSixth and titleEighth all hold
        // followText. If text is set through titleFirst and then titleSixth, only the second text
        // remains, because both writes go to one view.
        this.titleSixth = followText;
        this.titleSecond = followText;
        this.titleFourth = followText;
        this.titleFirst = followText;
        this.titleFifth = followText;
        this.titleEighth = followText;
        // roundRect is the actionLayout container under a second name, typed as the same
        // CustomConstraintLayout.
        this.roundRect = actionLayout;
        // layoutTags is the shareText view, and layoutHeader, two lines down, is likeText.
        this.layoutTags = shareText;
        // layoutStats, layoutFooter, layoutContact, bannerImage, accentLabel and accentBorder all
        // hold avatarImage. An image loaded into any one of them replaces the avatar.
        this.layoutStats = avatarImage;
        this.layoutHeader = likeText;
        this.layoutFooter = avatarImage;
        this.layoutContact = avatarImage;
        // iconFirst, iconSecond, iconThird, iconFourth, iconSixth and accentIcon are typed as
        // plain View and all hold the fifthDivider argument. Hiding one of them hides that
        // divider.
        this.iconThird = fifthDivider;
        this.iconSixth = fifthDivider;
        this.iconSecond = fifthDivider;
        this.iconFourth = fifthDivider;
        this.iconFirst = fifthDivider;
        // dashLineTheme, dashLineThemeAlt, dashLineRowBack, dashLineFontAlt, dashLineFont and
        // accentDivider all hold secondDivider. dashLineTagline alone takes seventhDivider, so
        // changing it leaves the other dash lines untouched.
        this.dashLineThemeAlt = secondDivider;
        this.dashLineTheme = secondDivider;
        this.dashLineTagline = seventhDivider;
        this.dashLineRowBack = secondDivider;
        this.dashLineFontAlt = secondDivider;
        this.dashLineFont = secondDivider;
        this.bannerImage = avatarImage;
        // backgroundView and backgroundLayout both hold the fifthIcon ImageView, the same object
        // stored in fifthIcon below.
        this.backgroundView = fifthIcon;
        this.backgroundLayout = fifthIcon;
        this.accentLabel = avatarImage;
        this.accentIcon = fifthDivider;
        this.accentDivider = secondDivider;
        this.accentBorder = avatarImage;
        // From here on, each field takes the argument of the same name. These assignments are the
        // ones the aliases above depend on.
        this.avatarImage = avatarImage;
        this.backgroundAvatar = backgroundAvatar;
        this.nameText = nameText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.followText = followText;
        this.likeText = likeText;
        this.shareText = shareText;
        this.commentText = commentText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.headerLayout = headerLayout;
        this.actionLayout = actionLayout;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.scrollView = scrollView;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.fifthDivider = fifthDivider;
        this.sixthDivider = sixthDivider;
        this.seventhDivider = seventhDivider;
        this.eighthDivider = eighthDivider;
        this.ninthDivider = ninthDivider;
        this.tenthDivider = tenthDivider;
    }

    public static final int bindingVersion = 0;

    /** Binds a view inflated from one of this binding's layouts. */
    public static ProfileBinding2 bind(View view) {
        // The generic result of DataBindingUtil.bind is cast to ProfileBinding2 on return, so a
        // view bound to another binding class raises a ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
