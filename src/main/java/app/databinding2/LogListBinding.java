/*
 * Binds a constraint-layout root holding three custom text views, a custom relative layout, a card
 * view, a relative layout, a recycler view and an included no-data layout. The constructor fills a
 * 9-slot array from the include table and the viewIds lookup, passes the slots to the parent,
 * links the no-data binding and requests a rebind. Invalidation and execution pass through
 * dirtyFlags under a lock, then on to the no-data binding.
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
import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;
import com.google.android.material.card.MaterialCardView;

public class LogListBinding extends ContactsCardBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // Slot 1 hosts the no-data include, whose binding lands in slot 2. Slots 3 to 8 come from
        // viewIds, so only slots 0 and 1 are found by layout tag.
        includedLayouts.setIncludes(1, new String[] {"layout_no_data"}, new int[] {2}, new int[] {R.layout.layout_no_data});
        
        viewIds.put(R.id.ctv_date, 3);

        viewIds.put(R.id.ctv_today, 4);

        viewIds.put(R.id.layout_list, 5);

        viewIds.put(R.id.rv_log_list, 6);

        viewIds.put(R.id.layout_generate_pdf, 7);

        viewIds.put(R.id.ctv_generate_pdf, 8);

    }


    public final ConstraintLayout rootLayout;

    /**
     * invalidateAll sets this to 2, which is 1 << 1, the bit above the single local field counted
     * in the parent constructor call.
     */
    public long dirtyFlags = -1;

    public LogListBinding(DataBindingComponent bindingComponent, View view) {
        this(
            bindingComponent,
            view,
            ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                9,
                includedLayouts,
                viewIds
            )
        );
    }


    private LogListBinding(
        DataBindingComponent bindingComponent,
        View view,
        Object[] bindings
    ) {
        super(
            bindingComponent,
            view,
            1
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[4]
            , (NoDataBinding2) bindings[2]
            , (CustomRelativeLayout) bindings[7]
            , (MaterialCardView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[6]
        );

        // Link the included binding to this one.
        if (this.noDataLayout != null) {
            setContainedBinding(this.noDataLayout);
        }
        
        // Clears the layout tags on the views found by tag rather than through viewIds.
        this.listContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(this.noDataLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The list counts as pending when either this binding or the no-data binding is dirty.
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        this.noDataLayout.invalidateAll();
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
