/*
 * Gives typed access to the sixteen views of one list-item layout and binds no variables. The
 * public constructor maps the view tree into sixteen slots using the static id table. The private
 * constructor casts them for the base class and tags the root. The dirty flag is raised by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings, each under the
 * instance lock.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomCircleView;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public class CardRequestBinding extends WhiteListItemBinding {
    /**
     * Maps each id to a slot from 1 to 15, with slot 0 left for the root view.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_card, 1);
        viewsWithIds.put(R.id.layout_back, 2);
        viewsWithIds.put(R.id.layout_left_start, 3);
        viewsWithIds.put(R.id.cciv_photo, 4);
        viewsWithIds.put(R.id.ctv_name, 5);
        viewsWithIds.put(R.id.layout_sub_title, 6);
        viewsWithIds.put(R.id.ctv_job_title, 7);
        viewsWithIds.put(R.id.ccv_dot, 8);
        viewsWithIds.put(R.id.ctv_company_name, 9);
        viewsWithIds.put(R.id.ctv_phone_number, 10);
        viewsWithIds.put(R.id.layout_right_end, 11);
        viewsWithIds.put(R.id.cbtn_accepted_rejected, 12);
        viewsWithIds.put(R.id.ctv_you, 13);
        viewsWithIds.put(R.id.civ_reject, 14);
        viewsWithIds.put(R.id.civ_accept, 15);
    }

    public CardRequestBinding(DataBindingComponent bindingComponent, View roots) {
        // 16 slots: the root plus the 15 mapped ids.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 16, null, viewsWithIds));
    }

    // Hands the views mapped from the layout to the base binding.
    private CardRequestBinding(DataBindingComponent bindingComponent, View roots, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. bindings[15] (civ_accept)
        // is passed before bindings[14] (civ_reject), and the root slot 0 goes in near the end as
        // a ConstraintLayout. A wrong cast here throws ClassCastException.
        super(bindingComponent, roots, 0, (CustomTextView) bindings[12], (CircleImageView) bindings[4], (CustomCircleView) bindings[8], (CustomImageView) bindings[15], (CustomImageView) bindings[14], (CustomTextView) bindings[9], (CustomTextView) bindings[7], (CustomTextView) bindings[5], (CustomTextView) bindings[10], (CustomTextView) bindings[13], (ConstraintLayout) bindings[2], (RoundRectView) bindings[1], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[6]);
        // Clears the lookup tag on the root once it has been mapped.
        this.contentLayout.setTag((Object) null);
        // Lets DataBindingUtil find this binding from the root view.
        roots.setTag(R.id.dataBinding, this);
        // Raises the flag and schedules the first pass.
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
            // 1 is the only flag bit this binding uses.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever triggers a rebind.
        return false;
    }
}
