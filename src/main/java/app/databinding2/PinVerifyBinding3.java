/*
 * Binds a PIN entry screen to its superclass fields, and keeps the CoordinatorLayout root in this
 * class. The screen has a PinView, a progress bar, an image, a main layout and four text views.
 * mapBindings fills nine slots with the root first, and the constructor casts each one to the type
 * the superclass expects. A single dirty bit, set during construction and cleared on execution, is
 * the only binding state.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.chaos.view.PinView;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;

public class PinVerifyBinding3 extends PinVerifyBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Holds ids for slots 1 to 8; the root takes slot 0.
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.iv_pin, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.pinview, 4);
        sViewsWithIds.put(R.id.ctv_receive_card, 5);
        sViewsWithIds.put(R.id.ctv_sub_title, 6);
        sViewsWithIds.put(R.id.cbtn_cancel, 7);
        sViewsWithIds.put(R.id.cbtn_below_pin_view, 8);
    }

    /**
     * Holds slot 0, the coordinator root of the layout.
     */
    public final CoordinatorLayout coordinatorRoot;
    /**
     * The value -1 marks everything dirty until invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    /**
     * Requests 9 slots, one for the root plus eight id-mapped views.
     */
    public PinVerifyBinding3(DataBindingComponent bindingComponent, View root) {
        // Views are mapped before the superclass constructor receives them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PinVerifyBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not the slots. Slots 8, 7, 5 and 6 are text
        // views, slot 2 is the image, slot 1 is the main layout, slot 4 is the PIN view and slot 3
        // is the progress bar. There are 0 observed local fields.
        super(bindingComponent, root, 0, (CustomTextView) bindings[8], (CustomTextView) bindings[7],
                (CustomTextView) bindings[5], (CustomTextView) bindings[6], (ImageView) bindings[2],
                (CustomConstraintLayout) bindings[1], (PinView) bindings[4], (ProgressBar) bindings[3]);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        // Tags the root with this binding so that later lookups from the view find it.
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

    @Override
    public void executeBindings() {
        // Only clears the flag, since no view values are bound.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
