/*
 * Binds a list layout whose two containers each hold an included empty-state layout, beside a
 * RecyclerView. mapBindings fills six slots: the root at 0, containers at 1 and 2, included
 * bindings at 3 and 4, and the list at 5. The constructor makes both included bindings children.
 * After that, invalidating, executing and checking for pending work visit noData, then
 * noDataButton.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import com.QUASATEC.WeCards.R;

public class NoDataListBinding extends FrameListBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // The 6 matches the binding array size. setIncludes(1, ...) says the container in slot 1
        // holds layout_no_data, whose binding goes to slot 3. Container 2 holds
        // layout_no_data_button at slot 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(1
                , new String[] {"layout_no_data"}
                , new int[] {3}
                , new int[] {R.layout.layout_no_data});
        INCLUDES.setIncludes(2
                , new String[] {"layout_no_data_button"}
                , new int[] {4}
                , new int[] {R.layout.layout_no_data_button});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recycler_view, 5);
    }

    // views
    public final RelativeLayout rootLayout;

    public NoDataListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
    private NoDataListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two local fields, matching the two included bindings, and fixes the dirty
        // bit invalidateAll uses.
        super(bindingComponent, root, 2
            , (QuadLabelBinding) bindings[4]
            , (NoDataBinding2) bindings[3]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[1]
            , (RecyclerView) bindings[5]
            );
        // setContainedBinding makes this binding the parent, so child rebinds run through it. Each
        // link is skipped if mapping left that slot null.
        if (this.noDataButton != null) {
            setContainedBinding(this.noDataButton);
        }
        if (this.noData != null) {
            setContainedBinding(this.noData);
        }
        // Both container tags are cleared, like the root's below.
        this.noDataButtonContainer.setTag(null);
        this.noDataContainer.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children run after this binding's own flags are cleared, noData first.
        executeBindingsOn(noData);
        executeBindingsOn(noDataButton);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work if either child has some.
        if (noData.hasPendingBindings()) {
            return true;
        }
        if (noDataButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, just above bits 0 and 1 for the two local fields. Both children
                // are invalidated before the parent's rebind is queued.
                mDirtyFlags = 0x4L;
        }
        noData.invalidateAll();
        noDataButton.invalidateAll();
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and its value dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field ever triggers a rebind.
        return false;
    }
}
