/*
 * Binds a row layout of images, text views, containers and a divider to typed references, and
 * holds no variables. mapBindings uses sparseIds to fill a ten-slot array, and the private
 * constructor casts every slot, including the root at slot 0, into ItemCardBinding2 fields. It
 * then clears the root's mapping tag, registers itself on the view and invalidates. The flag that
 * invalidateAll sets is cleared by executeBindings, and hasPendingBindings reads it, all under the
 * object lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public class UserItemBinding extends ItemCardBinding2  {

    /**
     * Nine id-matched views take slots 1 to 9, and slot 0 is the root, so mapBindings is asked for
     * 10 slots.
     */
    public static final SparseIntArray sparseIds;
    /**
     * The constructor's invalidateAll replaces this all-bits-set start value with 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.layout_img, 1);
        sparseIds.put(R.id.civ_user_img, 2);
        sparseIds.put(R.id.layout_name_number, 3);
        sparseIds.put(R.id.ctv_name, 4);
        sparseIds.put(R.id.ctv_number, 5);
        sparseIds.put(R.id.layout_right_end, 6);
        sparseIds.put(R.id.civ_selection, 7);
        sparseIds.put(R.id.cbtn_invite, 8);
        sparseIds.put(R.id.view_divider, 9);
    }

    public UserItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, sparseIds));
    }

    private UserItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 passed on matches the lack of includes. Slot 0 is passed on as a ConstraintLayout,
        // and a type mismatch at any slot fails here with a ClassCastException.
        super(bindingComponent, view, 0, (CustomTextView) bindings[8], (CustomImageView) bindings[7], (ImageView) bindings[2], (CustomTextView) bindings[4], (CustomTextView) bindings[5], (RoundRectView) bindings[1], (ConstraintLayout) bindings[0], (LinearLayout) bindings[3], (ConstraintLayout) bindings[6], (View) bindings[9]);

        // initialize views
        this.rootLayout.setTag(null);
        
        // Lets DataBindingUtil.getBinding(view) return this binding for the row view.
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
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no includes, bit 0 (0x1) is the invalidate-all bit.
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations fold
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change, so nothing observed here asks for a rebind.
        return false;
    }
}
