/*
 * Abstract base for a search-list layout that stores the views and included bindings a generated
 * subclass hands over, exposing most of them under more than one name. The static bind finds or
 * creates the binding for a view already inflated from such a layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSearchListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final com.belrovio.customviews.CustomTextView titleText;

    /**
     * May be null. titleBar and titleBarInclude hold this same reference, so they are null
     * whenever it is.
     */
    @Nullable
    public final ProfileHeaderBinding3 appTitleBinding;

    @NonNull
    public final SearchBarBinding searchBarBinding;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * layoutSearchContainer and contentLayout are both relativeLayout2, while emptyLayout is
     * relativeLayout1.
     */
    public final RelativeLayout layoutSearchContainer;
    public final SearchBarBinding searchInclude;
    public final ProfileHeaderBinding3 titleBarInclude;
    /**
     * emptyMessageView and titleText are one CustomTextView.
     */
    public final com.belrovio.customviews.CustomTextView emptyMessageView;
    /**
     * resultsLayout holds the AppBarLayout passed as appbar.
     */
    public final com.google.android.material.appbar.AppBarLayout resultsLayout;
    /**
     * searchBar, searchInclude and searchBarBinding all hold the same included binding.
     */
    public final SearchBarBinding searchBar;
    public final ProfileHeaderBinding3 titleBar;

    public BaseSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appbar,
        com.google.android.material.appbar.CollapsingToolbarLayout cToolbar,
        com.belrovio.customviews.CustomTextView customTextView,
        ProfileHeaderBinding3 appTitleBinding,
        SearchBarBinding searchBarBinding,
        RelativeLayout relativeLayout1,
        RelativeLayout relativeLayout2,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = appTitleBinding;
        this.searchBar = searchBarBinding;
        this.resultsLayout = appbar;
        this.emptyMessageView = customTextView;
        this.titleBarInclude = appTitleBinding;
        this.searchInclude = searchBarBinding;
        this.layoutSearchContainer = relativeLayout2;
        this.titleText = customTextView;
        this.appTitleBinding = appTitleBinding;
        this.searchBarBinding = searchBarBinding;
        this.emptyLayout = relativeLayout1;
        this.contentLayout = relativeLayout2;
        this.recyclerView = recyclerView;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static BaseSearchListBinding bind(View view) {
        // Returns the view's existing binding or one built from its layout tag. The generic result
        // is cast to this type, so a view from an unrelated layout fails the cast.
        return DataBindingUtil.bind(view);
    }
}
