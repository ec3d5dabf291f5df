/*
 * Binds a layout that wraps three included layouts in their own FrameLayouts, plus a scroll view,
 * a content layout and three text views, and holds no variables. includes places the title bar,
 * logo-title and code-phone bindings in slots 4, 5 and 6 under the views at slots 1, 2 and 3, and
 * sparseIds fills slots 7 to 11. The constructor links all three child bindings, clears the
 * mapping tags, registers itself on the view and invalidates everything. executeBindings and
 * hasPendingBindings then cover this binding and each of the three children.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

public class PhoneVerifyBinding extends ScrollContentBinding  {

    /**
     * 12 slots: the root at 0, the include parents at 1 to 3, the included bindings at 4 to 6, and
     * the id-matched views at 7 to 11.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sparseIds;
    public long dirtyFlags = -1L;

    static {
        // Each entry pairs a parent slot (1, 2, 3) with the slot for its included binding (4, 5,
        // 6) and the layout that mapBindings binds there.
        includes.setIncludes(1, new String[] {"layout_app_title_bar"}, new int[] {4},new int[] {R.layout.layout_app_title_bar});
        includes.setIncludes(2, new String[] {"layout_app_logo_title"}, new int[] {5},new int[] {R.layout.layout_app_logo_title});
        includes.setIncludes(3, new String[] {"layout_code_phone"}, new int[] {6},new int[] {R.layout.layout_code_phone});
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.layout_nested_scroll_view, 7);
        sparseIds.put(R.id.layout_content, 8);
        sparseIds.put(R.id.ctv_screen_heading, 9);
        sparseIds.put(R.id.ctv_we_will_send, 10);
        sparseIds.put(R.id.cbtn_submit, 11);
    }

    public PhoneVerifyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, includes, sparseIds));
    }

    private PhoneVerifyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 passed on equals the three includes. Slot 0, the LinearLayout root, is handed to
        // the base class rather than kept in a field of this class.
        super(bindingComponent, view, 3, (CustomTextView) bindings[11], (CustomTextView) bindings[9], (CustomTextView) bindings[10], (TextImageBinding) bindings[5], (ProfileHeaderBinding3) bindings[4], (TwoEditTextBinding) bindings[6], (FrameLayout) bindings[3], (FrameLayout) bindings[2], (FrameLayout) bindings[1], (ConstraintLayout) bindings[8], (NestedScrollView) bindings[7], (LinearLayout) bindings[0]);

        // link the included bindings to this one
        ViewDataBinding binding1 = bottomBarInclude;
        // Each include is registered as contained, so its rebind requests route through this
        // binding and run in this binding's pass.
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        ViewDataBinding binding2 = toolbarInclude;
        if (binding2 != null) {
            setContainedBinding(binding2);
        }
        ViewDataBinding binding3 = headerInclude;
        if (binding3 != null) {
            setContainedBinding(binding3);
        }
        
        // Clears the mapping tags left on the three include parents and on the content layout.
        this.frameThree.setTag(null);
        this.frameTwo.setTag(null);
        this.frameOne.setTag(null);
        this.contentLayout.setTag(null);
        
        // Lets DataBindingUtil.getBinding(view) return this binding.
        view.setTag(R.id.dataBinding, this);
        
        // invalidate all
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // bind inner binding
        executeBindingsOn(toolbarInclude);
        // Each child linked in the constructor is executed here, so one rebind of this binding
        // refreshes all three.
        executeBindingsOn(bottomBarInclude);
        executeBindingsOn(headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first binding with work, so this returns true if this binding or
        // any of its three includes is pending.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (bottomBarInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits 0 to 2 belong to the three includes, so the invalidate-all bit is 1 << 3 = 0x8.
            dirtyFlags = 0x8L;
        }
        // All three children are marked dirty before the one requestRebind, so the next
        // executeBindings refreshes them together.
        toolbarInclude.invalidateAll();
        bottomBarInclude.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, because the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
