/*
 * Abstract binding that keeps one text view of a title-and-image layout under two public final
 * names, btnAction and btnSocialMedia, which always refer to the same CustomTextView.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

public abstract class TextImageBinding extends ViewDataBinding {
    public final CustomTextView btnAction;
    public final CustomTextView btnSocialMedia;
    public TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView titleText, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSocialMedia = titleText;
        this.btnAction = titleText;
    }
}
