/*
 * Binds a linear-layout root holding two custom text views and a plain view, with no variables or
 * includes. The constructor fills a 4-slot array, slot 0 by tag and slots 1 to 3 through viewIds,
 * and hands them to the parent. It then tags the root view with this binding and requests a first
 * rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

public class TitleSubtitleBinding2 extends CardHeaderBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();


    static {

        viewIds.put(R.id.ctv_title, 1);

        viewIds.put(R.id.ctv_sub_title, 2);

        viewIds.put(R.id.view_divider, 3);

    }


    /**
     * Non-zero means a rebind is pending: -1 at start, 1 after invalidateAll, 0 once
     * executeBindings runs.
     */
    public long dirtyFlags = -1;

    public TitleSubtitleBinding2(DataBindingComponent bindingComponent, View view) {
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


    private TitleSubtitleBinding2(
        DataBindingComponent bindingComponent,
        View view,
        Object[] bindings
    ) {
        // The parent receives slot 2 before slot 1, so the argument order follows its parameters
        // rather than the slot numbers.
        super(
            bindingComponent,
            view,
            0
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (View) bindings[3]
        );

        this.container.setTag(null);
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
        // Returns false because no observable fields are watched.
        return false;
    }
}
