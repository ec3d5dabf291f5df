/*
 * Binds a collapsing-header screen with two RecyclerViews and two included layouts, one for search
 * and one for an empty state. The 14-slot mapBindings array supplies both include bindings, along
 * with the app bar, toolbar, labels and containers, to CollapsingHeaderBinding4. invalidateAll,
 * executeBindings and hasPendingBindings each act on this binding first and then on headerBinding
 * and emptyBinding, so one rebind keeps all three in step.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class RequestsFragmentBinding extends CollapsingHeaderBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 holds the layout_search include, bound into slot 3, and slot 2 holds the
        // layout_no_data include, bound into slot 4; id-mapped views start at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"layout_search"}, new int[]{3}, new int[]{R.layout.layout_search});
        sIncludes.setIncludes(2, new String[]{"layout_no_data"}, new int[]{4}, new int[]{R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.collapse_toolbar, 6);
        sViewsWithIds.put(R.id.layout_requests, 7);
        sViewsWithIds.put(R.id.layout_requested_to_join_header_label, 8);
        sViewsWithIds.put(R.id.ctv_requested_join, 9);
        sViewsWithIds.put(R.id.ctv_mem_req_see_all, 10);
        sViewsWithIds.put(R.id.rv_requested, 11);
        sViewsWithIds.put(R.id.ctv_members, 12);
        sViewsWithIds.put(R.id.rv_members, 13);
    }

    public long mDirtyFlags;

    public RequestsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 14 covers slot 0 through slot 13, the last id-mapped RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped by index so they can be passed to the superclass constructor.
    private RequestsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // 2 is the local field count. objs[4] is cast to NoDataBinding2 and objs[3] to
        // SearchBarBinding; if these casts stopped matching sIncludes, construction would fail
        // with ClassCastException. Id-mapped arguments follow the alphabetical order of their id
        // names, from appbar_layout (slot 5) to rv_requested (slot 11).
        super(bindingComponent, root, 2,
                (AppBarLayout) objs[5], (CollapsingToolbarLayout) objs[6],
                (CoordinatorLayout) objs[0], (CustomTextView) objs[10], (CustomTextView) objs[12], (CustomTextView) objs[9], (NoDataBinding2) objs[4],
                (SearchBarBinding) objs[3], (FrameLayout) objs[2], (ConstraintLayout) objs[8], (LinearLayout) objs[7], (RelativeLayout) objs[1],
                (RecyclerView) objs[13], (RecyclerView) objs[11]);
        mDirtyFlags = -1L;
        coordinatorLayout.setTag(null);
        // Each include is linked only when its slot was filled, so its rebind requests go through
        // this binding.
        if (emptyBinding != null) {
            setContainedBinding(emptyBinding);
        }
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        contentFrame.setTag(null);
        bottomBar.setTag(null);
        // Registers this binding on the root under R.id.dataBinding for
        // DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 2, just above local field bits 0 and 1.
            mDirtyFlags = 4;
        }
        // Both includes are invalidated along with this layout, so the scheduled pass refreshes
        // all three.
        headerBinding.invalidateAll();
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings after this flag is cleared, header first and then
        // the empty-state binding.
        executeBindingsOn(headerBinding);
        executeBindingsOn(emptyBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in the same order as executeBindings; the first dirty binding ends the check.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }
}
