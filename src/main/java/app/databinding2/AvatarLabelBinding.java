/*
 * Abstract holder for an avatar image and a text label taken from a layout's view tree.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

public abstract class AvatarLabelBinding extends ViewDataBinding {
  public final CustomImageView imageView;
  public final CustomTextView titleText;
  public final CustomImageView civRemove;
  public final CustomTextView ctvBirthDate;
  /**
   * civRemove holds the same object as imageView, and ctvBirthDate the same object as titleText.
   * The third text view and view4 are received but not kept.
   */
  public AvatarLabelBinding(Object bindingComponent, View root, int localFieldCount, CustomImageView imageView, CustomTextView titleText, CustomTextView customTextView3, View view4) {
    super(bindingComponent, root, localFieldCount);
    this.ctvBirthDate = titleText;
    this.civRemove = imageView;
    this.imageView=imageView;
    this.titleText=titleText;
  }
}
