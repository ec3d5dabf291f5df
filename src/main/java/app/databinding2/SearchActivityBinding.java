/*
 * Binds a search screen built on a CoordinatorLayout with an app bar, a collapsing toolbar, two
 * RecyclerViews and an included search bar. mapBindings fills eight slots from INCLUDES and
 * VIEW_IDS, and the private constructor hands them to AppBarRecyclerBinding2 and links
 * layoutSearch as a child. From then on, invalidating, executing and checking for pending work
 * always pass through to layoutSearch after this binding's own flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import com.QUASATEC.WeCards.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class SearchActivityBinding extends AppBarRecyclerBinding2 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // The 8 matches the slot count. Container slot 1, the RelativeLayout, holds layout_search,
        // whose binding lands in slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(1
                , new String[] {"layout_search"}
                , new int[] {2}
                , new int[] {R.layout.layout_search});
        // Slots 3 to 7 come from ids. Slot 0 is the root CoordinatorLayout and is found without an
        // id entry.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.app_bar, 3);
        VIEW_IDS.put(R.id.coll_toolbar, 4);
        VIEW_IDS.put(R.id.rv_suggestion_list, 5);
        VIEW_IDS.put(R.id.fragment_container, 6);
        VIEW_IDS.put(R.id.recycler_view, 7);
    }

    public SearchActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Changing any slot number above means updating this 8 and the casts below together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }
    private SearchActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field matches the single include. The two lists go in as slot 7,
        // recycler_view, before slot 5, rv_suggestion_list.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (CollapsingToolbarLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (SearchBarBinding) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[5]
            );
        // Linking makes layoutSearch rebind through this parent; the link is skipped if slot 2 was
        // empty.
        if (this.layoutSearch != null) {
            setContainedBinding(this.layoutSearch);
        }
        // Clears the root and container tags.
        this.coordinatorLayout.setTag(null);
        this.relativeLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The search bar's bindings run only after this binding's own flags are reset.
        executeBindingsOn(layoutSearch);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the search bar counts as pending for this binding too.
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, just above the one local field's bit 0.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the parent's rebind is queued, so both refresh in one
        // pass.
        layoutSearch.invalidateAll();
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and discards the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this is always false.
        return false;
    }
}
