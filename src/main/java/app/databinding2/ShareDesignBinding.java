/*
 * Binds a three-option layout whose edit, design and share groups each contain a container, an
 * image and a label. There are no variables and no observed fields. The public constructor
 * collects ten views by id, passes nine to the base class, keeps the root and marks the binding
 * dirty. dirtyFlags is shared by executeBindings, hasPendingBindings and invalidateAll under the
 * instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

public class ShareDesignBinding extends BaseShareDesignBinding  {

    /**
     * Slots come in threes: 1 to 3 are edit, 4 to 6 are design and 7 to 9 are share, each as
     * container, image and text. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_edit, 1);
        sViewsWithIds.put(R.id.civ_edit, 2);
        sViewsWithIds.put(R.id.ctv_edit, 3);
        sViewsWithIds.put(R.id.layout_design, 4);
        sViewsWithIds.put(R.id.civ_design, 5);
        sViewsWithIds.put(R.id.ctv_design, 6);
        sViewsWithIds.put(R.id.layout_share, 7);
        sViewsWithIds.put(R.id.civ_share, 8);
        sViewsWithIds.put(R.id.ctv_share, 9);
    }
    /**
     * Non-zero means pending. The constructor's invalidateAll sets it to 1, and executeBindings
     * clears it.
     */
    public long dirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ShareDesignBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 10 covers slots 0 to 9. There are no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ShareDesignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are grouped by kind rather than by slot: the images in slots 5, 2 and 8,
        // then the texts in 6, 3 and 9, then the layouts in 4, 1 and 7, each group ordered design,
        // edit, share.
        super(bindingComponent, root, 0
            , (CustomImageView) bindings[5]
            , (CustomImageView) bindings[2]
            , (CustomImageView) bindings[8]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // The root is not passed to the base class and is held only here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after rootLayout is set, so a scheduled rebind sees a complete object.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
                // No expressions are bound, so this only clears the pending flag under the lock.
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
