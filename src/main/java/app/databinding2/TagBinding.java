/*
 * Gives typed access to a three-view tag item: a root LinearLayout, a card and a text control. It
 * binds no variables. Construction maps three slots with the id table, passes all of them to the
 * base, and tags the root. A dirty flag under the instance lock is set by invalidateAll, cleared
 * by executeBindings and read by hasPendingBindings.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;
import com.google.android.material.card.MaterialCardView;

public class TagBinding extends CardBinding {
    /**
     * Slots 1 and 2 for the card and the text control. Slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.material_card_view, 1);
        viewsWithIds.put(R.id.cbtn_tag, 2);
    }

    public TagBinding(DataBindingComponent bindingComponent, View roots) {
        // 3 slots: the root plus two mapped ids.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, null, viewsWithIds));
    }

    // Hands the views mapped from the layout to the base binding.
    private TagBinding(DataBindingComponent bindingComponent, View roots, Object[] bindings) {
        // The text control in slot 2 comes first, then the root from slot 0, then the card from
        // slot 1, following the base constructor's order.
        super(bindingComponent, roots, 0, (CustomTextView) bindings[2], (LinearLayout) bindings[0], (MaterialCardView) bindings[1]);
        // Clears the lookup tag on the root passed to the base.
        this.contentLayout.setTag((Object) null);
        roots.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first pass.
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
            // A pass only resets the flag, since nothing is bound.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never cause a rebind.
        return false;
    }
}
