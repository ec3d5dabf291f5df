/*
 * Abstract holder for a row layout with an icon and a text label.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

public abstract class ImageTextRowBinding extends ViewDataBinding {
  public static final int defaultIncludeIndex = 0;
  public final ConstraintLayout rowLayout;
  public final CustomTextView labelText;
  public final ImageView iconImage;
  /**
   * Takes the label, the icon and the row layout in that order, which differs from the field
   * order. All three are kept.
   */
  public ImageTextRowBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView labelText, ImageView iconImage, ConstraintLayout rowLayout) {
    super(bindingComponent, root, localFieldCount);
    this.labelText=labelText;
    this.iconImage=iconImage;
    this.rowLayout=rowLayout;
  }
}
