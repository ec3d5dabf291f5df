/*
 * Abstract binding for a section with two text views and a scalable video view, none of which it
 * keeps.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;
import com.yqritc.scalablevideoview.ScalableVideoView;

public abstract class VideoSectionBinding extends ViewDataBinding {
  /**
   * Only the root and the field count reach ViewDataBinding.
   */
  public VideoSectionBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView customTextView1, CustomTextView customTextView2, ScalableVideoView scalableVideoView) {
    super(bindingComponent, root, localFieldCount);
  }
}
