/*
 * Holds the views of a checkable list row: a CheckBox, a thumbnail image, a title, start and end
 * icons and a root frame. bind() attaches this type to an inflated row view. The thumbnail is
 * reachable under two field names.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

public abstract class CheckableItemBinding2 extends ViewDataBinding {
    /**
     * Assigned 0 once in the static initializer below.
     */
    public static final int DEFAULT_VALUE;
    public final CheckBox checkBox;
    public final CustomImageView imageThumb;
    public final FrameLayout frameRoot;
    public final CustomTextView titleText;
    public final ImageView iconStart;
    public final ImageView iconEnd;
    public final CustomImageView thumbnail;

    static {
        DEFAULT_VALUE = 0;
    }

    public CheckableItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox,CustomImageView imageThumb,CustomTextView titleText
        , ImageView iconStart,ImageView iconEnd,FrameLayout frameRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        // thumbnail and imageThumb (next line) are one view, so changes through either name affect
        // the same image.
        this.thumbnail = imageThumb;
        this.checkBox = checkBox;
        this.imageThumb = imageThumb;
        this.titleText = titleText;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.frameRoot = frameRoot;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static CheckableItemBinding2 bind(View view) {
        // The generic return type is inferred from this method's signature. If the view's layout
        // maps to another binding class, the call fails with ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
