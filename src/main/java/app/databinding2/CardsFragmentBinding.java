/*
 * Binds a cards list screen that includes two other layouts. The static tables give the two
 * hosting frames slots 1 and 2, their included bindings slots 3 and 4, and the RecyclerView slot
 * 5. The constructor passes these to the superclass, links each included binding to this one,
 * clears the mapping tags and tags the root with this binding. Checking for pending work,
 * invalidating and executing are all forwarded to both included bindings, so the screen counts as
 * bound only when it and both children are.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

public class CardsFragmentBinding extends ListScreenBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // The view at slot 1 includes layout_app_title_bar, whose binding is stored in slot 3. The
        // view at slot 2 includes layout_no_data_button, whose binding is stored in slot 4.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[] { "layout_app_title_bar" }, new int[] { 3 }, new int[] { R.layout.layout_app_title_bar });
        includedLayouts.setIncludes(2, new String[] { "layout_no_data_button" }, new int[] { 4 }, new int[] { R.layout.layout_no_data_button });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_cards, 5);
    }

    public final ConstraintLayout rootLayout;

    public CardsFragmentBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 6, sIncludes, sViewsWithIds));
    }

    private CardsFragmentBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] objArr) {
        // The local field count is 2, matching the two included bindings. Slots 3 and 4 come back
        // from mapBindings as bindings rather than views, which is why they are cast to binding
        // classes.
        super(paramDataBindingComponent, paramView, 2, (ProfileHeaderBinding3)objArr[3], (QuadLabelBinding)objArr[4], (FrameLayout)objArr[2], (FrameLayout)objArr[1], (RecyclerView)objArr[5]);
        // Link the included bindings to this parent binding
        if (this.titleBarBinding != null)
            setContainedBinding(this.titleBarBinding);
        if (this.searchBinding != null)
            setContainedBinding(this.searchBinding);
        // The frames that host the includes have their mapping tags cleared, as the root does
        // below.
        this.contentFrame.setTag(null);
        this.emptyFrame.setTag(null);
        this.rootLayout = (ConstraintLayout)objArr[0];
        this.rootLayout.setTag(null);
        paramView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only this binding's own flags are reset under the lock. The children then run
            // outside it, without this object's monitor held.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.titleBarBinding);
        executeBindingsOn(this.searchBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        // This check is reached only when this binding's own flags are clear. Pending work in
        // either included binding makes the whole screen pending.
        if (this.titleBarBinding.hasPendingBindings())
            return true;
        if (this.searchBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is nonzero, so hasPendingBindings reports true until executeBindings resets it.
            this.mDirtyFlags = 4L;
        }
        // The children are invalidated before requestRebind, so the scheduled pass finds them
        // dirty when it calls executeBindingsOn for each one.
        this.titleBarBinding.invalidateAll();
        this.searchBinding.invalidateAll();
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
