/*
 * Gives typed access to the twelve views of a card layout that has no bound variables.
 * Construction maps the tree into twelve slots with the static id table, hands slots 1 to 11 to
 * the base class, and keeps the root ConstraintLayout here. A single dirty flag, guarded by the
 * instance lock, is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;
import com.google.android.material.card.MaterialCardView;

public class EventCardBinding2 extends CardItemBinding {
    /**
     * Maps each id to a slot from 1 to 11. Slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.material_card_v, 1);
        viewsWithIds.put(R.id.iv_event_photo, 2);
        viewsWithIds.put(R.id.iv_shadow, 3);
        viewsWithIds.put(R.id.ctv_event_name, 4);
        viewsWithIds.put(R.id.ctv_date, 5);
        viewsWithIds.put(R.id.cciv_host, 6);
        viewsWithIds.put(R.id.ctv_host_title, 7);
        viewsWithIds.put(R.id.ctv_host_sub_title, 8);
        viewsWithIds.put(R.id.layout_type, 9);
        viewsWithIds.put(R.id.iv_event_type, 10);
        viewsWithIds.put(R.id.ctv_event_type, 11);
    }

    public EventCardBinding2(DataBindingComponent bindingComponent, View roots) {
        // 12 slots: the root plus 11 mapped ids.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 12, null, viewsWithIds));
    }

    // Hands the views mapped from the layout to the base binding.
    private EventCardBinding2(DataBindingComponent bindingComponent, View roots, Object[] bindings) {
        // Casts follow the base constructor's order. For example, R.id.cciv_host maps to 6, so
        // bindings[6] comes first as a CircleImageView. Mismatched indexes throw
        // ClassCastException.
        super(bindingComponent, roots, 0, (CircleImageView) bindings[6], (CustomTextView) bindings[5], (CustomTextView) bindings[4], (CustomTextView) bindings[11], (CustomTextView) bindings[8], (CustomTextView) bindings[7], (ImageView) bindings[2], (ImageView) bindings[10], (ImageView) bindings[3], (CustomConstraintLayout) bindings[9], (MaterialCardView) bindings[1]);
        // The root at slot 0 is kept here and not passed to the base.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the lookup tag once the root is found.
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
            // With nothing bound, a pass only resets the flag.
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
        // No observed fields, so changes never cause a rebind.
        return false;
    }
}
