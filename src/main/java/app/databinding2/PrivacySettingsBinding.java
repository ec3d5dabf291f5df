/*
 * Binds a layout of five text views and one plain view, plus a ConstraintLayout root, to typed
 * references, and holds no variables. mapBindings uses sparseIds to fill a seven-slot array, and
 * the private constructor passes the typed slots to ItemTextBinding, keeps the root, tags the view
 * with this binding and invalidates it. invalidateAll and executeBindings set and clear dirtyFlags
 * under the object lock, and hasPendingBindings reads the same flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

public class PrivacySettingsBinding extends ItemTextBinding  {

    /**
     * Six id-matched views take slots 1 to 6, and slot 0 is the root, which gives the array size
     * of 7.
     */
    public static final SparseIntArray sparseIds;
    public long dirtyFlags = -1L;

    public final ConstraintLayout root;

    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.ctv_card_privacy, 1);
        sparseIds.put(R.id.ctv_the_privacy_settings, 2);
        sparseIds.put(R.id.cbtn_private, 3);
        sparseIds.put(R.id.cbtn_sharable, 4);
        sparseIds.put(R.id.cbtn_public, 5);
        sparseIds.put(R.id.vd_below_private_btn, 6);
    }

    public PrivacySettingsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sparseIds));
    }

    private PrivacySettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 passed on matches the lack of includes. The text views are passed in slot order 3,
        // 5, 4, 1, 2, so the argument order follows the base class's parameters, not the slot
        // numbers.
        super(bindingComponent, view, 0, (CustomTextView) bindings[3], (CustomTextView) bindings[5], (CustomTextView) bindings[4], (CustomTextView) bindings[1], (CustomTextView) bindings[2], (View) bindings[6]);

        // initialize views
        this.root = (ConstraintLayout) bindings[0];
        // Clears the mapping tag that mapBindings used to find the root.
        this.root.setTag(null);
        
        // Lets DataBindingUtil.getBinding(view) find this binding.
        view.setTag(R.id.dataBinding, this);
        
        // invalidate all
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
            // With no includes, bit 0 (0x1) marks invalidate-all.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, because there is no variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
