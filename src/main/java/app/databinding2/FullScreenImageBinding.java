/*
 * Concrete binding for a ConstraintLayout-rooted layout whose five views are all found by id, with
 * no binding expressions. mapBindings fills a six-slot array, and the private constructor hands
 * slots 1 to 5 to GestureImageBinding and keeps slot 0 as rootLayout. The dirty flag, guarded by
 * the instance lock, only records whether an empty rebind is pending.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.alexvasilkov.gestures.commons.circle.CircleGestureImageView;

public class FullScreenImageBinding extends GestureImageBinding {

    /**
     * Ids map to slots 1 to 5 and slot 0 is the root, so mapBindings needs 6 slots and no include
     * table.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.view_black_background, 1);
        viewIds.put(R.id.giv_full_screen_image, 2);
        viewIds.put(R.id.giv_full_screen_circle_image, 3);
        viewIds.put(R.id.image_view_pager, 4);
        viewIds.put(R.id.civ_close, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FullScreenImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }
    private FullScreenImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared because nothing here is observed. The casts pick slots by
        // type as the GestureImageBinding constructor orders them.
        super(bindingComponent, root, 0
            , (com.belrovio.customviews.CustomImageView) bindings[5]
            , (CircleGestureImageView) bindings[3]
            , (com.alexvasilkov.gestures.views.GestureImageView) bindings[2]
            , (com.belrovio.customviews.CustomViewPager) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was found by its layout tag; clearing the tag keeps it from being read again as
        // a binding tag.
        this.rootLayout.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                // Clearing the flag is all a rebind does; there are no variables or children to
                // update.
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
            // 0x1 is 1 << 0, the first bit above zero local fields.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are kept; every id is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
