/*
 * Binds a search screen with a collapsing app bar, suggestion and card lists, and three included
 * layouts: an app title bar, a search bar and a no-data panel. The public constructor gathers
 * eleven slots with mapBindings, and the private one passes them to the CollapsingListBinding2
 * constructor and then registers each included binding as a child. Every lifecycle override
 * handles this binding's own flag and then visits the title bar, search bar and no-data panel in
 * that order.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class SearchSuggestionBinding extends CollapsingListBinding2 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // The three includes sit under parent slots 0, 1 and 2, which are the root and two
        // RelativeLayouts, and their bindings land in slots 3, 4 and 5. Id-mapped views take slots
        // 6 to 10.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(0
            , new String[] {"layout_app_title_bar"}
            , new int[] {3}
            , new int[] {R.layout.layout_app_title_bar});
        INCLUDES.setIncludes(1
            , new String[] {"layout_search"}
            , new int[] {4}
            , new int[] {R.layout.layout_search});
        INCLUDES.setIncludes(2
            , new String[] {"layout_no_data"}
            , new int[] {5}
            , new int[] {R.layout.layout_no_data});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.app_bar, 6);
        VIEW_IDS.put(R.id.coll_toolbar, 7);
        VIEW_IDS.put(R.id.rv_suggestion_list, 8);
        VIEW_IDS.put(R.id.layout_no_data, 9);
        VIEW_IDS.put(R.id.rv_cards, 10);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final RelativeLayout relativeRoot;

    public SearchSuggestionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }
    private SearchSuggestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 reserves bits 0 to 2, which is why invalidateAll uses bit 3.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[6]
            , (CollapsingToolbarLayout) bindings[7]
            , (ProfileHeaderBinding3) bindings[3]
            , (NoDataBinding2) bindings[5]
            , (SearchBarBinding) bindings[4]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[8]
            );
        // register this binding as the container of each included layout
        ViewDataBinding appTitleBar = this.appTitleBar;
        // Each include is registered as a child of this binding only when its slot held a binding.
        if (appTitleBar != null) {
            setContainedBinding(appTitleBar);
        }
        ViewDataBinding noDataLayout = this.noDataLayout;
        if (noDataLayout != null) {
            setContainedBinding(noDataLayout);
        }
        ViewDataBinding searchBar = this.searchBar;
        if (searchBar != null) {
            setContainedBinding(searchBar);
        }
        this.footerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2, the parent of the no-data include, is kept in a field of this class.
        this.relativeRoot = (RelativeLayout) bindings[2];
        this.relativeRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3, the first bit above the three local field slots, and it marks a
                // full refresh.
                mDirtyFlags = 0x8L;
        }
        appTitleBar.invalidateAll();
        searchBar.invalidateAll();
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first include with pending work, so a true result does not say which
        // part is stale.
        if (appTitleBar.hasPendingBindings()) {
            return true;
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // The includes run after this binding's flag is cleared, in the same order that
        // invalidateAll and hasPendingBindings visit them.
        executeBindingsOn(appTitleBar);
        executeBindingsOn(searchBar);
        executeBindingsOn(noDataLayout);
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
