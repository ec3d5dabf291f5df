/*
 * Binds a placeholder card built from loader image and text views, giving typed access to five
 * id-mapped views under a ConstraintLayout root. The constructors map a 6-slot array, cast slots 1
 * to 5 into the base class and keep slot 0 as mboundView0. The dirty flag goes from 0x1 after
 * invalidateAll to 0 after executeBindings, and no view values are ever set.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomConstraintLayout;
import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import io.github.florent37.shapeofview.shapes.CircleView;

public class CardSkeletonBinding extends LoaderCardBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_card, 1);
        sViewsWithIds.put(R.id.sov_cv, 2);
        sViewsWithIds.put(R.id.cciv_photo, 3);
        sViewsWithIds.put(R.id.ctv_name, 4);
        sViewsWithIds.put(R.id.ctv_job_title, 5);
    }
    public long mDirtyFlags = -1L;
    /**
     * The root at slot 0, held here because the base constructor is given only slots 1 to 5.
     */
    public final ConstraintLayout mboundView0;

    public CardSkeletonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base constructor
    private CardSkeletonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds: for example, slot 3 is the view with id
        // cciv_photo, cast to LoaderImageView. A view of another class throws ClassCastException
        // here.
        super(bindingComponent, root, 0, (LoaderImageView) bindings[3], (LoaderTextView) bindings[5],
                (LoaderTextView) bindings[4], (CustomConstraintLayout) bindings[1], (CircleView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is assigned, so the first scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
