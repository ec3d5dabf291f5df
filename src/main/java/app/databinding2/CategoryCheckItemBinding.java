/*
 * Binds a list row with a category label and a check image. The root ConstraintLayout is passed to
 * the superclass together with the two child views, so this class keeps no root field of its own.
 * Otherwise it maps the views, casts them, marks the binding dirty and requests a rebind. Its
 * binding methods only set, clear or read the dirty flag.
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

/**
 * CustomTextView
 * ImageView
 */
public class CategoryCheckItemBinding extends ImageTextRowBinding {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.ctv_category, 1);
        viewIdIndex.put(R.id.iv_check, 2);
    }

    public long dirtyFlags;

    public CategoryCheckItemBinding(DataBindingComponent bindingComponent, View root){
        // Three slots: 0 for the root, 1 for the label and 2 for the check image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndex));
    }

    private CategoryCheckItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 0,
                (CustomTextView) bindings[1],
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1L;
        // Clears the tag on the inherited row layout; the next line stores this binding under the
        // data binding key on the root.
        rowLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings(){
        synchronized (this){
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized (this){
            if(dirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized (this){
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is accepted as set without being stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
