/*
 * Binds a bottom-sheet layout with a header, a list and a cancel row; it takes no variables and
 * watches no observable fields. The public constructor walks the view tree once to collect views
 * into an array, passes them to the base class, tags the root with this binding and marks the
 * binding dirty. executeBindings, hasPendingBindings and invalidateAll share dirtyFlags under the
 * instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

public class CancelSheetBinding extends BaseCancelSheetBinding  {

    /**
     * Maps each layout id to its slot in the array that mapBindings fills; slot 0 holds the root,
     * so the ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main_content, 1);
        sViewsWithIds.put(R.id.layout_header, 2);
        sViewsWithIds.put(R.id.ctv_header, 3);
        sViewsWithIds.put(R.id.vd_below_header, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.layout_cancel, 6);
        sViewsWithIds.put(R.id.ctv_cancel, 7);
    }
    /**
     * Non-zero means a rebind is pending. The constructor's invalidateAll sets it to 1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public CancelSheetBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 8 covers slots 0 to 7, one more than the highest index in sViewsWithIds. There
        // are no included layouts, so the includes argument is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private CancelSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        this.layoutRoot.setTag(null);
        // Registers this instance on the root so that DataBindingUtil.getBinding(root) returns it
        // later.
        root.setTag(R.id.dataBinding, this);
        // Runs last so that every base-class field is assigned before a rebind is scheduled.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
                // No expressions are bound, so the only work is clearing the pending state.
                // Because the same lock guards invalidateAll, a concurrent invalidation either
                // lands before and is cleared, or lands after and stays pending.
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
