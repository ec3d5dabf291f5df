/*
 * Typed handles for a filter panel: an included PIN entry binding, a linear row of filters, a
 * custom constraint container and the nested scroll view around them, plus a text view. The
 * constructor stores these once ViewDataBinding has taken the component, root and field count, and
 * bind connects an instance to an inflated panel root.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;

public abstract class FilterPanelBinding extends ViewDataBinding
{
  public static final int NONE = 0;
  
  /**
   * A nested binding, so the PIN entry's views are reached through it rather than directly.
   */
  public final PinEntryBinding headerInclude;
  public final LinearLayout llFilters;
  public final CustomConstraintLayout ccFilterContainer;
  public final NestedScrollView scrollFilters;
  public final PinEntryBinding content;
  public final CustomTextView touchView;
  
  public FilterPanelBinding(final Object bindingComponent, final View view, final int localFieldCount, CustomTextView ctvSpare1,
                            CustomTextView ctvSpare2, PinEntryBinding pebHeader, ImageView ivSpare,
                            LinearLayout llFilters, CustomConstraintLayout ccFilters, NestedScrollView nsvFilters)
  {
    super(bindingComponent, view, localFieldCount);
    this.touchView = ctvSpare1;
    this.content = pebHeader;
    this.headerInclude = pebHeader;
    this.llFilters = llFilters;
    this.ccFilterContainer = ccFilters;
    this.scrollFilters = nsvFilters;
  }

  /** Binds a view inflated from one of this binding's layouts. */
  public static FilterPanelBinding bind(View view) {
    // Returns the binding already on this root, or creates one, cast to this type.
    return DataBindingUtil.bind(view);
  }
}
