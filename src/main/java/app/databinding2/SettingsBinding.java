/*
 * Binds an 11-slot layout: a ConstraintLayout root kept in rootLayout that directly includes
 * layout_app_title_bar, plus three cells, their texts and three divider views passed to the
 * superclass. The included title bar binding becomes a child, so invalidation, pending checks and
 * rebinds are all forwarded to it after this binding's own flag is handled.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class SettingsBinding extends ThreeColumnBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    
    static {
        // The include lives in the root, slot 0, and its binding takes slot 1 of the eleven.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"layout_app_title_bar"}, new int[] {1}, new int[] {R.layout.layout_app_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cell_faq, 2);
        sViewsWithIds.put(R.id.ctv_faq, 3);
        sViewsWithIds.put(R.id.line_faq, 4);
        sViewsWithIds.put(R.id.cell_terms_cond, 5);
        sViewsWithIds.put(R.id.ctv_terms_cond, 6);
        sViewsWithIds.put(R.id.line_terms_cond, 7);
        sViewsWithIds.put(R.id.cell_privacy_policy, 8);
        sViewsWithIds.put(R.id.ctv_privacy_policy, 9);
        // Ids take slots 2 to 10, which with slots 0 and 1 makes eleven.
        sViewsWithIds.put(R.id.line_change_password, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped from the layout and hands them to the superclass
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the tracked local field count; bindings[1] arrives as the included
        // ProfileHeaderBinding3.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.belrovio.customviews.CustomTextView) bindings[3]
                , (com.belrovio.customviews.CustomTextView) bindings[9]
                , (com.belrovio.customviews.CustomTextView) bindings[6]
                , (app.databinding2.ProfileHeaderBinding3) bindings[1]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[7]
                );
        if (this.toolbarInclude != null) {
            // Makes this binding the container, so rebind requests from the title bar are routed
            // through it.
            setContainedBinding(this.toolbarInclude);
        }
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is set, and any nonzero value reads as pending.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the title bar, so one call forces a full rebind of both.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts even when this flag is clear.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the title bar's pending bindings after clearing this binding's flag.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
