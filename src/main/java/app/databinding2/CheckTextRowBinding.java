/*
 * Abstract holder for a check box and its text label, plus a static bind helper.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

public abstract class CheckTextRowBinding extends ViewDataBinding {
  public static final int defaultIncludeIndex = 0;
  public final CheckBox checkBox;
  public final CustomTextView labelText;
  public CheckTextRowBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, CustomTextView labelText, View view3) {
    super(bindingComponent, root, localFieldCount);
    this.checkBox=checkBox;
    this.labelText=labelText;
  }

  /** Binds a view inflated from one of this binding's layouts. */
  public static CheckTextRowBinding bind(View view) {
    // Reuses any binding already attached to the view. The result is cast to this class, so a view
    // from another layout throws ClassCastException.
    return DataBindingUtil.bind(view);
  }
}
