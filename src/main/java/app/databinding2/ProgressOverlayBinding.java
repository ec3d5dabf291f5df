/*
 * Abstract holder for an overlay layout whose only kept view is its content RelativeLayout.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

public abstract class ProgressOverlayBinding extends ViewDataBinding {
  public final RelativeLayout contentLayout;
  /**
   * Of the eight views received, the five text views, the frame layout and the progress bar are
   * dropped. Only the seventh argument is stored.
   */
  public ProgressOverlayBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView customTextView1, CustomTextView customTextView2, CustomTextView customTextView3, CustomTextView customTextView4, CustomTextView customTextView5, FrameLayout frameLayout, RelativeLayout contentLayout, ProgressBar progressBar) {
    super(bindingComponent, root, localFieldCount);
    this.contentLayout=contentLayout;
  }
}
