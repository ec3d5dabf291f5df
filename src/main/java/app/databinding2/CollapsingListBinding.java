package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Base binding for a list screen with a collapsing app bar, a search include, an empty-state
 * include, a side bar and content frames. The constructor receives sixteen views and nested
 * bindings but keeps only the two includes and two frames as fields.
 */
public abstract class CollapsingListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * A nested binding for the empty-state include, passed in already built by the subclass rather
     * than created here.
     */
    public final NoDataBinding2 noDataInclude;
    public final FrameLayout frameContainer;
    public final FrameLayout frameOverlay;
    /**
     * Nested binding for the search bar include, handed over the same way as noDataInclude.
     */
    public final SearchBarBinding searchInclude;

    static {
        DEFAULT_VALUE = 0;
    }

    public CollapsingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar,CustomTextView titleText,CustomTextView countText
        , CollapsingToolbarLayout collapsingToolbar,CustomTextView subtitleText,CustomTextView descText
        , NoDataBinding2 noDataInclude,SearchBarBinding searchInclude,CustomRelativeLayout layoutToolbar
        , CoordinatorLayout coordinatorLayout,FrameLayout frameContainer,FrameLayout frameOverlay
        , LinearLayout layoutAddFolder,LinearLayout progressInclude,RecyclerView recyclerView
        , WaveSideBar sideBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataInclude = noDataInclude;
        this.frameContainer = frameContainer;
        this.frameOverlay = frameOverlay;
        this.searchInclude = searchInclude;
    }
}
