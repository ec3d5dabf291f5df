/*
 * Binds a constraint-layout root holding three custom text views, two rounded-rect views and two
 * plain views, with no variables or includes. The parent receives all the views and owns the
 * fields. The dirty flag is the only state, and executing merely clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public class LoginOptionsBinding extends RoundCardBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();


    static {

        viewIds.put(R.id.ctv_or, 1);

        viewIds.put(R.id.vd_left, 2);

        viewIds.put(R.id.vd_right, 3);

        viewIds.put(R.id.layout_login_with_facebook, 4);

        viewIds.put(R.id.cbtn_login_with_facebook, 5);

        viewIds.put(R.id.layout_login_with_google, 6);

        viewIds.put(R.id.cbtn_login_with_google, 7);

    }


    /**
     * Starts with every bit set. invalidateAll sets it to 1, since the parent constructor call
     * counts no local fields.
     */
    public long dirtyFlags = -1;

    public LoginOptionsBinding(DataBindingComponent bindingComponent, View view) {
        this(
            bindingComponent,
            view,
            ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                8,
                null,
                viewIds
            )
        );
    }


    private LoginOptionsBinding(
        DataBindingComponent bindingComponent,
        View view,
        Object[] bindings
    ) {
        // Slot 0 is the root and slots 1 to 7 come from viewIds. The cast order must match the
        // parameter order of the parent constructor, not the slot numbers.
        super(
            bindingComponent,
            view,
            0
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[1]
            , (RoundRectView) bindings[4]
            , (RoundRectView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[2]
            , (View) bindings[3]
        );

        // rootLayout is inherited from the parent; its layout tag is cleared because the root was
        // found by tag, not by id.
        this.rootLayout.setTag(null);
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
}
