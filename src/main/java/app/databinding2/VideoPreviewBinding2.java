/*
 * Abstract binding for a video preview layout with two text views and a scalable video view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;
import com.yqritc.scalablevideoview.ScalableVideoView;

public abstract class VideoPreviewBinding2 extends ViewDataBinding {
    public VideoPreviewBinding2(Object dataBindingComponent, View view, int i, CustomTextView customTextView, CustomTextView customTextView2,
                                ScalableVideoView scalableVideoView) {
        // Only the component, the root view and the local field count reach ViewDataBinding; the
        // views are not stored in fields.
        super(dataBindingComponent, view, i);
    }
}
