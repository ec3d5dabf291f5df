/*
 * Binds a tab screen with three text tabs, two dividers, a view pager and one included
 * collapsing-toolbar layout. Construction maps 9 slots, passes them to TabsBinding, links the
 * included binding and tags the root. Later calls pair this binding's dirty flag with
 * titleBarInclude: invalidate both, report pending if either is pending, and execute the child
 * after the parent's flag is reset.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomLinearLayout;
import com.belrovio.customviews.CustomTextView;
import com.belrovio.customviews.CustomViewPager;

public class EventTabsBinding extends TabsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include lies inside slot 0, the root; its binding is stored in slot 1 and inflated
        // from common_collapsing_toolbar_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0, new String[] {"common_collapsing_toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.common_collapsing_toolbar_layout});
        sViewsWithIds = new SparseIntArray();

        // Ids take slots 2 to 8, after the root and the include.
        sViewsWithIds.put(R.id.layout_tab, 2);
        sViewsWithIds.put(R.id.ctv_all, 3);
        sViewsWithIds.put(R.id.tab_line_one, 4);
        sViewsWithIds.put(R.id.ctv_my_events, 5);
        sViewsWithIds.put(R.id.tab_line_two, 6);
        sViewsWithIds.put(R.id.ctv_interested, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    public long mDirtyFlags = -1L;
    public final CoordinatorLayout layoutRoot;

    public EventTabsBinding(DataBindingComponent bindingComponent,
            View root) {
        // 9 = root + include + 7 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private EventTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to AppBarBinding3 because it holds the included binding; slots 4 and 6
        // are plain Views.
        super(bindingComponent, root, 1
                , (CustomTextView) bindings[3], (CustomTextView) bindings[5]
                , (CustomTextView) bindings[7], (AppBarBinding3) bindings[1]
                , (CustomLinearLayout) bindings[2], (View) bindings[4]
                , (View) bindings[6], (CustomViewPager) bindings[8]
        );
        // link the included binding to this one
        if (this.titleBarInclude != null) {
            // Links the included binding as a child of this one.
            setContainedBinding(this.titleBarInclude);
        }
        this.layoutRoot = (CoordinatorLayout) bindings[0];
        this.layoutRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        // Marks the child dirty too, so one scheduled pass covers both.
        titleBarInclude.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending while the child has work.
        if (titleBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass.
        executeBindingsOn(titleBarInclude);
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
