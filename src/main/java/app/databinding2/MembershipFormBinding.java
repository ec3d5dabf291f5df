/*
 * Binds a 16-slot form layout under a CoordinatorLayout root kept in rootView, passing eight text
 * views, an edit text, a circular image, an image view and four layouts to the superclass. The
 * public constructor maps views by id. The private one casts and hands them over, clears the root
 * tag, registers this binding on the root and requests a rebind. No variables or observed fields
 * exist, so the dirty flag is the only state it keeps.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class MembershipFormBinding extends SearchFormBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so the binding is dirty before its first rebind.
     */
    public long mDirtyFlags = -1L;
    
    static {
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.layout_nested_scroll_view, 2);
        sViewsWithIds.put(R.id.iv_pin, 3);
        sViewsWithIds.put(R.id.cbtn_left, 4);
        sViewsWithIds.put(R.id.cbtn_right, 5);
        sViewsWithIds.put(R.id.layout_profile, 6);
        sViewsWithIds.put(R.id.civ_profile, 7);
        sViewsWithIds.put(R.id.ctv_profile_title, 8);
        sViewsWithIds.put(R.id.ctv_membership_form_title, 9);
        sViewsWithIds.put(R.id.ctv_que_title, 10);
        sViewsWithIds.put(R.id.cet_ans, 11);
        sViewsWithIds.put(R.id.ctv_ans, 12);
        sViewsWithIds.put(R.id.layout_btns, 13);
        sViewsWithIds.put(R.id.cbtn_approve, 14);
        // The highest slot, 15, plus one is the 16 passed to mapBindings.
        sViewsWithIds.put(R.id.cbtn_reject, 15);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    public MembershipFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes are declared, so only id lookup fills the slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    // Takes the views mapped from the layout and hands them to the superclass
    private MembershipFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order, not slot order: R.id.cbtn_approve maps to 14, so bindings[14] is the
        // first view passed.
        super(bindingComponent, root, 0
                , (com.belrovio.customviews.CustomTextView) bindings[14]
                , (com.belrovio.customviews.CustomTextView) bindings[4]
                , (com.belrovio.customviews.CustomTextView) bindings[15]
                , (com.belrovio.customviews.CustomTextView) bindings[5]
                , (com.belrovio.customviews.CustomEditText) bindings[11]
                , (com.belrovio.customviews.CircleImageView) bindings[7]
                , (com.belrovio.customviews.CustomTextView) bindings[12]
                , (com.belrovio.customviews.CustomTextView) bindings[9]
                , (com.belrovio.customviews.CustomTextView) bindings[8]
                , (com.belrovio.customviews.CustomTextView) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (com.belrovio.customviews.CustomConstraintLayout) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                );
        // The root comes from slot 0 and is assigned after super returns.
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
            // A rebind sets no view values; it only clears the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
