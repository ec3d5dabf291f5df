/*
 * Binding for a ConstraintLayout holding a GestureImageView and a CustomImageView. The public
 * constructor maps the views into a three-slot array, and the private one casts each slot and
 * passes it up. With no variables, the binding's only state is a pending-rebind flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.belrovio.customviews.CustomImageView;

public class ImageBinding extends ImageBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // mapBindings places the view with this id in slot 1, so it must be a GestureImageView for
        // the cast below.
        sparseIntArray.put(R.id.giv_image, 1);
        // Slot 2 is civ_play, and the view with that id must be a
        // CustomImageView or the cast below throws.
        sViewsWithIds.put(R.id.civ_play, 2);
    }

    public ImageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base class's parameter order, CustomImageView first, so slot 2 is
        // passed before slot 1.
        super(bindingComponent, view, 0,
                (CustomImageView) bindings[2],
                (GestureImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the root's tag once it has been mapped, then tags the view with this binding so
        // the binding can be looked up from the view.
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
