/*
 * Typed access to a simple list item's title, icon and root layout. The constructor stores them
 * after ViewDataBinding setup, keeping layoutItem as layoutItemRoot, and bind returns or creates
 * the binding for an inflated item root.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

public abstract class SimpleItemBinding extends ViewDataBinding
{
  public static final int NONE = 0;
  
  public final CustomTextView tvItemTitle;
  public final ImageView ivItemIcon;
  public final ConstraintLayout layoutItemRoot;
  
  public SimpleItemBinding(final Object bindingComponent, final View view, final int localFieldCount, CustomTextView tvItemTitle,
                           ImageView ivItemIcon, ConstraintLayout layoutItem)
  {
    super(bindingComponent, view, localFieldCount);
    this.tvItemTitle = tvItemTitle;
    this.ivItemIcon = ivItemIcon;
    this.layoutItemRoot = layoutItem;
  }

  /** Binds a view inflated from one of this binding's layouts. */
  public static SimpleItemBinding bind(View view) {
    // Returns the item's existing binding or a new one, cast to this type.
    return DataBindingUtil.bind(view);
  }
}
