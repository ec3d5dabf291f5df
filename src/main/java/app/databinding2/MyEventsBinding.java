/*
 * Binds an events screen made of a swipe-refresh container around a RecyclerView. It has no
 * variables and no observed fields. The public constructor collects views by id, passes the two
 * named ones to the base class, keeps the root itself and marks the binding dirty. dirtyFlags is
 * shared by executeBindings, hasPendingBindings and invalidateAll under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class MyEventsBinding extends BaseMyEventsBinding  {

    /**
     * Slots 1 and 2 hold the swipe layout and the list; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_swipe, 1);
        sViewsWithIds.put(R.id.rv_my_events, 2);
    }
    /**
     * Any non-zero value means pending. The constructor's invalidateAll sets it to 1, and
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MyEventsBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 3 covers slots 0 to 2. There are no includes, hence null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private MyEventsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The root in slot 0 is not passed to the base class and is stored only here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called after rootLayout is set, so the binding is fully built before a rebind is
        // requested.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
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
        // Keeps no variable and returns true whatever id is passed.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
