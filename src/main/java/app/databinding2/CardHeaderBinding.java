/*
 * Abstract binding base for a card header. The constructor assigns the primary and secondary texts
 * and their LinearLayout container once to final fields. bind returns the generated binding for an
 * inflated view.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

public abstract class CardHeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final CustomTextView primaryText;

  @NonNull
  public final CustomTextView secondaryText;

  @NonNull
  public final LinearLayout container;

  public CardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView primaryText, CustomTextView secondaryText, LinearLayout container,
      View ivEdit) {
    // The local field count is passed through unchanged and sizes the observer slots in
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.container = container;
  }

  /** Binds a view inflated from one of this binding's layouts. */
  public static CardHeaderBinding bind(View view) {
    // Returns the binding already tagged on the view, or creates one. If the view's layout is
    // bound by another class, the inferred cast fails.
    return DataBindingUtil.bind(view);
  }
}
