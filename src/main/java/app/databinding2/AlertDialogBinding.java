/*
 * Binds the views of a dialog layout: the public constructor finds them once, and the private one
 * casts each to its view type and hands them to UserInfoBinding. It then registers itself on the
 * root and marks itself dirty. No variables or observable fields feed this binding, so its binding
 * cycle only sets and clears one dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;

public class AlertDialogBinding extends UserInfoBinding {

    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is the root, so the
     * highest slot, 10 for ctv_ok, makes the array size 11.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layout_toolbar, 1);
        VIEW_IDS.put(R.id.ctv_center, 2);
        VIEW_IDS.put(R.id.layout_app_logo, 3);
        VIEW_IDS.put(R.id.cciv_app_icon, 4);
        VIEW_IDS.put(R.id.ctv_message, 5);
        VIEW_IDS.put(R.id.layout_button, 6);
        VIEW_IDS.put(R.id.layout_cancel, 7);
        VIEW_IDS.put(R.id.ctv_cancel, 8);
        VIEW_IDS.put(R.id.layout_ok, 9);
        VIEW_IDS.put(R.id.ctv_ok, 10);
    }

    // views
    public final ConstraintLayout rootLayout;

    public AlertDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The 11 must stay one above the largest slot in VIEW_IDS, or the casts in the private
        // constructor index past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }
    private AlertDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero means no observed local fields. Arguments follow UserInfoBinding's parameter order,
        // not slot order; for example, slot 4, the app icon, goes first.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[4]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[10]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (CustomRelativeLayout) bindings[7]
            , (CustomRelativeLayout) bindings[9]
            , (ConstraintLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil return this same
        // instance for the root later.
        root.setTag(R.id.dataBinding, this);
        // Java runs the mDirtyFlags initializer as soon as super returns, before this body. So
        // this call replaces the all-ones starting value with 0x1 and schedules a rebind.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view takes a bound value here, so executing just marks the binding clean.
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
                // Bit 0 is the only bit in use, since the superclass was given zero local fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the value and returns true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never asks for a rebind.
        return false;
    }
}
