/*
 * Binds a swipeable list row. mapBindings fills 14 slots with the root at 0, and the private
 * constructor passes slots 1 to 13 to SwipeItemBinding2: a CustomSwipeRevealLayout, two
 * FrameLayouts, three ConstraintLayouts or LinearLayouts, two CustomCircleViews with two
 * ImageViews, a CircleImageView and two text views. After construction the class only tracks a
 * dirty flag, set by invalidateAll, cleared by executeBindings and reported by hasPendingBindings.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomCircleView;
import com.belrovio.customviews.CustomTextView;
import com.belrovio.customviews.recycleritemswipe.CustomSwipeRevealLayout;

public class SwipeCardItemBinding2 extends SwipeItemBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 13 with no gaps, so the array needs 14 entries and no include
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 1);
        sViewsWithIds.put(R.id.delete_option, 2);
        sViewsWithIds.put(R.id.layout_swipe_options, 3);
        sViewsWithIds.put(R.id.layout_share, 4);
        sViewsWithIds.put(R.id.ccv_edit, 5);
        sViewsWithIds.put(R.id.iv_edit, 6);
        sViewsWithIds.put(R.id.layout_delete, 7);
        sViewsWithIds.put(R.id.ccv_delete, 8);
        sViewsWithIds.put(R.id.iv_delete, 9);
        sViewsWithIds.put(R.id.front_layout, 10);
        sViewsWithIds.put(R.id.cciv_photo, 11);
        sViewsWithIds.put(R.id.ctv_name, 12);
        sViewsWithIds.put(R.id.ctv_comments, 13);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public SwipeCardItemBinding2(DataBindingComponent bindingComponent, View root) {
        // null means the layout has no includes; any slot whose view is missing would reach the
        // casts below as null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    // Receives the views mapped by index so they can be passed to the superclass constructor.
    private SwipeCardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Arguments follow the alphabetical order of the id names across all types, from
        // cciv_photo (slot 11) to swipe_layout (slot 1). Reordering them without matching the
        // superclass signature would pass the wrong view or fail a cast.
        super(bindingComponent, root, 0, (CircleImageView) objs[11], (CustomCircleView) objs[8], (CustomCircleView) objs[5], (CustomTextView) objs[13],
                (CustomTextView) objs[12], (FrameLayout) objs[2], (FrameLayout) objs[10], (ImageView) objs[9], (ImageView) objs[6],
                (ConstraintLayout) objs[7], (ConstraintLayout) objs[4], (LinearLayout) objs[3], (CustomSwipeRevealLayout) objs[1]);
        // -1 keeps every bit set until invalidateAll at the end of the constructor replaces it
        // with 1.
        mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout) objs[0];
        // Slot 0 is the root ConstraintLayout; clearing its tag removes the marker mapBindings
        // used to find it.
        rootLayout.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks the layout dirty; there are no local field bits to avoid.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does, since no view value is bound.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero only between an invalidateAll and the next executeBindings, or before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never requests a rebind.
        return false;
    }
}
