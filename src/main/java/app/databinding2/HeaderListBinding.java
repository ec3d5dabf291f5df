/*
 * Binds a header-and-list layout: it finds a title container, a title, a label button and a
 * RecyclerView once, then hands them to TextListBinding. After setup it registers on the root and
 * marks itself dirty. It binds no variables, so its cycle only tracks one pending bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

public class HeaderListBinding extends TextListBinding {

    /**
     * Slots 1 to 4 follow the reserved root slot 0, which gives an array size of 5.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layout_header_title_label_container, 1);
        VIEW_IDS.put(R.id.ctv_header_title, 2);
        VIEW_IDS.put(R.id.cbtn_header_label, 3);
        VIEW_IDS.put(R.id.recycler_view, 4);
    }

    // views
    public final ConstraintLayout rootLayout;

    public HeaderListBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 must exceed the highest VIEW_IDS slot, 4, or a cast reads past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }
    private HeaderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows TextListBinding's parameters: slot 3, the label button, comes first, and
        // slot 4, the list, comes last.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the binding on its root so DataBindingUtil finds this instance again.
        root.setTag(R.id.dataBinding, this);
        // Runs after the dirty-flag initializer, so the flag ends as 0x1 with a rebind queued.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so this only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the binding dirty, since no local fields were declared.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the variable and returns true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as nothing is observed.
        return false;
    }
}
