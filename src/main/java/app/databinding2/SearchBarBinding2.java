/*
 * Concrete binding for a RelativeLayout holding a SearchView and a CustomTextView, both found by
 * id with no binding expressions. mapBindings fills three slots. The private constructor passes
 * slots 2 and 1 to SearchBarBinding and keeps slot 0 as rootLayout. The dirty flag only tracks
 * whether an empty rebind is pending.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class SearchBarBinding2 extends SearchBarBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // search_view takes slot 1 and cbtn_cancel slot 2; slot 0 is the root, so the array holds
        // 3 entries.
        viewIds.put(R.id.search_view, 1);
        viewIds.put(R.id.cbtn_cancel, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public SearchBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }
    private SearchBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the CustomTextView first, so slot 2 comes before slot 1. Swapping
        // the indices would throw ClassCastException at construction.
        super(bindingComponent, root, 0
            , (com.belrovio.customviews.CustomTextView) bindings[2]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        View view = root;
        // Registering on the root under R.id.dataBinding lets DataBindingUtil return this instance
        // for the root later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                // Clearing the flag is the whole rebind, since there are no variables or children.
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is 1 << 0 because no local fields are declared.
            mDirtyFlags = 0x1L;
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
