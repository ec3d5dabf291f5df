/*
 * Binds a row with a title, a label button and a bottom divider, and keeps the ConstraintLayout
 * root in its own field. The private constructor passes the label (slot 2) before the title (slot
 * 1), because that is the superclass parameter order. It then marks the binding dirty and requests
 * a first rebind. With no variables or observed fields, the binding methods only set, clear or
 * read the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

public class TitleLabelItemBinding2 extends TitleLabelItemBinding {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.ctv_title, 1);
        viewIdIndex.put(R.id.cbtn_label, 2);
        viewIdIndex.put(R.id.vd_bottom, 3);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public TitleLabelItemBinding2(DataBindingComponent bindingComponent, View root){
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndex));
    }

    private TitleLabelItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 0,
                (CustomTextView) bindings[2],
                (CustomTextView) bindings[1],
                (View) bindings[3]);
        // -1L sets every bit; invalidateAll below narrows the flag to 0x1.
        this.dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, so the root field is assigned before a rebind is requested.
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
        // No variables exist, so every id is reported as set and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
