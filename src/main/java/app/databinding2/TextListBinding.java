/*
 * Abstract binding base for a layout with two text views, a constraint layout and a recycler view;
 * its constructor only forwards the binding component, root and local field count to
 * ViewDataBinding and stores no view fields.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomTextView;

public abstract class TextListBinding extends ViewDataBinding {
    public TextListBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView subtitleText, CustomTextView titleText, ConstraintLayout innerLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
