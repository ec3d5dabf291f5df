/*
 * Binds a layout that contains an included pin-entry layout. The public constructor has
 * mapBindings fill eight slots using includedLayouts and viewIdMap. The private constructor hands
 * slots 1 to 7 to the superclass and keeps slot 0 as the root CoordinatorLayout. headerInclude is
 * tied into this binding's cycle: invalidateAll invalidates it, executeBindings runs it after
 * clearing this binding's flag, and hasPendingBindings reports its pending state.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;

public class JoinOrgBinding extends FilterPanelBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    public final CoordinatorLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Declares the include found inside slot 1: the layout named layout_join_org_content is
        // bound into slot 2 of the eight-slot array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(1, new String[]{"layout_join_org_content"}, new int[]{2}, new int[]{R.layout.layout_join_org_content});
        viewIdMap = new SparseIntArray();
        // Slots 3 to 7 come from these ids, which is why the array needs eight slots in all.
        viewIdMap.put(R.id.layout_main, 3);
        viewIdMap.put(R.id.iv_pin, 4);
        viewIdMap.put(R.id.cbtn_cancel, 5);
        viewIdMap.put(R.id.cbtn_done, 6);
        viewIdMap.put(R.id.layout_nested_scroll_view, 7);
    }

    public JoinOrgBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private JoinOrgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (CustomTextView) bindings[5],
                (CustomTextView) bindings[6],
                (PinEntryBinding) bindings[2],
                (ImageView) bindings[4],
                (LinearLayout) bindings[1],
                (CustomConstraintLayout) bindings[3],
                (NestedScrollView) bindings[7]);

        // Registers this binding as the container of the include only when that include binding is
        // present.
        if (this.headerInclude != null) {
            setContainedBinding(this.headerInclude);
        }

        this.llFilters.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root so DataBindingUtil can return this instance for it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // Runs the included binding's pending work after this binding's own flag is cleared.
        executeBindingsOn(this.headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending when this binding's flag is set or the included binding still has work to do.
        return this.headerInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 2 is the bit just above the single local field declared to the superclass.
            this.dirtyFlags = 2L;
        }
        this.headerInclude.invalidateAll();

        requestRebind();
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
