/*
 * Base binding for a search form layout; its constructor accepts the form's text, input, image and
 * layout views and passes the component, root view and local field count to ViewDataBinding. Being
 * abstract, it is created through a concrete subclass that supplies the view arguments in the
 * listed order.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomTextView;

public abstract class SearchFormBinding extends ViewDataBinding
{
  public SearchFormBinding(final Object bindingComponent, final View view, final int localFieldCount, CustomTextView ctvTitle,
                           CustomTextView ctvSubtitle, CustomTextView ctvLabel, CustomTextView ctvField,
                           CustomEditText etInput, CircleImageView civIcon, CustomTextView ctvHelper, CustomTextView ctvMeta,
                           CustomTextView ctvBody, CustomTextView ctvFooter, ImageView ivStatus, ConstraintLayout layoutTop,
                           CustomConstraintLayout ccSearchForm, NestedScrollView nsvScrollContent,
                           ConstraintLayout layoutSection)
  {
    // The superclass constructor must run first in any subclass constructor chain.
    super(bindingComponent, view, localFieldCount);
  }
}
