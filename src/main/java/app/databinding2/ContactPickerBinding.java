/*
 * Binds a coordinator-based picker screen with two included layouts, one for search and one for an
 * empty state. These are nested in two FrameLayouts, alongside dialog buttons, titles, a side
 * index bar and a RecyclerView. Construction maps 17 slots, casts them into
 * CollapsingListBinding's fields, links both included bindings and tags the root. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's flag and then on
 * searchInclude, then on noDataInclude, in that order.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ContactPickerBinding extends CollapsingListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 is the root, 1 and 2 are the FrameLayouts that host the includes, 3 and 4
        // hold the included bindings, and 5 to 16 hold the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // layout_search sits inside slot 1, and its binding goes to slot 3.
        sIncludes.setIncludes(
            1, new String[] {"layout_search"},
            new int[] {3},
            new int[] {R.layout.layout_search});
        // layout_no_data sits inside slot 2, and its binding goes to slot 4.
        sIncludes.setIncludes(
            2, new String[] {"layout_no_data"},
            new int[] {4},
            new int[] {R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();

        // Ids start at 5 because slots 0 to 4 are already taken by the root, the two hosts and the
        // two includes.
        sViewsWithIds.put(R.id.layout_bottom_sheet, 5);
        sViewsWithIds.put(R.id.cbtn_cancel, 6);
        sViewsWithIds.put(R.id.cbtn_done, 7);
        sViewsWithIds.put(R.id.layout_title_container, 8);
        sViewsWithIds.put(R.id.ctv_dialog_title, 9);
        sViewsWithIds.put(R.id.ctv_selected, 10);
        sViewsWithIds.put(R.id.layout_coor_sub, 11);
        sViewsWithIds.put(R.id.appBar, 12);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 13);
        sViewsWithIds.put(R.id.layout_side_bar_index, 14);
        sViewsWithIds.put(R.id.side_bar, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
    }

    public long mDirtyFlags = -1L;
    public final CoordinatorLayout layoutRoot;

    public ContactPickerBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ContactPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are declared; slots 4 and 3 are cast to the included binding types
        // rather than views, and the host FrameLayouts are passed as slot 2 and then slot 1.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[12], (CustomTextView) bindings[6]
                , (CustomTextView) bindings[7], (CollapsingToolbarLayout) bindings[13]
                , (CustomTextView) bindings[9], (CustomTextView) bindings[10]
                , (NoDataBinding2) bindings[4], (SearchBarBinding) bindings[3]
                , (CustomRelativeLayout) bindings[5], (CoordinatorLayout) bindings[11]
                , (FrameLayout) bindings[2], (FrameLayout) bindings[1]
                , (LinearLayout) bindings[14], (LinearLayout) bindings[8]
                , (RecyclerView) bindings[16], (WaveSideBar) bindings[15]
        );
        // link the included bindings to this one
        if (this.noDataInclude != null) {
            // Each non-null include is made a child of this binding, so it is driven through this
            // binding.
            setContainedBinding(this.noDataInclude);
        }
        if (this.searchInclude != null) {
            setContainedBinding(this.searchInclude);
        }
        // The two host FrameLayouts were found by their tags during mapping; clearing those tags
        // leaves them free after binding.
        this.frameContainer.setTag(null);
        this.frameOverlay.setTag(null);
        // Slot 0 is the CoordinatorLayout root.
        this.layoutRoot = (CoordinatorLayout) bindings[0];
        this.layoutRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
        }
        // Both included bindings are dirtied, so the single scheduled pass refreshes all three.
        searchInclude.invalidateAll();
        noDataInclude.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child makes the whole binding report pending, even when its own
        // flag is 0.
        if (searchInclude.hasPendingBindings()) {
            return true;
        }
        if (noDataInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children run in the same order in which invalidateAll dirtied them.
        executeBindingsOn(searchInclude);
        executeBindingsOn(noDataInclude);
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
