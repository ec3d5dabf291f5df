/*
 * Binds a five-slot card item: a ConstraintLayout root kept in rootLayout, plus a
 * MaterialCardView, an image and two text views passed to the superclass. The constructor maps
 * views by id, wires them, registers this binding on the root and marks it dirty; a rebind only
 * clears that flag, as no variables are bound.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class EventCardBinding extends MaterialItemBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    
    static {
        sViewsWithIds.put(R.id.material_card_v, 1);
        sViewsWithIds.put(R.id.iv_event_photo, 2);
        sViewsWithIds.put(R.id.ctv_event_name, 3);
        // Slots 1 to 4 plus the root make the five passed to mapBindings.
        sViewsWithIds.put(R.id.ctv_date, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EventCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Takes the views mapped from the layout and hands them to the superclass
    private EventCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass order, so the date text in slot 4 comes first and the card
        // in slot 1 comes last.
        super(bindingComponent, root, 0
                , (com.belrovio.customviews.CustomTextView) bindings[4]
                , (com.belrovio.customviews.CustomTextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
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
            // Only this flag signals pending work, since nothing is included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are ignored.
        return false;
    }
}
