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

    /**
     * backgroundImage comes before coverImage in the parameter list. Both are CustomImageView, so
     * swapping them at a call site compiles without error.
     */
    public AppBarBinding3(Object obj, View view, int i,
        AppBarLayout appBar, CircleImageView avatar,
        CustomImageView backgroundImage, CustomImageView coverImage,
        CollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar) {
        super(obj, view, i);
        this.appBarLayout = appBar;
        this.appBar = appBar;
        this.avatar = avatar;
        this.coverImage = coverImage;
        this.backgroundImage = backgroundImage;
        // The CollapsingToolbarLayout argument is stored as collapsingToolbar.
        this.collapsingToolbar = collapsingToolbarLayout;
    }
}
