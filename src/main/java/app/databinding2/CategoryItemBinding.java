/*
 * Binds a row layout of two images, a text view, a plain view and a RecyclerView to typed
 * references, and holds no variables. mapBindings fills a six-slot array using sparseIds, and the
 * private constructor passes the typed slots to ListItemBinding. invalidateAll then marks the
 * binding dirty and requests a rebind, which executeBindings answers only by clearing dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

public class CategoryItemBinding extends ListItemBinding  {

    /**
     * Slots 1 to 5 come from view ids, and slot 0 is the root, which gives the array size of 6
     * passed to mapBindings.
     */
    public static final SparseIntArray sparseIds;
    public long dirtyFlags = -1L;

    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.iv_category_icon, 1);
        sparseIds.put(R.id.ctv_title, 2);
        sparseIds.put(R.id.iv_detail_arrow, 3);
        sparseIds.put(R.id.view_divider, 4);
        sparseIds.put(R.id.rv_sub_cat, 5);
    }

    public CategoryItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sparseIds));
    }

    private CategoryItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the ConstraintLayout argument. A view whose type does not match its cast fails
        // here with a ClassCastException.
        super(bindingComponent, view, 0, (CustomTextView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3], (ConstraintLayout) bindings[0], (RecyclerView) bindings[5], (View) bindings[4]);

        // initialize views
        this.rowLayout.setTag(null);
        
        // Stores this binding on the root so that DataBindingUtil.getBinding can find it from the
        // view.
        view.setTag(R.id.dataBinding, this);
        
        // invalidate all
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means invalidateAll ran after the last executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once, so repeated invalidations fold
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field change, so nothing observed here triggers a rebind.
        return false;
    }
}
