/*
 * Abstract data-binding base whose constructor takes five loader and layout views but forwards
 * only the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoaderCardBaseBinding extends ViewDataBinding {

    public LoaderCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.elyeproj.loaderviewlibrary.LoaderImageView avatarView
        , com.elyeproj.loaderviewlibrary.LoaderTextView titleFirst
        , com.elyeproj.loaderviewlibrary.LoaderTextView titleSecond
        , com.belrovio.customviews.CustomConstraintLayout layoutConstraint
        , io.github.florent37.shapeofview.shapes.CircleView viewCircle) {
        // No view argument is stored, so this type exposes no view fields.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
