/*
 * Holds final references to the views of a layout built around an app bar, a
 * CollapsingToolbarLayout and a CoordinatorLayout. The layout also has five header text views,
 * three included sub-bindings, several containers and three RecyclerViews. The constructor is the
 * only writer, and many arguments are stored under two or three field names. Each such view can
 * therefore be reached by several names, and a change made through one name is seen through the
 * others. Instances come from a concrete subclass or from the static bind.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Generated Data Binding class for CollapsingHeaderBinding3 views
 */
abstract public class CollapsingHeaderBinding3 extends ViewDataBinding {
    /**
     * Several fields declared before the constructor share their object with fields declared after
     * it; for example, noDataButtonContainer and secondList both hold the second LinearLayout
     * argument.
     */
    public final LinearLayout noDataButtonContainer;
    public final FrameLayout noDataContainer;
    public final RelativeLayout searchContainer;
    /**
     * emptyMessageView, emptyView and includedBody all point to one object, the NoDataBinding2
     * argument.
     */
    public final NoDataBinding2 emptyMessageView;
    public final NoDataBinding2 emptyView;
    public final ConstraintLayout headerView;
    /**
     * invitedList, listView and secondRecycler are one RecyclerView, the second RecyclerView
     * argument; requestList and thirdRecycler are both the third.
     */
    public final RecyclerView invitedList;
    public final RecyclerView listView;
    public final RecyclerView requestList;
    public final AppBarLayout statusView;

    /**
     * Arguments are matched to fields by position and type, not by parameter name, so reordering
     * adjacent parameters of the same type changes which view each field names without a compile
     * error.
     */
    public CollapsingHeaderBinding3(Object bindingComponent, View rootView, int viewIndex,
                                     AppBarLayout appBar, CollapsingToolbarLayout cardImageView,
                                     CoordinatorLayout nameTextView, CustomTextView typeTextView,
                                     CustomTextView ageTextview, CustomTextView orderDateTextView,
                                     CustomTextView orderTimeTextView, CustomTextView priceTextView,
                                     QuadLabelBinding shimmerBinding, NoDataBinding2 progressBinding,
                                     SearchBarBinding searchBinding, LinearLayout cardItemImageTypeLabel,
                                     ConstraintLayout imageHolder, LinearLayout constraintLayout,
                                     FrameLayout testLl, ConstraintLayout priceLayout,
                                     LinearLayout relativeLayout, RelativeLayout linearLayout,
                                     RecyclerView cardComicsImagesListView, RecyclerView searchContainer,
                                     RecyclerView searchList) {
        // viewIndex is passed as ViewDataBinding's count of observed local fields.
        super(bindingComponent, rootView, viewIndex);
        this.statusView = appBar;
        this.requestList = searchList;
        // In this constructor the bare name searchContainer means the RecyclerView parameter,
        // while this.searchContainer is the RelativeLayout field set from the linearLayout
        // argument below.
        this.listView = searchContainer;
        this.invitedList = searchContainer;
        this.headerView = imageHolder;
        this.emptyView = progressBinding;
        this.emptyMessageView = progressBinding;
        // The RelativeLayout argument also fills relativeContainer, and the FrameLayout argument
        // fills both noDataContainer and frameContainer.
        this.searchContainer = linearLayout;
        this.noDataContainer = testLl;
        this.noDataButtonContainer = constraintLayout;
        this.collapsingToolbar = cardImageView;
        this.coordinatorLayout = nameTextView;
        this.headerTitle = typeTextView;
        this.headerSubtitle = ageTextview;
        this.headerValue = orderDateTextView;
        this.headerLabel = orderTimeTextView;
        this.headerDetail = priceTextView;
        // The three included layouts are stored as binding objects rather than views; their own
        // views are reached through those bindings.
        this.includedHeader = shimmerBinding;
        this.includedBody = progressBinding;
        this.includedFooter = searchBinding;
        this.firstList = cardItemImageTypeLabel;
        this.secondList = constraintLayout;
        this.frameContainer = testLl;
        this.thirdList = relativeLayout;
        this.relativeContainer = linearLayout;
        this.firstRecycler = cardComicsImagesListView;
        this.secondRecycler = searchContainer;
        this.thirdRecycler = searchList;
    }

    // Bound views
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final CustomTextView headerSubtitle;
    @NonNull
    public final CustomTextView headerValue;
    @NonNull
    public final CustomTextView headerLabel;
    @NonNull
    public final CustomTextView headerTitle;
    @NonNull
    public final CustomTextView headerDetail;
    @NonNull
    public final QuadLabelBinding includedHeader;
    @NonNull
    public final NoDataBinding2 includedBody;
    @NonNull
    public final SearchBarBinding includedFooter;
    @NonNull
    public final LinearLayout firstList;
    @NonNull
    public final LinearLayout secondList;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout thirdList;
    @NonNull
    public final RelativeLayout relativeContainer;
    @NonNull
    public final RecyclerView firstRecycler;
    @NonNull
    public final RecyclerView secondRecycler;
    @NonNull
    public final RecyclerView thirdRecycler;

    public static final int NO_ID = 0;

    /** Binds a view inflated from one of this binding's layouts. */
    public static CollapsingHeaderBinding3 bind(View view) {
        // Returns the view's existing binding or creates one from its layout tag, cast to this
        // type.
        return DataBindingUtil.bind(view);
    }
}
