/*
 * Binds a removable job-title row in a scroll view, passing the edit text, remove icon, row layout
 * and bottom line to the superclass constructor. The constructor maps a five-slot array, clears
 * the root tag and tags the root with this binding. One dirty bit is set by invalidateAll and
 * cleared by executeBindings; no values are bound.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomImageView;

public class JobTitleBinding extends SearchFieldBinding {
    /**
     * Ids take slots 1 to 4; slot 0 is the scroll root.
     */
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.layout_dept, 1);
        viewIndexById.put(R.id.civ_remove, 2);
        viewIndexById.put(R.id.cet_job_title, 3);
        viewIndexById.put(R.id.line_bottom, 4);
    }
    public final NestedScrollView scrollRoot;
    public long dirtyFlags = -1;

    public JobTitleBinding(DataBindingComponent bindingComponent, View root) {
        // 5 covers slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexById));
    }

    private JobTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse, 3, 2, 1, 4, to match the superclass parameters.
        super(bindingComponent, root, 0, (CustomEditText) bindings[3], (CustomImageView) bindings[2], (ConstraintLayout) bindings[1], (View) bindings[4]);
        this.scrollRoot = (NestedScrollView) bindings[0];
        // Located by tag during mapping, then cleared.
        this.scrollRoot.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag; nothing is written to the views.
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
