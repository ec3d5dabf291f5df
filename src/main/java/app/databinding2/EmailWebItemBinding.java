/*
 * Binds an input row with a remove icon, an edit text, a label and a bottom divider, passing the
 * mapped views to the superclass constructor. The constructor fills a five-slot array, clears the
 * root's tag and registers this binding on the root. dirtyFlags is the only state: invalidateAll
 * sets it to 1 and requests a rebind, and executeBindings sets it back to 0.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

public class EmailWebItemBinding extends InputBinding {
    /**
     * Slots 1 to 4 by id; slot 0 is the root.
     */
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.civ_remove, 1);
        viewIndexById.put(R.id.cet_email_web, 2);
        viewIndexById.put(R.id.ctv_label, 3);
        viewIndexById.put(R.id.vd_bottom, 4);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public EmailWebItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 covers slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexById));
    }

    private EmailWebItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit text at slot 2 is passed first, then slots 1, 3 and 4.
        super(bindingComponent, root, 0, (CustomEditText) bindings[2], (CustomImageView) bindings[1], (CustomTextView) bindings[3], (View) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; no field changes add to it.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flag.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions, so only the flag changes.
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
