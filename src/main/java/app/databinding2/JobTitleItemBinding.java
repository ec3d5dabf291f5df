/*
 * Binds a selectable job title row with a text label, a check box and a divider line. The check
 * box is passed to the superclass first even though it sits in slot 2, because the argument order
 * follows the superclass rather than the slot numbers. The dirty flag alone tracks pending work;
 * nothing is observed and no variables are stored.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

/**
 * <androidx.constraintlayout.widget.ConstraintLayout
 *             <com.belrovio.customviews.CustomTextView
 *             <CheckBox
 *             <View
 */
public class JobTitleItemBinding extends CheckTextRowBinding {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.ctv_job_title, 1);
        viewIdIndex.put(R.id.checkbox, 2);
        viewIdIndex.put(R.id.view_divider, 3);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public JobTitleItemBinding(DataBindingComponent bindingComponent, View root){
        // Four slots: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndex));
    }

    private JobTitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 0,
                (CheckBox) bindings[2],
                (CustomTextView) bindings[1],
                (View) bindings[3]);
        // All bits are set here; invalidateAll at the end of the constructor narrows the flag to
        // 0x1.
        this.dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the root field is assigned, so the binding is complete before a rebind is
        // requested.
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
            if(dirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized (this){
            // Setting 0x1 and then calling requestRebind schedules executeBindings, which resets
            // the flag to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is reported as set and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }
}
