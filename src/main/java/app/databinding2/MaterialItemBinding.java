/*
 * Typed access to a card item's title, subtitle and image. The constructor stores those three
 * after ViewDataBinding setup and does not keep the MaterialCardView argument. bind returns the
 * binding for an inflated item root.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class MaterialItemBinding extends ViewDataBinding
{
  public static final int NONE = 0;
  
  public final CustomTextView tvCardTitle;
  public final CustomTextView tvCardSubtitle;
  public final ImageView ivCardImage;
  
  public MaterialItemBinding(final Object bindingComponent, final View view, final int localFieldCount, CustomTextView tvCardTitle,
                             CustomTextView tvCardSubtitle, ImageView ivCardImage, MaterialCardView mcvSpare)
  {
    super(bindingComponent, view, localFieldCount);
    this.tvCardTitle = tvCardTitle;
    this.tvCardSubtitle = tvCardSubtitle;
    this.ivCardImage = ivCardImage;
  }

  /** Binds a view inflated from one of this binding's layouts. */
  public static MaterialItemBinding bind(View view) {
    // Finds or creates the binding; a root from another layout fails the cast to this type.
    return DataBindingUtil.bind(view);
  }
}
