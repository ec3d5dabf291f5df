/*
 * Binds a profile card row whose nine slots, root included, are all handed to AvatarCardBinding: a
 * photo view, two text views, three image views, a ConstraintLayout at slot 3, a RoundRectView at
 * slot 2 and the root. Construction maps the views, clears a binding tag, registers the binding on
 * the root and schedules a first pass. Later passes only clear the dirty flag, because nothing is
 * bound.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public class ProfileCardItemBinding extends AvatarCardBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_shadow, 1);
        sViewsWithIds.put(R.id.layout_card, 2);
        sViewsWithIds.put(R.id.layout_back, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.cciv_photo, 5);
        sViewsWithIds.put(R.id.ctv_name, 6);
        sViewsWithIds.put(R.id.ctv_job_title, 7);
        sViewsWithIds.put(R.id.iv_right_arrow, 8);
    }

    public long mDirtyFlags;

    public ProfileCardItemBinding(DataBindingComponent bindingComponent, View root) {
        // 9 covers the root at slot 0 plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Receives the views mapped by index so they can be passed to the superclass constructor.
    private ProfileCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // No root field is kept in this class; the root ConstraintLayout at slot 0 goes to the
        // superclass as its last argument. The other arguments follow the alphabetical order of
        // the id names, from cciv_photo (slot 5) to layout_card (slot 2).
        super(bindingComponent, root, 0, (CircleImageView) objs[5], (CustomTextView) objs[7],
                (CustomTextView) objs[6], (ImageView) objs[4], (ImageView) objs[8],
                (ImageView) objs[1], (ConstraintLayout) objs[3], (RoundRectView) objs[2],
                (ConstraintLayout) objs[0]);
        // -1 keeps every bit set until invalidateAll below replaces it with 1.
        mDirtyFlags = -1L;
        cardPanel.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no local fields, bit 0 is free to mean the whole layout is dirty.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view value is set here.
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no rebind follows a field change.
        return false;
    }
}
