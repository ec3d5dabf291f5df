/*
 * Exposes the views of a screen built from a coordinator layout, a collapsing toolbar, a tab row,
 * two recycler lists and two included bindings of types NoDataBinding2 and SearchBarBinding. A
 * concrete subclass passes the views in, and the constructor files many of them under two or three
 * names. As a result, fields such as viewMoreButton and subtitleText end up as the very same text
 * view, and a change through one shows through all its names.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class CollapsingHeaderBinding4 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collToolbar;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout frCoordinator;
    public final CustomTextView ctvTitle;

    public final CustomTextView ctvNumber;

    public final CustomTextView ctvEmail;


    public final NoDataBinding2 headerBinding;
    public final SearchBarBinding searchBinding;
    public final FrameLayout resultFrame;
    public final LinearLayout llTabOption;

    public final RelativeLayout rlBottomUI;


    public final androidx.recyclerview.widget.RecyclerView rvList;
    public final androidx.recyclerview.widget.RecyclerView rvSuggestionList;
    public final RelativeLayout bottomBar;
    public final FrameLayout contentFrame;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final NoDataBinding2 emptyBinding;
    public final com.belrovio.customviews.CustomTextView captionText;
    public final androidx.recyclerview.widget.RecyclerView cardsList;
    public final android.widget.FrameLayout collapsingToolbar;
    public final com.belrovio.customviews.CustomTextView memberSection;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.recyclerview.widget.RecyclerView requestRecycler;
    public final android.widget.LinearLayout requestSection;
    public final SearchBarBinding searchBar;
    public final com.belrovio.customviews.CustomTextView subtitleText;
    public final android.widget.LinearLayout tabRow;
    public final ConstraintLayout titleText;
    public final com.belrovio.customviews.CustomTextView viewMoreButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * llHeader is kept only as titleText, which is typed ConstraintLayout.
     */
    public CollapsingHeaderBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , com.google.android.material.appbar.CollapsingToolbarLayout collToolbar
            , androidx.coordinatorlayout.widget.CoordinatorLayout frCoordinator
            , com.belrovio.customviews.CustomTextView ctvTitle
            , com.belrovio.customviews.CustomTextView ctvNumber
            , com.belrovio.customviews.CustomTextView ctvEmail
            , NoDataBinding2 headerBinding
            , SearchBarBinding searchBinding
            , android.widget.FrameLayout resultFrame
            , ConstraintLayout llHeader
            , android.widget.LinearLayout llTabOption
            , android.widget.RelativeLayout rlBottomUI
            , androidx.recyclerview.widget.RecyclerView rvList
            , androidx.recyclerview.widget.RecyclerView rvSuggestionList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // ctvTitle is shared by viewMoreButton, subtitleText and ctvTitle, so all three change
        // together.
        this.viewMoreButton = ctvTitle;
        this.titleText = llHeader;
        this.tabRow = llTabOption;
        this.subtitleText = ctvTitle;
        this.searchBar = searchBinding;
        // llTabOption backs tabRow, requestSection and llTabOption.
        this.requestSection = llTabOption;
        // rvSuggestionList backs requestRecycler, recyclerView and rvSuggestionList, while
        // cardsList is the other list, rvList.
        this.requestRecycler = rvSuggestionList;
        this.recyclerView = rvSuggestionList;
        // ctvNumber backs memberSection, captionText and ctvNumber. ctvEmail is kept only under
        // its own name.
        this.memberSection = ctvNumber;
        // collapsingToolbar is declared as FrameLayout but holds the CollapsingToolbarLayout,
        // which is valid because that class extends FrameLayout. Callers that need its own methods
        // use collToolbar.
        this.collapsingToolbar = collToolbar;
        this.cardsList = rvList;
        this.captionText = ctvNumber;
        // emptyBinding and headerBinding are the same NoDataBinding2, and searchBar and
        // searchBinding above are the same SearchBarBinding.
        this.emptyBinding = headerBinding;
        this.coordinatorLayout = frCoordinator;
        this.contentFrame = resultFrame;
        this.bottomBar = rlBottomUI;
        this.collToolbar = collToolbar;
        this.frCoordinator = frCoordinator;
        this.ctvTitle = ctvTitle;
        this.ctvNumber = ctvNumber;
        this.ctvEmail = ctvEmail;
        this.headerBinding = headerBinding;
        this.searchBinding = searchBinding;
        this.resultFrame = resultFrame;
        this.llTabOption = llTabOption;
        this.rlBottomUI = rlBottomUI;
        this.rvList = rvList;
        this.rvSuggestionList = rvSuggestionList;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static CollapsingHeaderBinding4 bind(View view) {
        // A root bound to a different binding class makes the implicit cast to
        // ListScreenBinding2's sibling type fail; here the cast is to CollapsingHeaderBinding4 and
        // throws ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
