/*
 * Holds a footer's linear container and two included layouts, a profile header and a list header,
 * each exposed as its own nested binding. The constructor stores all three after ViewDataBinding
 * setup, and bind returns the binding for an inflated footer root.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FooterBinding extends ViewDataBinding
{
  public static final int NONE = 0;
  
  public final ProfileHeaderBinding3 toolbarInclude;
  public final ListHeaderBinding listItemInclude;
  public final LinearLayout llFooter;
  
  public FooterBinding(final Object bindingComponent, final View view, final int localFieldCount, ProfileHeaderBinding3 potSpare,
                       ListHeaderBinding lihItemFav, LinearLayout llFooter)
  {
    super(bindingComponent, view, localFieldCount);
    this.toolbarInclude = potSpare;
    this.listItemInclude = lihItemFav;
    this.llFooter = llFooter;
  }

  /** Binds a view inflated from one of this binding's layouts. */
  public static FooterBinding bind(View view) {
    // Reuses an existing binding for the root when there is one.
    return DataBindingUtil.bind(view);
  }
}
