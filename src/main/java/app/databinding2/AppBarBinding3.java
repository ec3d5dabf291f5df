/*
 * Abstract data-binding holder for a collapsing app bar: the constructor takes the app bar, an
 * avatar, two image views and a collapsing toolbar layout, and stores each in one or more public
 * final fields. Several fields are extra names for the same view object. tvTitle, titleView,
 * civLeft and appBarLayout all read back the very AppBarLayout held in appBar, so code using any
 * of those names acts on one shared view.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class AppBarBinding3 extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final CircleImageView avatar;

    public final CustomImageView backgroundImage;

    public final CustomImageView coverImage;

    public final CollapsingToolbarLayout collapsingToolbar;
    public final AppBarLayout appBarLayout;
    public final CustomImageView actionButton;
    public final CustomImageView backButton;
    public final CustomImageView backView;
    public final AppBarLayout civLeft;
    public final CustomImageView civRightOne;
    public final CustomImageView civRightTwo;
    public final CustomImageView rightOneView;
    public final CustomImageView rightTwoView;
    public final CustomImageView secondActionButton;
    public final AppBarLayout titleView;
    public final AppBarLayout tvTitle;

    /**
     * obj, view and i are passed unchanged to ViewDataBinding. The view arguments are positional,
     * and backgroundImage and coverImage share a type, so passing them in swapped order compiles
     * but exchanges every field derived from them.
     */
    public AppBarBinding3(Object obj, View view, int i,
        AppBarLayout appBar, CircleImageView avatar,
        CustomImageView backgroundImage, CustomImageView coverImage,
        CollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar) {
        super(obj, view, i);
        this.tvTitle = appBar;
        this.titleView = appBar;
        // secondActionButton, rightTwoView and civRightTwo point at the coverImage view.
        // rightOneView, civRightOne, backView, backButton and actionButton point at
        // backgroundImage. A listener or visibility change set through any alias therefore affects
        // the shared view.
        this.secondActionButton = coverImage;
        this.rightTwoView = coverImage;
        this.rightOneView = backgroundImage;
        this.civRightTwo = coverImage;
        this.civRightOne = backgroundImage;
        this.civLeft = appBar;
        this.backView = backgroundImage;
        this.backButton = backgroundImage;
        this.actionButton = backgroundImage;
        this.appBarLayout = appBar;
        this.appBar = appBar;
        this.avatar = avatar;
        this.coverImage = coverImage;
        this.backgroundImage = backgroundImage;
        this.collapsingToolbar = collapsingToolbarLayout;
    }
}
