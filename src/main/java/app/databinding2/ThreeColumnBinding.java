/*
 * Holds three side-by-side constraint sections and an included profile header exposed as its own
 * nested binding. The constructor keeps those four after ViewDataBinding setup, and bind returns
 * the binding for an inflated root.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

public abstract class ThreeColumnBinding extends ViewDataBinding
{
  public static final int NONE = 0;
  
  public final ConstraintLayout layoutLeft;
  public final ConstraintLayout layoutCenter;
  public final ConstraintLayout layoutRight;
  /**
   * A nested binding, so the header's views are reached through it.
   */
  public final ProfileHeaderBinding3 toolbarInclude;
  
  public ThreeColumnBinding(final Object bindingComponent, final View view, final int localFieldCount,
                            ConstraintLayout layoutLeft, ConstraintLayout layoutCenter, ConstraintLayout layoutRight,
                            CustomTextView ctvSpare1, CustomTextView ctvSpare2, CustomTextView ctvSpare3,
                            ProfileHeaderBinding3 toolbarInclude, View viewSpare1, View viewSpare2, View viewSpare3)
  {
    super(bindingComponent, view, localFieldCount);
    this.layoutLeft = layoutLeft;
    this.layoutCenter = layoutCenter;
    this.layoutRight = layoutRight;
    this.toolbarInclude = toolbarInclude;
  }

  /** Binds a view inflated from one of this binding's layouts. */
  public static ThreeColumnBinding bind(View view) {
    // Finds or creates the binding; a root from another layout fails the cast to this type.
    return DataBindingUtil.bind(view);
  }
}
