/*
 * Holds references for a list item layout: a title text view, one included sub-binding and a
 * LinearLayout container. Its bind ties an existing view to one fixed layout id.
 */
package app.databinding2;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

/**
 * Generated Data Binding class for InviteItemBinding views
 */
abstract public class InviteItemBinding extends ViewDataBinding {
    /**
     * noDataButton and includedBinding are one object, the QuadLabelBinding passed to the
     * constructor.
     */
    public final QuadLabelBinding noDataButton;

    @NonNull
    public static InviteItemBinding bind(@NonNull View rootView) {
        // The value is unused; reading it initialises the declaring class.
        Object ignored = DataBindingUtil.getDefaultComponent();
        // The layout id is passed explicitly, so the binding class is chosen for that layout; the
        // result is cast to this type, and a different binding class for it would throw
        // ClassCastException.
        return (InviteItemBinding) ViewDataBinding.bind(null, rootView, R.layout.item_invite);
    }

    public InviteItemBinding(Object bindingComponent, View rootView, int viewIndex,
                               CustomTextView label, QuadLabelBinding pendingCount,
                               LinearLayout clearButton) {
        super(bindingComponent, rootView, viewIndex);
        this.noDataButton = pendingCount;
        this.titleText = label;
        this.includedBinding = pendingCount;
        this.container = clearButton;
    }

    // Bound views
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final QuadLabelBinding includedBinding;
    @NonNull
    public final LinearLayout container;
}
