/*
 * Declares an abstract binding whose constructor takes a title text view, an image view and a
 * divider view but forwards only the component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTitleBinding extends ViewDataBinding {

    public SimpleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.belrovio.customviews.CustomTextView tvTitle
            , com.belrovio.customviews.CustomImageView imageView2
            , android.view.View dividerBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
