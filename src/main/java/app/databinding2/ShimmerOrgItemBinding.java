/*
 * Binds a shimmer-layout root containing a custom circle view and two custom constraint layouts,
 * with no variables or includes. The constructor fills a 4-slot array, with slot 0 found by tag
 * and slots 1 to 3 through viewIds. It then tags the root with this binding and requests a first
 * rebind. The dirty flag is the only state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomCircleView;
import com.belrovio.customviews.CustomConstraintLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ShimmerOrgItemBinding extends ShimmerBinding3 {

    public static final SparseIntArray viewIds = new SparseIntArray();


    static {

        viewIds.put(R.id.ctv_org_name, 1);

        viewIds.put(R.id.ctv_date, 2);

        viewIds.put(R.id.cciv_ring, 3);

    }


    public long dirtyFlags = -1;

    public ShimmerOrgItemBinding(DataBindingComponent bindingComponent, View view) {
        this(
            bindingComponent,
            view,
            ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                4,
                null,
                viewIds
            )
        );
    }


    private ShimmerOrgItemBinding(
        DataBindingComponent bindingComponent,
        View view,
        Object[] bindings
    ) {
        // The casts run in the parent's parameter order: slot 3, then 2, then 1, then the root in
        // slot 0.
        super(
            bindingComponent,
            view,
            0
            , (CustomCircleView) bindings[3]
            , (CustomConstraintLayout) bindings[2]
            , (CustomConstraintLayout) bindings[1]
            , (ShimmerLayout) bindings[0]
        );

        this.shimmerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the first bit, because the parent constructor call counts no local fields;
            // executeBindings resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
