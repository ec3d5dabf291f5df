/*
 * Holds final references to an app bar layout's views: a toolbar title, an included search bar
 * kept as its own nested binding, two relative containers and a list. The constructor passes the
 * component, root view and local field count to ViewDataBinding, then stores the views it
 * receives, and bind attaches an instance to a root that is already inflated.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class AppBarBinding extends ViewDataBinding
{
  public static final int NONE = 0;
  
  public final CustomTextView tvToolbarTitle;
  /**
   * A nested binding rather than a view, so the search bar's own views are reached through it.
   */
  public final SearchBarBinding layoutSearch;
  public final RelativeLayout rlTop;
  public final RelativeLayout rlBottom;
  public final RecyclerView rvItems;
  
  public AppBarBinding(final Object bindingComponent, final View view, final int localFieldCount, AppBarLayout appSpare,
                       CollapsingToolbarLayout ctlSpare, CustomTextView ctvToolbarTitle,
                       SearchBarBinding layoutSearch, RelativeLayout rlTop, RelativeLayout rlBottom, RecyclerView rvItems)
  {
    super(bindingComponent, view, localFieldCount);
    this.tvToolbarTitle = ctvToolbarTitle;
    this.layoutSearch = layoutSearch;
    this.rlTop = rlTop;
    this.rlBottom = rlBottom;
    this.rvItems = rvItems;
  }

  /** Binds a view inflated from one of this binding's layouts. */
  public static AppBarBinding bind(View view) {
    // DataBindingUtil.bind returns the binding already attached to the view or creates one; the
    // result is cast to this type here, so a root from another layout fails with
    // ClassCastException.
    return DataBindingUtil.bind(view);
  }
}
