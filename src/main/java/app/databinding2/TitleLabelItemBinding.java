/*
 * Abstract holder for a list item with a title and a subtitle text view, plus a static bind
 * helper.
 */
package app.databinding2;

import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

public abstract class TitleLabelItemBinding extends ViewDataBinding {
  public final CustomTextView titleText;
  public final CustomTextView subtitleText;
  /**
   * The third view, view4, is received but not kept.
   */
  public TitleLabelItemBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView titleText, CustomTextView subtitleText, View view4) {
    super(bindingComponent, root, localFieldCount);
    this.titleText=titleText;
    this.subtitleText=subtitleText;
  }
  public static TitleLabelItemBinding bind(View root) {
    // static read forces initialization of b.k.d_2
    Object mapper = DataBindingUtil.getDefaultComponent();
    // Builds the binding through the mapper for item_title_label with a null component.
    return (TitleLabelItemBinding) ViewDataBinding.bind(null, root, R.layout.item_title_label);
  }
}
