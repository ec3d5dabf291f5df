/*
 * Binds a scrolling layout with an included no-data layout, a pull-to-refresh container and two
 * recycler sections. mapBindings fills an 18-slot array, with slot 2 holding the child binding for
 * the include and the rest coming from the id table, and the constructor passes 17 of those slots
 * to RefreshListBinding2 while keeping slot 0 as rootLayout. Invalidation, the pending check and
 * executeBindings each forward to the included binding held in toolbar.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class OrgListBinding extends RefreshListBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 equals the array length given to mapBindings; the only include sits under slot 1, a
        // LinearLayout, and is bound into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
            1, new String[] {"layout_no_data_button"},
            new int[] {2},
            new int[] {R.layout.layout_no_data_button});
        // Ids take slots 3 to 17, after the root, the include's parent and the include itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_pull_to_refresh, 3);
        sViewsWithIds.put(R.id.layout_card_container, 4);
        sViewsWithIds.put(R.id.layout_create_org, 5);
        sViewsWithIds.put(R.id.ctv_create_org, 6);
        sViewsWithIds.put(R.id.ctv_create_org_see_all, 7);
        sViewsWithIds.put(R.id.line_create_org, 8);
        sViewsWithIds.put(R.id.rv_create_org, 9);
        sViewsWithIds.put(R.id.ctv_register_org, 10);
        sViewsWithIds.put(R.id.cbtn_create_org, 11);
        sViewsWithIds.put(R.id.layout_joined_org, 12);
        sViewsWithIds.put(R.id.ctv_joined_org, 13);
        sViewsWithIds.put(R.id.ctv_joined_org_see_all, 14);
        sViewsWithIds.put(R.id.line_joined_org, 15);
        sViewsWithIds.put(R.id.rv_joined_org, 16);
        sViewsWithIds.put(R.id.ctv_no_joined_org, 17);
    }

    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OrgListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private OrgListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is this binding's local field count; the cast of slot 2 succeeds only if the binding
        // inflated for layout_no_data_button is a QuadLabelBinding.
        super(bindingComponent, root, 1
            , (com.belrovio.customviews.CustomTextView) bindings[11]
            , (com.belrovio.customviews.CustomTextView) bindings[6]
            , (com.belrovio.customviews.CustomTextView) bindings[7]
            , (com.belrovio.customviews.CustomTextView) bindings[13]
            , (com.belrovio.customviews.CustomTextView) bindings[14]
            , (com.belrovio.customviews.CustomTextView) bindings[17]
            , (com.belrovio.customviews.CustomTextView) bindings[10]
            , (QuadLabelBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            );
        // Link the included layout to this binding.
        if (this.toolbar != null) {
            // Makes toolbar route its rebind requests through this binding.
            setContainedBinding(this.toolbar);
        }
        // The plain tags of layoutContent and rootLayout are cleared once mapping is complete.
        this.layoutContent.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, one above the single local field counted in the constructor;
                // the included binding is invalidated too so it rebinds in the same pass.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The layout counts as pending while its include still has work, even when this binding's
        // own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after clearing this binding's flags, so the child is
        // refreshed on each pass.
        executeBindingsOn(toolbar);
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
