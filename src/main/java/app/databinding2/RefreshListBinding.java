/*
 * Concrete binding for a ConstraintLayout-rooted list layout. It includes a search layout and two
 * no-data layouts, and finds a SwipeRefreshLayout, a RecyclerView and a WaveSideBar by id.
 * mapBindings fills ten slots. The private constructor casts them into SideBarBinding, links the
 * three included bindings as children, clears the layout tags and registers itself on the root.
 * executeBindings, hasPendingBindings and invalidateAll share the dirty flag under the instance
 * lock and pass each call on to the three children.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class RefreshListBinding extends SideBarBinding {

    /**
     * Ten slots: the root at 0, tagged containers at 1 to 3, includes at 4 to 6 and id-only views
     * at 7 to 9. Slot 1 includes layout_search into slot 4, slot 2 includes layout_no_data into 5,
     * and slot 3 includes layout_no_data_button into 6.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
    new ViewDataBinding.IncludedLayouts(10);

    static {
        INCLUDES.setIncludes(1, new String[] {"layout_search"}, new int[] {4}, new int[] {R.layout.layout_search});
        INCLUDES.setIncludes(2, new String[] {"layout_no_data"}, new int[] {5}, new int[] {R.layout.layout_no_data});
        INCLUDES.setIncludes(3, new String[] {"layout_no_data_button"}, new int[] {6}, new int[] {R.layout.layout_no_data_button});
    }

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.layout_pull_to_refresh, 7);
        viewIds.put(R.id.rv_cards, 8);
        viewIds.put(R.id.side_bar, 9);
    }

    public long mDirtyFlags = -1L;


    public RefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, viewIds));
    }
    private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, hence the 0x8 flag in invalidateAll. The argument order follows the
        // SideBarBinding constructor, not slot order. The includes come first, from slot 6 down to
        // 4, and the root ConstraintLayout from slot 0 is the seventh argument.
        super(bindingComponent, root, 3
            , (QuadLabelBinding) bindings[6]
            , (NoDataBinding2) bindings[5]
            , (SearchBarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.gjiazhe.wavesidebar.WaveSideBar) bindings[9]
            );
        // Linking each child routes its rebind requests through this binding; the null checks skip
        // an include absent from the array.
        if (titleBarBinding != null) {
            setContainedBinding(titleBarBinding);
        }
        if (searchBinding != null) {
            setContainedBinding(searchBinding);
        }
        if (searchBarBinding != null) {
            setContainedBinding(searchBarBinding);
        }
        // These fields come from the SideBarBinding constructor. Their tags were used by
        // mapBindings and are cleared so they are not read again.
        rootLayout.setTag(null);
        frameLayout.setTag(null);
        contentLayout.setTag(null);
        listContainer.setTag(null);
        View view = root;
        // Registering on the root under R.id.dataBinding lets DataBindingUtil find this instance
        // for the root later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                // Cleared under the lock before the children run, so an invalidation during
                // execution sets it again.
                mDirtyFlags = 0;
        }
        // Children run in the order searchBarBinding, searchBinding, titleBarBinding, the reverse
        // of the linking order above.
        executeBindingsOn(searchBarBinding);
        executeBindingsOn(searchBinding);
        executeBindingsOn(titleBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only after this binding's own flags, and the first with pending
        // work returns true.
        if (searchBarBinding.hasPendingBindings()) {
            return true;
        }
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is 1 << 3, one bit past the three local fields.
            mDirtyFlags = 0x8L;
        }
        searchBarBinding.invalidateAll();
        searchBinding.invalidateAll();
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are kept; every id is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
