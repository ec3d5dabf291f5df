/*
 * Binds an empty-state view with a title and a subtitle, passing both to the superclass
 * constructor after mapBindings fills a three-slot array. The root tag is cleared and replaced by
 * this binding. dirtyFlags goes to 1 on invalidateAll and back to 0 on executeBindings, which
 * writes no values.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

public class NoDataBinding3 extends NoDataBinding2 {
    /**
     * Title at slot 1, subtitle at slot 2; slot 0 is the root.
     */
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.ctv_no_data_title, 1);
        viewIndexById.put(R.id.ctv_no_data_subtitle, 2);
    }
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public NoDataBinding3(DataBindingComponent bindingComponent, View root) {
        // 3 covers slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexById));
    }

    private NoDataBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The subtitle at slot 2 is passed before the title at slot 1.
        super(bindingComponent, root, 0, (CustomTextView) bindings[2], (CustomTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the sole flag.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag.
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
