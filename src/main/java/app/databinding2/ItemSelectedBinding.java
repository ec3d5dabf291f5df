package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

/**
 * Specific binding for ItemSelectedBinding views
 *
 * @see ViewDataBinding
 */
public class ItemSelectedBinding extends ItemImageBinding {

    // View identifiers
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each value is a slot index in the array that mapBindings returns. The private
        // constructor casts slots 1 to 3 by these numbers, so changing one here means changing the
        // matching cast.
        viewIdMap.put(R.id.view_edit_line, 1);
        viewIdMap.put(R.id.civ_delete, 2);
        viewIdMap.put(R.id.ctv_selected_count, 3);
    }

    /**
     * Starts at -1, so every bit is set until the constructor's call to g() stores 1. f() reports
     * pending work for any nonzero value.
     */
    public long dirtyFlags = -1;

    /**
     * Constructor that initializes the view hierarchy
     *
     * @param bindingComponent Data binding component
     * @param rootView Root view of the layout
     */
    public ItemSelectedBinding(DataBindingComponent bindingComponent, @NonNull View rootView) {
        // 4 is the slot count: slot 0 for the root layout plus the three ids mapped above.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, viewIdMap));
    }

    private ItemSelectedBinding(DataBindingComponent bindingComponent, View rootView, Object[] viewHierarchyArray) {
        // Slot 0 is the root ConstraintLayout, which has no entry in viewIdMap. Casts follow the
        // superclass parameter order, not slot order.
        super(bindingComponent, rootView, 0, (CustomImageView) viewHierarchyArray[2], (CustomTextView) viewHierarchyArray[3], (ConstraintLayout) viewHierarchyArray[0], (View) viewHierarchyArray[1]);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so a later lookup on the
        // same view finds this instance.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Resets all pending UI update flags to zero
     */
    @Override
    public void executeBindings() {
        // dirtyFlags is read and written only under this binding's own lock, in c(), f() and g().
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Checks if there is any pending data binding updates
     *
     * @return True for more updates, false otherwise
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    /**
     * Schedules layout update for this binding
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly 1 rather than OR-ing it in, then calls l() outside the lock.
            dirtyFlags = 1;
        }
        requestRebind();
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
