/*
 * Holds typed references to the views of an app-bar layout: the app bar, a collapsing toolbar, a
 * toolbar, title and subtitle text, a progress bar and a screen heading. A subclass hands the
 * views to the constructor, which stores them and finds the heading itself. Some fields are second
 * names for the same view objects.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class AppBarBinding2 extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CustomTextView titleText;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CustomTextView subtitleText;
    public final ProgressBar progressBar;
    public final CustomTextView cbtnLeft;
    public final CustomTextView cbtnRight;
    public final CustomTextView ctvScreenHeading;
    public final Toolbar toolbar;

    public AppBarBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar,CustomTextView titleText,CustomTextView subtitleText
        , CollapsingToolbarLayout collapsingToolbar,ProgressBar progressBar,Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // The heading is not a constructor argument; findViewById searches the root's subtree and
        // returns null when no view there has this id.
        this.ctvScreenHeading = _root.findViewById(com.QUASATEC.WeCards.R.id.ctv_screen_heading);
        // cbtnRight and subtitleText refer to one view, and cbtnLeft and titleText (next line) to
        // another, so a change through either name shows through both.
        this.cbtnRight = subtitleText;
        this.cbtnLeft = titleText;
        this.appBar = appBar;
        this.titleText = titleText;
        this.collapsingToolbar = collapsingToolbar;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
    }
}
