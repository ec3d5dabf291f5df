/*
 * Builds the concrete binding for the layout whose ids are listed in sViewsWithIds. It collects
 * the inflated views into an array by slot, hands eight of them to the CardInfoBinding superclass
 * and tags the root so the binding can be found from the view. With no variables or observed
 * fields, rebinding only sets and clears the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.QUASATEC.WeCards.R;

public class MapLocationBinding extends CardInfoBinding {

    /**
     * Slot 0 is the root, so the eight ids take slots 1 to 8 and the array built below needs 9
     * entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cbtn_cancel_dialog, 3);
        sViewsWithIds.put(R.id.ctv_title, 4);
        sViewsWithIds.put(R.id.cbtn_done_dialog, 5);
        sViewsWithIds.put(R.id.mapview, 6);
        sViewsWithIds.put(R.id.civ_search, 7);
        sViewsWithIds.put(R.id.civ_current_location, 8);
    }

    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Starts at -1, with all bits set. invalidateAll sets it to 1 and executeBindings to 0, and
     * hasPendingBindings is true while it is non-zero.
     */
    public long mDirtyFlags = -1L;

    public MapLocationBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // The count 9 is the highest slot, 8, plus one, and null means the layout has no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MapLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked in the superclass's parameter order, bindings[3] first and bindings[2]
        // last. A view of another type in a slot throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.belrovio.customviews.CustomTextView) bindings[3]
                , (com.belrovio.customviews.CustomTextView) bindings[5]
                , (com.belrovio.customviews.CustomImageView) bindings[8]
                , (com.belrovio.customviews.CustomImageView) bindings[7]
                , (com.belrovio.customviews.CustomTextView) bindings[4]
                , (com.belrovio.customviews.CustomConstraintLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil return it later for
        // this root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether any binding is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
