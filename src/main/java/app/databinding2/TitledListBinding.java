/*
 * Concrete binding for a ConstraintLayout root with an included app title bar, a RelativeLayout
 * containing an included no-data layout, and a RecyclerView found by id. mapBindings fills five
 * slots. The private constructor casts them into ListBinding, links the two included bindings as
 * children, clears the tags it used and registers itself on the root. The dirty flag and both
 * children are driven together through executeBindings, hasPendingBindings and invalidateAll.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class TitledListBinding extends ListBinding {

    /**
     * Five slots: the root at 0 includes layout_app_title_bar into slot 2, and the RelativeLayout
     * at slot 1 includes layout_no_data into slot 3. Slot 4 is the RecyclerView from the id table.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
    new ViewDataBinding.IncludedLayouts(5);

    static {
        INCLUDES.setIncludes(0, new String[] {"layout_app_title_bar"}, new int[] {2}, new int[] {R.layout.layout_app_title_bar});
        INCLUDES.setIncludes(1, new String[] {"layout_no_data"}, new int[] {3}, new int[] {R.layout.layout_no_data});
    }

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.recycler_view, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TitledListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, viewIds));
    }
    private TitledListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, hence 0x4 in invalidateAll. The no-data binding from slot 3 is the
        // first argument and the title bar from slot 2 the second, as the ListBinding constructor
        // orders them.
        super(bindingComponent, root, 2
            , (NoDataBinding2) bindings[3]
            , (ProfileHeaderBinding3) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Linking routes each child's rebind requests through this binding; the null checks skip
        // an include absent from the array.
        if (titleBarBinding != null) {
            setContainedBinding(titleBarBinding);
        }
        if (searchBinding != null) {
            setContainedBinding(searchBinding);
        }
        // containerLayout is set by ListBinding from slot 1, and its tag is cleared like the
        // root's.
        containerLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                // Cleared under the lock before the children run, so an invalidation arriving
                // meanwhile is kept.
                mDirtyFlags = 0;
        }
        // titleBarBinding always runs before searchBinding.
        executeBindingsOn(titleBarBinding);
        executeBindingsOn(searchBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is 1 << 2, one bit past the two local fields.
            mDirtyFlags = 0x4L;
        }
        // Both children are invalidated, so a full refresh also rebinds the included layouts.
        titleBarBinding.invalidateAll();
        searchBinding.invalidateAll();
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
