/*
 * Binding for a layout with no named views; it only hands the component, root view and local field
 * count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding
{
  public static final int NONE = 0;
  
  public EmptyBinding(final Object bindingComponent, final View view, final int localFieldCount)
  {
    super(bindingComponent, view, localFieldCount);
  }
}
