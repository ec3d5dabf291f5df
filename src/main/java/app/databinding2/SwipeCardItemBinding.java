/*
 * Binds a swipeable card row: a CustomSwipeRevealLayout root holds a back layer with share and
 * delete options and a front layer with the card, photo, name, job title and arrow. mapBindings
 * fills an 18-slot array from the id table, and the constructor passes all 18 slots, root
 * included, to CardsListItemBinding. No values are bound, so the flag methods only mark and clear
 * a pending rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class SwipeCardItemBinding extends CardsListItemBinding {
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seventeen ids fill slots 1 to 17, from back_layout at 1 to iv_right_arrow at 17; slot 0
        // is the swipe root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_layout, 1);
        sViewsWithIds.put(R.id.layout_swipe_options, 2);
        sViewsWithIds.put(R.id.layout_share, 3);
        sViewsWithIds.put(R.id.ccv_share, 4);
        sViewsWithIds.put(R.id.iv_share, 5);
        sViewsWithIds.put(R.id.layout_delete, 6);
        sViewsWithIds.put(R.id.ccv_delete, 7);
        sViewsWithIds.put(R.id.iv_delete, 8);
        sViewsWithIds.put(R.id.front_layout, 9);
        sViewsWithIds.put(R.id.layout_front_sub, 10);
        sViewsWithIds.put(R.id.layout_card, 11);
        sViewsWithIds.put(R.id.layout_back, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.cciv_photo, 14);
        sViewsWithIds.put(R.id.ctv_name, 15);
        sViewsWithIds.put(R.id.ctv_job_title, 16);
        sViewsWithIds.put(R.id.iv_right_arrow, 17);
    }

    public long mDirtyFlags = -1L;

    public SwipeCardItemBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the highest slot, 17, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private SwipeCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: back_layout at
        // slot 1 comes first, then cciv_photo at slot 14, and the root at slot 0 comes last, so
        // each cast must line up with the CardsListItemBinding parameter in the same position.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.belrovio.customviews.CircleImageView) bindings[14]
            , (com.belrovio.customviews.CustomCircleView) bindings[7]
            , (com.belrovio.customviews.CustomCircleView) bindings[4]
            , (com.belrovio.customviews.CustomTextView) bindings[16]
            , (com.belrovio.customviews.CustomTextView) bindings[15]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.belrovio.customviews.CustomImageView) bindings[8]
            , (com.belrovio.customviews.CustomImageView) bindings[17]
            , (com.belrovio.customviews.CustomImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.belrovio.customviews.recycleritemswipe.CustomSwipeRevealLayout) bindings[0]
            );
        // Clears the plain tag on the swipe root after mapping.
        this.swipeLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind; with no bound values that pass only
        // clears the flag.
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
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
