/*
 * Collects a collapsing header's views: the app bar, a collapsing toolbar, title and subtitle
 * texts and a progress bar. The constructor forwards the component, root view and local field
 * count to ViewDataBinding before storing the views. Being abstract, it is created through a
 * concrete subclass that supplies the arguments in the listed order.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingHeaderBinding extends ViewDataBinding
{
  public final AppBarLayout appBar;
  public final CustomTextView tvHeaderTitle;
  public final CustomTextView tvHeaderSubtitle;
  public final CollapsingToolbarLayout collapsingToolbar;
  public final ProgressBar pbHeader;
  public final CustomTextView backButton;
  public final CustomTextView nextButton;
  
  public CollapsingHeaderBinding(final Object bindingComponent, final View view, final int localFieldCount, AppBarLayout appSpare,
                                 CustomTextView ctvTitle, CustomTextView ctvSubtitle,
                                 CollapsingToolbarLayout ctlHeader, ProgressBar pbProgress, Toolbar tbSpare)
  {
    // The superclass constructor must run first; every final field below is then assigned exactly
    // once before the constructor ends, as Java requires.
    super(bindingComponent, view, localFieldCount);
    this.appBar = appSpare;
    this.tvHeaderTitle = ctvTitle;
    this.tvHeaderSubtitle = ctvSubtitle;
    this.collapsingToolbar = ctlHeader;
    this.pbHeader = pbProgress;
    this.backButton = ctvTitle;
    this.nextButton = ctvSubtitle;
  }
}
