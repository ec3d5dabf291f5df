package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

public abstract class WhiteListItemBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final CustomTextView actionText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final CustomImageView coverImage;
    @NonNull
    public final CustomTextView detailText;
    @NonNull
    public final CustomImageView photoImage;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments are matched by position and renamed when stored. For example, the seventh
     * argument, textName, becomes titleText, and the tenth, textMobile, becomes actionText, so
     * callers have to follow this exact order.
     */
    public WhiteListItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , com.belrovio.customviews.CustomTextView textCount
            , com.belrovio.customviews.CircleImageView ivCompanyLogo
            , com.belrovio.customviews.CustomCircleView circleView
            , com.belrovio.customviews.CustomImageView ivMember
            , com.belrovio.customviews.CustomImageView ivCompany
            , com.belrovio.customviews.CustomTextView textRole
            , com.belrovio.customviews.CustomTextView textName
            , com.belrovio.customviews.CustomTextView textCompany
            , com.belrovio.customviews.CustomTextView textLocation
            , com.belrovio.customviews.CustomTextView textMobile
            , androidx.constraintlayout.widget.ConstraintLayout layoutItem
            , io.github.florent37.shapeofview.shapes.RoundRectView roundView
            , androidx.constraintlayout.widget.ConstraintLayout layoutMain
            , androidx.constraintlayout.widget.ConstraintLayout layoutRole
            , androidx.constraintlayout.widget.ConstraintLayout layoutWebsite
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount
        );
        // The logo becomes avatarImage, ivMember becomes photoImage, and ivCompany becomes
        // coverImage. Both image arguments share the CustomImageView type, so swapping them would
        // not be caught at compile time.
        this.avatarImage = ivCompanyLogo;
        this.photoImage = ivMember;
        this.coverImage = ivCompany;
        this.titleText = textName;
        // textCompany is exposed as subtitleText and textLocation as detailText. textRole and
        // textCount are not given fields.
        this.subtitleText = textCompany;
        this.detailText = textLocation;
        this.actionText = textMobile;
        // layoutMain becomes contentLayout, and rootLayout keeps its own name.
        this.contentLayout = layoutMain;
        this.rootLayout = rootLayout;
    }

    @Nullable
    public static WhiteListItemBinding bind(@NonNull View view) {
        // Binds the view against the item_card_white_list layout using the default component
        // registered through DataBindingUtil, if any, and casts the result to this class. The
        // method is marked @Nullable, so callers have to handle a null result.
        return (WhiteListItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_card_white_list);
    }

}
