/*
 * Binds a contact list row made of a photo, a check view, a name and a right-hand icon, and hands
 * those views to the superclass constructor. The constructor maps a five-slot array, clears the
 * root's tag, tags the root with this binding and marks it dirty. dirtyFlags is set to 1 by
 * invalidateAll and cleared by executeBindings; no values are bound.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.CircleView;

public class ContactItemBinding extends ItemEventCoHostBinding {
    /**
     * Four ids map to slots 1 to 4; slot 0 is the root.
     */
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.cciv_photo, 1);
        viewIndexById.put(R.id.iv_right, 2);
        viewIndexById.put(R.id.crv_check, 3);
        viewIndexById.put(R.id.ctv_name, 4);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public ContactItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 covers slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexById));
    }

    private ContactItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is 1, 3, 4, 2: the check view at slot 3 precedes the name at slot 4, and
        // the icon at slot 2 is last.
        super(bindingComponent, root, 0, (CircleImageView) bindings[1], (CircleView) bindings[3], (CustomTextView) bindings[4], (ImageView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the sole flag, kept until executeBindings.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass runs.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag; no view is written.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
