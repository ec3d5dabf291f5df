/*
 * Binds a constraint-layout root holding six custom text views, a recycler view, a plain view and
 * an inner constraint layout, with no variables or includes. The constructor fills a 10-slot
 * array, with slot 0 found by tag and slots 1 to 9 through viewIds. It then tags the root with
 * this binding and requests a first rebind. A static bind method returns the binding for an
 * already inflated view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

public class NearByEventsBinding extends ListItemBinding2 {

    public static final SparseIntArray viewIds = new SparseIntArray();


    static {

        viewIds.put(R.id.ctv_near_by, 1);

        viewIds.put(R.id.ctv_see_all, 2);

        viewIds.put(R.id.rv_near_by, 3);

        viewIds.put(R.id.view_line, 4);

        viewIds.put(R.id.ctv_public_events, 5);

        viewIds.put(R.id.ctv_all_categories, 6);

        viewIds.put(R.id.layout_nodata, 7);

        viewIds.put(R.id.ctv_no_data_subtitle, 8);

        viewIds.put(R.id.ctv_action, 9);

    }


    /**
     * Set to 1 by invalidateAll and to 0 by executeBindings; any non-zero value, including the
     * starting -1, reports pending work.
     */
    public long dirtyFlags = -1;

    public NearByEventsBinding(DataBindingComponent bindingComponent, View view) {
        this(
            bindingComponent,
            view,
            ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                10,
                null,
                viewIds
            )
        );
    }


    private NearByEventsBinding(
        DataBindingComponent bindingComponent,
        View view,
        Object[] bindings
    ) {
        // The first 0 is the local field count. Slot 7 is the inner constraint layout, slot 3 the
        // recycler view and slot 4 the plain view.
        super(
            bindingComponent,
            view,
            0
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[7]
            , (RecyclerView) bindings[3]
            , (View) bindings[4]
        );

        this.leftLayout.setTag(null);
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
            dirtyFlags = 1;
        }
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

    /** Binds a view inflated from one of this binding's layouts. */
    public static NearByEventsBinding bind(View view) {
        // Returns the binding already attached to the view or creates one. The result is cast to
        // this type, so a view bound to another binding class fails with a ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
