/*
 * Abstract holder for a list item's title text and root layout, with a static bind helper.
 */
package app.databinding2;

import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

public abstract class OrgDetailListItemBinding extends ViewDataBinding {
  public final CustomTextView titleText;
  public final ConstraintLayout rootLayout;
  public OrgDetailListItemBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView titleText, ConstraintLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.titleText=titleText;
    this.rootLayout=rootLayout;
  }
  public static OrgDetailListItemBinding bind(View root) {
    // static read forces initialization of b.k.d_2
    Object mapper = DataBindingUtil.getDefaultComponent();
    // Asks the binding mapper for the item_org_detail_list layout with a null binding component,
    // then casts the returned binding to this class.
    return (OrgDetailListItemBinding) ViewDataBinding.bind(null, root, R.layout.item_org_detail_list);
  }
}
