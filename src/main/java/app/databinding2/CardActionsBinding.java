/*
 * Binds a horizontally scrolling row of eleven actions, each made of a container layout, a
 * circular view and a text label, to fields its superclass declares. The public constructor has
 * mapBindings walk the root once and fill a 34-slot array. The private constructor casts each slot
 * to its type and hands it to the superclass. A single dirty bit records whether a rebind is
 * pending. There are no variables or observed fields, so executing bindings only clears that bit
 * and sets no view values.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.CircleView;

public class CardActionsBinding extends ShareLayoutBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids fill
     * slots 1 to 33 in groups of three: layout, circle view and text label. For example,
     * R.id.cv_save lands in slot 11 and reaches the superclass cast to CircleView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_edit_details, 1);
        sViewsWithIds.put(R.id.cv_edit_details, 2);
        sViewsWithIds.put(R.id.ctv_edit_details, 3);
        sViewsWithIds.put(R.id.layout_card_design, 4);
        sViewsWithIds.put(R.id.cv_card_design, 5);
        sViewsWithIds.put(R.id.ctv_card_design, 6);
        sViewsWithIds.put(R.id.layout_get_card, 7);
        sViewsWithIds.put(R.id.cv_get_card, 8);
        sViewsWithIds.put(R.id.ctv_get_card, 9);
        sViewsWithIds.put(R.id.layout_save, 10);
        sViewsWithIds.put(R.id.cv_save, 11);
        sViewsWithIds.put(R.id.ctv_save, 12);
        sViewsWithIds.put(R.id.layout_share, 13);
        sViewsWithIds.put(R.id.cv_share, 14);
        sViewsWithIds.put(R.id.ctv_share, 15);
        sViewsWithIds.put(R.id.layout_message, 16);
        sViewsWithIds.put(R.id.cv_message, 17);
        sViewsWithIds.put(R.id.ctv_message, 18);
        sViewsWithIds.put(R.id.layout_call, 19);
        sViewsWithIds.put(R.id.cv_call, 20);
        sViewsWithIds.put(R.id.ctv_call, 21);
        sViewsWithIds.put(R.id.layout_email, 22);
        sViewsWithIds.put(R.id.cv_email, 23);
        sViewsWithIds.put(R.id.ctv_email, 24);
        sViewsWithIds.put(R.id.layout_export, 25);
        sViewsWithIds.put(R.id.cv_export, 26);
        sViewsWithIds.put(R.id.ctv_export, 27);
        sViewsWithIds.put(R.id.layout_add_edit_label, 28);
        sViewsWithIds.put(R.id.cv_add_edit_label, 29);
        sViewsWithIds.put(R.id.ctv_add_edit_label, 30);
        sViewsWithIds.put(R.id.layout_delete, 31);
        sViewsWithIds.put(R.id.cv_delete, 32);
        sViewsWithIds.put(R.id.ctv_delete, 33);
    }

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * the single bit 1. After construction it is read and written only inside this instance's
     * monitor.
     */
    public long mDirtyFlags = -1L;

    /**
     * Requests 34 slots: the root in slot 0 plus the 33 ids in sViewsWithIds. With no included
     * layouts, the includes argument is null.
     */
    public CardActionsBinding(DataBindingComponent bindingComponent, View root) {
        // Views are mapped before the superclass constructor receives them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }

    private CardActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its arguments grouped by view type rather than by slot, so the
        // indices jump around. The 0 says there are no observed local fields, so no flag bits are
        // reserved for them.
        super(bindingComponent, root, 0, (CustomTextView) bindings[30], (CustomTextView) bindings[21],
                (CustomTextView) bindings[6], (CustomTextView) bindings[33], (CustomTextView) bindings[3],
                (CustomTextView) bindings[24], (CustomTextView) bindings[27], (CustomTextView) bindings[9],
                (CustomTextView) bindings[18], (CustomTextView) bindings[12], (CustomTextView) bindings[15],
                (CircleView) bindings[29], (CircleView) bindings[20], (CircleView) bindings[5],
                (CircleView) bindings[32], (CircleView) bindings[2], (CircleView) bindings[23],
                (CircleView) bindings[26], (CircleView) bindings[8], (CircleView) bindings[17],
                (CircleView) bindings[11], (CircleView) bindings[14], (ConstraintLayout) bindings[28],
                (HorizontalScrollView) bindings[0], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[31], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[22],
                (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[13]);
        // Slot 0 is the root scroll view, and its tag is cleared once mapping has placed it.
        this.scrollView.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets later lookups starting from
        // the view find it.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only flag in use and means that everything needs rebinding.
            mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings to run later rather than running it here.
        requestRebind();
    }

    /**
     * Reports pending work exactly while any flag bit is set; there are no included bindings to
     * consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only clears the flags, because with no variables or expressions there are no view values to
     * set.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Reports every variable id as handled but stores nothing, so setting a variable never marks
     * this binding dirty.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returning false means no observed change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
