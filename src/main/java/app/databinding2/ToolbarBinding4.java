/*
 * Binds a constraint-layout root holding five custom text views, two custom image views, an inner
 * constraint layout and a progress bar, with no variables or includes. The constructor fills a
 * 10-slot array, slot 0 by tag and slots 1 to 9 through viewIds, and passes them to the parent. It
 * then tags the root view with this binding and requests a first rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

public class ToolbarBinding4 extends ProfileHeaderBinding3 {

    public static final SparseIntArray viewIds = new SparseIntArray();


    static {

        viewIds.put(R.id.ctv_center, 1);

        viewIds.put(R.id.cbtn_left, 2);

        viewIds.put(R.id.cbtn_right, 3);

        viewIds.put(R.id.progressBar, 4);

        viewIds.put(R.id.layout_center, 5);

        viewIds.put(R.id.ctv_toolbar_title, 6);

        viewIds.put(R.id.ctv_toolbar_sub_title, 7);

        viewIds.put(R.id.civ_right_one, 8);

        viewIds.put(R.id.civ_right_two, 9);

    }


    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports pending work until
     * executeBindings first runs. invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1;

    public ToolbarBinding4(DataBindingComponent bindingComponent, View view) {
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


    private ToolbarBinding4(
        DataBindingComponent bindingComponent,
        View view,
        Object[] bindings
    ) {
        // The 0 is the local field count. Slots 8 and 9 are the two image views and slot 4 is the
        // progress bar.
        super(
            bindingComponent,
            view,
            0
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[3]
            , (CustomImageView) bindings[8]
            , (CustomImageView) bindings[9]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[4]
        );

        this.toolbarLayout.setTag(null);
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
        // Sets the single dirty bit that hasPendingBindings tests; requestRebind then schedules
        // executeBindings, which clears it.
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
}
