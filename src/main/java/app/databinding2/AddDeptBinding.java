/*
 * Binds a department-entry layout rooted at a NestedScrollView. The public constructor gathers the
 * root and eight id-tagged child views into a nine-slot array with mapBindings, and the private
 * one casts each slot into the SearchBarBinding3 constructor. The layout has no variables or
 * observed fields, so the lifecycle overrides only set and clear one refresh flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

public class AddDeptBinding extends SearchBarBinding3 {
    /**
     * Slot numbers start at 1 because mapBindings stores the layout root in slot 0.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layout_dept, 1);
        VIEW_IDS.put(R.id.civ_remove, 2);
        VIEW_IDS.put(R.id.cet_dept, 3);
        VIEW_IDS.put(R.id.vd_below_layout_dept, 4);
        VIEW_IDS.put(R.id.rv_job_title, 5);
        VIEW_IDS.put(R.id.layout_add_job, 6);
        VIEW_IDS.put(R.id.cbtn_add_job, 7);
        VIEW_IDS.put(R.id.vd_below_cbtn_add_job, 8);
    }
    public long mDirtyFlags = -1L;
    public final NestedScrollView scrollView;

    public AddDeptBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }
    private AddDeptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[7]
            , (CustomEditText) bindings[3]
            , (CustomImageView) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (View) bindings[8]
            , (View) bindings[4]
            );
        // Slot 0 is the layout root, so it is read here instead of through VIEW_IDS.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Tagging the root lets the data binding utilities return this object for the view instead
        // of binding it again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the bindings only clears the flag that invalidateAll
            // set.
            mDirtyFlags = 0L;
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
