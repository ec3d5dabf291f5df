/*
 * Holds a video preview's views: an image preview, an ExoPlayer PlayerView, a gesture-driven image
 * view and a loading spinner. The constructor stores them after ViewDataBinding takes the
 * component, root and field count. Being abstract, it is created through a concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.belrovio.customviews.CustomImageView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPreviewBinding extends ViewDataBinding
{
  public static final int NONE = 0;
  
  public final CustomImageView ivPreview;
  public final PlayerView playerView;
  public final GestureImageView gestureImage;
  public final ProgressBar pbLoading;
  public final CustomImageView placeholderView;
  
  public VideoPreviewBinding(final Object bindingComponent, final View view, final int localFieldCount, CustomImageView ivVideoPreview,
                             PlayerView playerView, GestureImageView givImage, ProgressBar pbLoading)
  {
    // The superclass is built first; then each final field is assigned once.
    super(bindingComponent, view, localFieldCount);
    this.placeholderView = ivVideoPreview;
    this.ivPreview = ivVideoPreview;
    this.playerView = playerView;
    this.gestureImage = givImage;
    this.pbLoading = pbLoading;
  }
}
