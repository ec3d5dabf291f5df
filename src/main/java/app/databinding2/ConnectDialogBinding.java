package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomRelativeLayout;

/**
 * Specific binding for ConnectDialogBinding views
 *
 * @see ViewDataBinding
 */
public class ConnectDialogBinding extends CoordinatorBinding {

    // Include layouts
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    static {
        // Attaches layout_connect_dialog under slot 1, the FrameLayout, and stores its binding in
        // slot 2. The three arrays are parallel and must stay the same length.
        includedLayouts.setIncludes(1, new String[]{"layout_connect_dialog"}, new int[]{2}, new int[]{R.layout.layout_connect_dialog});
    }

    // View identifiers
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 3 to 5. Slot 0 is the CoordinatorLayout root, slot 1 the frame and slot 2 the
        // included binding.
        viewIdMap.put(R.id.layout_bottom_sheet, 3);
        viewIdMap.put(R.id.cet_social_link, 4);
        viewIdMap.put(R.id.view_helper, 5);
    }

    /**
     * -1 keeps every bit set until g() runs from the constructor.
     */
    public long dirtyFlags = -1;

    /**
     * Constructor that initializes the view hierarchy
     *
     * @param bindingComponent Data binding component
     * @param rootView Root view of the layout
     */
    public ConnectDialogBinding(DataBindingComponent bindingComponent, @NonNull View rootView) {
        // 6 must equal the highest slot plus one, the same size given to IncludedLayouts.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, includedLayouts, viewIdMap));
    }

    private ConnectDialogBinding(DataBindingComponent bindingComponent, View rootView, Object[] viewHierarchyArray) {
        // Slots are cast in superclass parameter order. Each cast type must match the view behind
        // that slot's id.
        super(bindingComponent, rootView, 1, (CustomEditText) viewHierarchyArray[4], (ProgressOverlayBinding) viewHierarchyArray[2], (CustomRelativeLayout) viewHierarchyArray[3], (FrameLayout) viewHierarchyArray[1], (CoordinatorLayout) viewHierarchyArray[0], (View) viewHierarchyArray[5]);
        // Link the included layout to this binding
        ViewDataBinding included = this.toolbarInclude;
        // The link is made only when slot 2 actually held a binding.
        if (included != null) {
            setContainedBinding(included);
        }
        this.contentFrame.setTag(null);
        this.coordinatorLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Resets all pending UI update flags to zero
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Calls d() on the included binding after this binding's own flags are cleared.
        executeBindingsOn(toolbarInclude);
    }

    /**
     * Checks if there is any pending data binding updates
     *
     * @return True for more updates, false otherwise
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here. The own lock is
        // released before asking the child, so both locks are never held together.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Schedules layout update for this binding
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Stores binary 10 here, where ItemSelectedBinding stores 1.
            dirtyFlags = 2;
        }
        // The included binding's g() runs before this binding's l().
        toolbarInclude.invalidateAll();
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
