/*
 * Binds a card item, made of a rounded card, a back layout, a circular photo and two text labels,
 * to superclass fields, and keeps the root ConstraintLayout in this class. mapBindings fills six
 * slots with the root first, and the constructor casts them in the order the superclass expects.
 * One dirty bit tracks pending rebinds, and executing bindings only clears it.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public class CardItemBinding2 extends RoundAvatarBinding {

    /**
     * Holds ids for slots 1 to 5; slot 0 is the root and needs no id entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_card, 1);
        sViewsWithIds.put(R.id.layout_back, 2);
        sViewsWithIds.put(R.id.cciv_photo, 3);
        sViewsWithIds.put(R.id.ctv_name, 4);
        sViewsWithIds.put(R.id.ctv_job_title, 5);
    }

    /**
     * Holds slot 0 of the mapped array, the layout's root view.
     */
    public final ConstraintLayout rootLayout;
    /**
     * The value -1 marks all bits dirty until invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public CardItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Views are mapped before the superclass constructor receives them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the photo from slot 3, the texts from slots 5 and 4, the back layout from slot 2
        // and the rounded card from slot 1, with 0 observed local fields.
        super(bindingComponent, root, 0, (CircleImageView) bindings[3], (CustomTextView) bindings[5],
                (CustomTextView) bindings[4], (ConstraintLayout) bindings[2], (RoundRectView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding on the root view lets it be found again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the single invalidate-all flag.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only resets the flags, since no expressions write to the views.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Accepts any variable id without storing it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
