/*
 * Binds an item layout with a top divider view, a frame holding an image, and a title text to its
 * superclass's fields. mapBindings fills five slots with the root in slot 0. The root
 * ConstraintLayout is passed to the superclass rather than kept in this class. One dirty bit marks
 * pending work, and executing bindings clears it without touching any view.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

public class ImageItemBinding extends ItemCardBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Holds ids for slots 1 to 4, since the root uses slot 0.
        sViewsWithIds.put(R.id.vd_top, 1);
        sViewsWithIds.put(R.id.layout_image_container, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.ctv_title, 4);
    }

    /**
     * The value -1 marks everything dirty until invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Views are mapped before the superclass constructor receives them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * Passes slot 0, the root ConstraintLayout, to the superclass along with the other four views,
     * with 0 observed local fields.
     */
    private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomTextView) bindings[4], (ImageView) bindings[3],
                (FrameLayout) bindings[2], (ConstraintLayout) bindings[0], (View) bindings[1]);
        // container is a superclass field, and its tag is cleared after mapping.
        this.container.setTag(null);
        // Attaches this binding to the root so it can be found from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the single flag and means everything needs rebinding.
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public void executeBindings() {
        // Only clears the flag, because no expressions set view values.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
