/*
 * Binds a PIN entry layout with five text views, a PinView and a progress bar. mapBindings fills
 * an eight-slot array from the id table, and the constructor passes all eight slots, including the
 * root ConstraintLayout at slot 0, to PinEntryBinding. With no variables, the flag methods only
 * mark and clear a pending rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class PinVerifyBinding extends PinEntryBinding {
    /**
     * Ids fill slots 1 to 7, so mapBindings is given length 8 to leave slot 0 for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctv_title, 1);
        sViewsWithIds.put(R.id.ctv_sub_title, 2);
        sViewsWithIds.put(R.id.pinview, 3);
        sViewsWithIds.put(R.id.ctv_please_get_the, 4);
        sViewsWithIds.put(R.id.ctv_joining_to, 5);
        sViewsWithIds.put(R.id.ctv_company_name, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }

    public long mDirtyFlags = -1L;

    public PinVerifyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private PinVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five text slots go to the superclass in reverse of the id order, 6 down to 1, so
        // PinEntryBinding's parameter order decides which text lands in which field.
        super(bindingComponent, root, 0
            , (com.belrovio.customviews.CustomTextView) bindings[6]
            , (com.belrovio.customviews.CustomTextView) bindings[5]
            , (com.belrovio.customviews.CustomTextView) bindings[4]
            , (com.belrovio.customviews.CustomTextView) bindings[2]
            , (com.belrovio.customviews.CustomTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.chaos.view.PinView) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            );
        // Clears the plain tag on layoutRoot after mapping.
        this.layoutRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
