/*
 * Binds a layout made of an included title bar and a recycler view. The constructor maps three
 * slots, passes the title bar binding and the list to the superclass, links the title bar as a
 * contained binding and schedules a first bind. The title bar is forwarded at each step: it is
 * invalidated with this binding, its bindings run inside executeBindings, and its pending state
 * counts toward hasPendingBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

public class AppTitleRecyclerBinding extends RecyclerSectionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIdIndex;

    static {
        // Slot 0, the root, holds one include whose binding goes to slot 1. Slot 2 is the recycler
        // view from viewIdIndex, which makes three slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_app_title_bar"}, new int[] {1}, new int[] {R.layout.layout_app_title_bar});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.recycler_view, 2);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public AppTitleRecyclerBinding(DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, viewIdIndex));
    }

    private AppTitleRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 1,
                (ProfileHeaderBinding3) bindings[1],
                (RecyclerView) bindings[2]);
        // Links the included title bar back to this binding
        ViewDataBinding nestedBinding0 = this.includeTitle;
        if(nestedBinding0 != null){
            setContainedBinding(nestedBinding0);
        }
        this.dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Requested last, so the flag and the title bar link are set before any rebind runs.
        invalidateAll();
    }

    @Override
    public void executeBindings(){
        synchronized (this){
            dirtyFlags = 0L;
        }
        executeBindingsOn(includeTitle);
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized (this){
            // True from construction until the scheduled executeBindings resets the flag to 0.
            if(dirtyFlags != 0){
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized (this){
            dirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is reported as set and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so no field change triggers a rebind.
        return false;
    }
}
