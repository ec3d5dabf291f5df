/*
 * Binds an inflated layout to typed view references and holds no variables. The static sparseIds
 * table tells mapBindings which array slot each view id fills, and the private constructor casts
 * those slots into the HeaderBinding2 fields, tags the root view with this binding, then calls
 * invalidateAll. invalidateAll sets dirtyFlags and calls requestRebind. executeBindings later
 * clears the flags, and hasPendingBindings reports whether that clear is still due. dirtyFlags is
 * the only state these methods share, and each access to it is guarded by the object lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;

public class BuyTempBinding extends HeaderBinding2  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
     * slots 1 to 11 and mapBindings is asked for 12 slots.
     */
    public static final SparseIntArray sparseIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * the object is handed out.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout root;

    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.layout_back, 1);
        sparseIds.put(R.id.iv_temp, 2);
        sparseIds.put(R.id.iv_temp_check, 3);
        sparseIds.put(R.id.layout_limited_edi, 4);
        sparseIds.put(R.id.ctv_limited_edi, 5);
        sparseIds.put(R.id.ctv_days_count, 6);
        sparseIds.put(R.id.layout_buy, 7);
        sparseIds.put(R.id.ctv_price, 8);
        sparseIds.put(R.id.ctv_buy_and_use, 9);
        sparseIds.put(R.id.ctv_temp_name, 10);
        sparseIds.put(R.id.ctv_temp_count, 11);
    }

    public BuyTempBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, sparseIds));
    }

    private BuyTempBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 passed on matches the lack of included layouts. Each cast must match the view type
        // at the slot sparseIds assigns, or a ClassCastException is thrown here.
        super(bindingComponent, view, 0, (CustomTextView) bindings[9], (CustomTextView) bindings[6], (CustomTextView) bindings[5], (CustomTextView) bindings[8], (CustomTextView) bindings[11], (CustomTextView) bindings[10], (ImageView) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[7], (CustomConstraintLayout) bindings[4]);

        // initialize views
        this.root = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, which leaves the view's plain tag
        // free.
        this.root.setTag(null);
        
        // Lets DataBindingUtil.getBinding(view) return this object for the root view.
        view.setTag(R.id.dataBinding, this);
        
        // invalidate all
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The lock keeps this clear from interleaving with an invalidateAll on another thread.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables or includes, bit 0 is the only dirty bit and marks invalidate-all.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, because there is no variable to hold it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
