/*
 * Binds a notification list layout. mapBindings walks the inflated tree into a five-slot array
 * guided by the static tables, and the constructor casts the slots to the superclass's view types
 * and registers itself on the root. invalidateAll then schedules the first rebind, which
 * executeBindings forwards to the included no-data binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;

import com.QUASATEC.WeCards.R;

public class NotificationListBinding extends RefreshListBinding3 {

    public static final ViewDataBinding.IncludedLayouts bindingIds;
    public static final SparseIntArray viewIdMap;

    // pending-change flags; -1 marks everything dirty
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public NotificationListBinding(DataBindingComponent bindingComponent, View root) {
        // Returns slots 0 to 4: slot 0 is the root, and slots 3 and 4 are the views listed in
        // viewIdMap; the casts in the next constructor must match these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, bindingIds, viewIdMap));
    }

    private NotificationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (NoDataBinding2) bindings[2], (RelativeLayout) bindings[1],
                (SwipeRefreshLayout) bindings[3], (RecyclerView) bindings[4]);
        if (toolbarInclude != null) {
            // Makes this binding the parent of the included one, so the included binding's rebinds
            // are driven from here.
            setContainedBinding(toolbarInclude);
        }

        // Clears the binding tags that the layout placed on these views.
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Lets DataBindingUtil find this instance from the root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the include runs, so an invalidateAll that
            // arrives meanwhile stays recorded.
            dirtyFlags = 0;
        }

        executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
            dirtyFlags = 0x2L;
        }

        toolbarInclude.invalidateAll();

        requestRebind();
    }

    static {
        // included layouts and the binding indexes of views with ids
        bindingIds = new IncludedLayouts(5);
        // The view in slot 1 contains the layout_no_data include, whose binding lands in slot 2.
        bindingIds.setIncludes(1, new String[]{"layout_no_data"}, new int[]{2}, new int[]{R.layout.layout_no_data});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_swipe, 3);
        viewIdMap.put(R.id.rv_notification, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as accepted; no variable is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field change ever requests a rebind.
        return false;
    }
}
