/*
 * Concrete binding for a no-data panel: it finds a LinearLayout and four text views in one pass,
 * the text views by the ids in viewIds, hands them to QuadLabelBinding, and tags the root so the
 * binding can be found from the view. It has no variables or observed fields, so dirtyFlags only
 * records whether a pass is pending, and a pass just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

public class EmptyStateBinding extends QuadLabelBinding {
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // Views are looked up once and handed to the superclass from this array.
    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, matching an onFieldChange that never reacts; the casts
        // take slots 3, 4, 2, 1 and 0 in the order QuadLabelBinding's constructor expects.
        super(bindingComponent, root, 0, (CustomTextView)bindings[3], (CustomTextView)bindings[4],
                (CustomTextView)bindings[2], (CustomTextView)bindings[1], (LinearLayout)bindings[0]);
        this.actionRow.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIds = new SparseIntArray();
        // Each id maps to its slot in the five-entry array mapBindings returns; slot 0 is not in
        // this table.
        viewIds.put(R.id.ctv_no_data_title, 1);
        viewIds.put(R.id.ctv_des, 2);
        viewIds.put(R.id.cbtn_blue, 3);
        viewIds.put(R.id.cbtn_clickable_text, 4);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
