/*
 * Gives typed access to a checklist row's check box and label text. The constructor keeps those
 * two views after ViewDataBinding takes the component, root and field count, and bind looks up or
 * creates the binding for an inflated row.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

public abstract class CheckItemBinding extends ViewDataBinding
{
  public static final int NONE = 0;
  
  public final CheckBox cbSelected;
  public final CustomTextView tvLabel;
  
  public CheckItemBinding(final Object bindingComponent, final View view, final int localFieldCount, CheckBox cbItem,
                          CustomTextView tvChecklist, View viewSpare)
  {
    super(bindingComponent, view, localFieldCount);
    this.cbSelected = cbItem;
    this.tvLabel = tvChecklist;
  }

  /** Binds a view inflated from one of this binding's layouts. */
  public static CheckItemBinding bind(View view) {
    // Returns the existing binding if this row root is already bound, otherwise builds a new one.
    return DataBindingUtil.bind(view);
  }
}
