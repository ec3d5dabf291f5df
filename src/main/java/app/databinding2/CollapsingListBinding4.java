/*
 * Abstract binding for a screen with a collapsing app bar, a content layout, two frames, a
 * recycler view and two included bindings, exposing each as public final fields. The constructor
 * stores every kept object under a generic name and again under one or more screen-specific names,
 * so, for example, rvContacts and recyclerView are one RecyclerView. bind turns an inflated root
 * into this binding through DataBindingUtil.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingListBinding4 extends ViewDataBinding {
    public final CustomTextView captionText;

    public final CustomTextView titleText;

    public final CustomTextView subtitleText;

    public final FrameLayout contentFrame;

    public final FrameLayout emptyFrame;

    public final CustomRelativeLayout contentLayout;

    public final RecyclerView recyclerView;

    /**
     * toolbarBinding holds the NoDataBinding2 passed as roundLayout, and emptyBinding holds the
     * SearchBarBinding passed as searchView.
     */
    public final NoDataBinding2 toolbarBinding;

    public final SearchBarBinding emptyBinding;
    public final FrameLayout noDataFrame;
    public final FrameLayout searchFrame;
    public final CustomTextView cbtnCancel;
    public final CustomTextView cbtnDone;
    public final FrameLayout emptyLayout;
    public final CustomTextView header;
    public final RecyclerView rvContacts;
    public final SearchBarBinding searchLayout;
    public final CustomTextView tvSelectedCount;

    public CollapsingListBinding4(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout layout, CustomTextView titleText, CustomTextView subtitleText, CollapsingToolbarLayout titleContainer, CustomTextView footerText, CustomTextView captionText, NoDataBinding2 roundLayout, SearchBarBinding searchView, CustomRelativeLayout contentLayout, CoordinatorLayout root, FrameLayout contentFrame, FrameLayout emptyFrame, LinearLayout toolbarLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Shared objects: emptyFrame lives in three fields (emptyLayout, noDataFrame, emptyFrame)
        // and contentFrame in two (searchFrame, contentFrame). titleText also serves as
        // cbtnCancel, subtitleText as cbtnDone and captionText as tvSelectedCount, and footerText
        // is kept only as header.
        this.tvSelectedCount = captionText;
        this.searchLayout = searchView;
        this.rvContacts = recyclerView;
        this.header = footerText;
        this.emptyLayout = emptyFrame;
        this.cbtnDone = subtitleText;
        this.cbtnCancel = titleText;
        this.searchFrame = contentFrame;
        this.noDataFrame = emptyFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.toolbarBinding = roundLayout;
        this.emptyBinding = searchView;
        this.contentLayout = contentLayout;
        this.contentFrame = contentFrame;
        this.emptyFrame = emptyFrame;
        this.recyclerView = recyclerView;
    }

    public static final int defaultIndex = 0;

    /** Binds a view inflated from one of this binding's layouts. */
    public static CollapsingListBinding4 bind(View view) {
        // Resolves to the binding already tagged on the view or builds a new one; the result is
        // cast to CollapsingListBinding4 here, so the view must come from a layout bound to this
        // type.
        return DataBindingUtil.bind(view);
    }
}
