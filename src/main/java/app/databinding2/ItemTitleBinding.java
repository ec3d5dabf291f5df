/*
 * Holds the views of a title row: an icon, a text label and the row's ConstraintLayout. The row
 * layout is stored as both root and itemLayout. The static bind method maps an inflated view to
 * this binding using the item_title layout id.
 */
package app.databinding2;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

public abstract class ItemTitleBinding extends ViewDataBinding {
    public final CustomImageView icon;
    public final CustomTextView title;
    public final ConstraintLayout root;
    public final ConstraintLayout itemLayout;

    public ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomImageView icon
        , CustomTextView title
        , ConstraintLayout root
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // itemLayout and root are the same object.
        this.itemLayout = root;
        this.icon = icon;
        this.title = title;
        this.root = root;
    }

    public static ItemTitleBinding bind(View view) {
        // Reads the default component holder; the layout itself is bound with a null component.
        Object defaultComponent = DataBindingUtil.getDefaultComponent();
        // Passes the item_title id directly, so the view is mapped as that layout and the result
        // is cast to this type.
        return (ItemTitleBinding) ViewDataBinding.bind(null, view, R.layout.item_title);
    }
}
