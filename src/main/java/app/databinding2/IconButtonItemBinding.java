/*
 * Binds a constraint-layout item holding an image view and a custom text view, with no variables
 * and no includes. The constructor fills a 3-slot array: slot 0 is the root, and slots 1 and 2 are
 * looked up by id through viewIds. It then tags the root with this binding and requests a first
 * rebind. The dirty flag is the only state, and executing only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

public class IconButtonItemBinding extends LabelImageBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();


    static {

        viewIds.put(R.id.iv_icon, 1);

        viewIds.put(R.id.cbtn, 2);

    }


    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set. invalidateAll sets it to 1, the first bit, because no local
     * fields are counted in the parent constructor call.
     */
    public long dirtyFlags = -1;

    public IconButtonItemBinding(DataBindingComponent bindingComponent, View view) {
        this(
            bindingComponent,
            view,
            ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                3,
                null,
                viewIds
            )
        );
    }


    private IconButtonItemBinding(
        DataBindingComponent bindingComponent,
        View view,
        Object[] bindings
    ) {
        super(
            bindingComponent,
            view,
            0
            , (CustomTextView) bindings[2]
            , (ImageView) bindings[1]
        );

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
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
