/*
 * Binds a next of kin section: a heading, an add-emergency label with an add icon, a recycler view
 * of entries, an add button and a divider. Slots come from the id map, are cast and passed to the
 * superclass, and the root layout is held here. The constructor requests a first rebind at its
 * end. After that, the dirty flag goes from 0x1 to 0 when executeBindings runs, which is all the
 * binding methods do.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

public class NextOfKinBinding extends ListSectionBinding {

    public static final SparseIntArray viewIdIndex;

    static {
        // Slots 1 to 6 are used; the mapping call asks for 7 slots so the root fits at 0.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.ctv_next_of_kin, 1);
        viewIdIndex.put(R.id.ctv_add_emergency, 2);
        viewIdIndex.put(R.id.civ_add, 3);
        viewIdIndex.put(R.id.rv_kin, 4);
        viewIdIndex.put(R.id.cbtn_add_next_of_kin, 5);
        viewIdIndex.put(R.id.vd, 6);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public NextOfKinBinding(DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndex));
    }

    private NextOfKinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The add button from slot 5 goes first and the heading from slot 1 goes fourth, because
        // the superclass parameter order decides the sequence.
        super(bindingComponent, root, 0,
                (CustomTextView) bindings[5],
                (CustomImageView) bindings[3],
                (CustomTextView) bindings[2],
                (CustomTextView) bindings[1],
                (RecyclerView) bindings[4],
                (View) bindings[6]);
        this.dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, so every field is assigned before a rebind can run.
        invalidateAll();
    }
    @Override
    public void executeBindings(){
        synchronized (this){
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized (this){
            // True from construction until the scheduled executeBindings clears the flag.
            if(dirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized (this){
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is reported as set and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }
}
