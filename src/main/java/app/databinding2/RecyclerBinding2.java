/*
 * Gives typed access to a list layout with a list view, a divider, a bottom area, an image and a
 * cancel control, and binds no variables. The public constructor maps six slots with the id table.
 * The private constructor passes all of them, the root included, to the base class and then tags
 * the root. A dirty flag under the instance lock is set, cleared and read by the three lifecycle
 * methods.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

public class RecyclerBinding2 extends RecyclerBinding {
    /**
     * Maps each id to a slot from 1 to 5, with slot 0 for the root.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycler_view, 1);
        viewsWithIds.put(R.id.vd_below_rv, 2);
        viewsWithIds.put(R.id.layout_below_rv, 3);
        viewsWithIds.put(R.id.image_view, 4);
        viewsWithIds.put(R.id.cbtn_cancel, 5);
    }

    public RecyclerBinding2(DataBindingComponent bindingComponent, View roots) {
        // 6 slots: the root plus the five mapped ids.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, null, viewsWithIds));
    }

    // Hands the views mapped from the layout to the base binding.
    private RecyclerBinding2(DataBindingComponent bindingComponent, View roots, Object[] bindings) {
        // Unlike several siblings, the root at slot 0 goes to the base as a ConstraintLayout, and
        // the base field holding it is what gets its tag cleared next.
        super(bindingComponent, roots, 0, (CustomTextView) bindings[5], (ImageView) bindings[4], (RelativeLayout) bindings[3], (ConstraintLayout) bindings[0], (RecyclerView) bindings[1], (View) bindings[2]);
        this.rootLayout.setTag((Object) null);
        // Lets DataBindingUtil find this binding from the root view.
        roots.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit in use.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so only the flag is reset.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
