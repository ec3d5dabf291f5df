package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;

public abstract class CardItemBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final CustomTextView statusText;
    @NonNull
    public final CustomConstraintLayout contentLayout;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final CustomTextView countText;
    @NonNull
    public final CustomTextView detailText;
    @NonNull
    public final ImageView rightIcon;
    public final CustomTextView hostText;

    public CardItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , CircleImageView avatarImage
            , CustomTextView titleText
            , CustomTextView subtitleText
            , CustomTextView statusText
            , CustomTextView detailText
            , CustomTextView countText
            , ImageView leftIcon
            , ImageView rightIcon
            , ImageView ivClose
            , CustomConstraintLayout contentLayout
            , com.google.android.material.card.MaterialCardView root1
    ) {
        super(bindingComponent, root, localFieldCount
        );
        // Both hostText and detailText are read from the detailText argument rather than from each
        // other, so the order of these two assignments has no effect.
        this.hostText = detailText;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.countText = countText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.contentLayout = contentLayout;
    }

    public static final int bindingVersion = 0;
}
