/*
 * Binds a grid cell layout with two image views, a delete icon, a check box and a see-more
 * overlay. mapBindings fills a seven-slot array from the id table, and the constructor passes
 * slots 1 to 6 to CheckableItemBinding2 while keeping the root ConstraintLayout from slot 0. No
 * variables are bound, so the flag methods only mark and clear a pending rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class MediaGridItemBinding extends CheckableItemBinding2 {
    /**
     * Ids fill slots 1 to 6; the constructor passes them in a different order than listed here,
     * with cb_check at slot 4 going first.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.iv_video, 2);
        sViewsWithIds.put(R.id.civ_delete, 3);
        sViewsWithIds.put(R.id.cb_check, 4);
        sViewsWithIds.put(R.id.layout_see_more, 5);
        sViewsWithIds.put(R.id.ctv_see_more, 6);
    }

    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MediaGridItemBinding(DataBindingComponent bindingComponent, View root) {
        // Length 7 covers the highest slot, 6, plus the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private MediaGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (com.belrovio.customviews.CustomImageView) bindings[3]
            , (com.belrovio.customviews.CustomTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Slot 0 is the root and is held only in this subclass field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since invalidateAll leaves
            // 0x1 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
