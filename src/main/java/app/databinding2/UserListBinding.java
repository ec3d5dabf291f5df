package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomTextView;

public abstract class UserListBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView nameText;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final CustomTextView timeText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final CustomTextView statusText;
    @NonNull
    public final RecyclerView recyclerView;
    public final CustomTextView cbtnAddBanner;
    public final CustomTextView cbtnAddMedia;
    public final CircleImageView civLogo;
    public final ImageView ivBanner;
    public final CustomTextView loadingView;
    public final RecyclerView mediaRecycler;
    public final RecyclerView rvMedia;
    public final CustomTextView tvCategory;
    public final CustomTextView tvName;

    public UserListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , CustomTextView statusText
            , CustomTextView subtitleText
            , CircleImageView avatarImage
            , CustomTextView titleText
            , CustomTextView subtitleTwoText
            , CustomTextView timeText
            , CustomTextView subtitleThreeText
            , ImageView iconImage
            , android.widget.FrameLayout progressBar
            , androidx.constraintlayout.widget.ConstraintLayout headerLayout
            , androidx.constraintlayout.widget.ConstraintLayout layoutBlockedTwo
            , RecyclerView recyclerView
            , ImageView ivNotification
    ) {
        // Only the component, root and field count go to the superclass; every stored view is kept
        // here.
        super(bindingComponent, root, localFieldCount
        );
        // nameText and tvName both take the subtitleThreeText argument, the seventh view
        // parameter, not titleText. Text written through nameText therefore appears in that view.
        this.tvName = subtitleThreeText;
        this.tvCategory = timeText;
        this.rvMedia = recyclerView;
        this.mediaRecycler = recyclerView;
        this.loadingView = statusText;
        this.ivBanner = iconImage;
        this.civLogo = avatarImage;
        this.cbtnAddMedia = subtitleText;
        this.cbtnAddBanner = statusText;
        this.nameText = subtitleThreeText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.timeText = timeText;
        this.statusText = statusText;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
    }

    public static final int bindingVersion = 0;

    /** Binds a view inflated from one of this binding's layouts. */
    public static UserListBinding bind(View view) {
        // The generic result is cast to UserListBinding on return, so a view bound to another
        // binding class throws a ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
