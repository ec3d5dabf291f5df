/*
 * Binds a business-card layout. The static table gives each view that has an id its own slot,
 * mapBindings fills an array with the views of the inflated root, and the private constructor
 * passes those slots to the superclass and keeps slot 0 as the scroll-view root. Construction ends
 * by tagging the root with this binding and calling invalidateAll, which marks the binding dirty
 * and schedules a rebind. No variables or observable fields are bound, so executeBindings only
 * resets the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.CircleView;

public class BusinessCardBinding extends CircleGridBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots 1 to 39 are used
     * here, and slot 0 is held by the root view.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits, guarded by this object's lock. Any nonzero value makes hasPendingBindings return
     * true.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_root, 1);
        sViewsWithIds.put(R.id.layout_card, 2);
        sViewsWithIds.put(R.id.iv_photo, 3);
        sViewsWithIds.put(R.id.iv_top_circular, 4);
        sViewsWithIds.put(R.id.iv_top_left, 5);
        sViewsWithIds.put(R.id.iv_left_middle, 6);
        sViewsWithIds.put(R.id.layout_scroll_media, 7);
        sViewsWithIds.put(R.id.layout_social_media, 8);
        sViewsWithIds.put(R.id.circle_insta, 9);
        sViewsWithIds.put(R.id.iv_insta, 10);
        sViewsWithIds.put(R.id.circle_fb, 11);
        sViewsWithIds.put(R.id.iv_fb, 12);
        sViewsWithIds.put(R.id.circle_twitter, 13);
        sViewsWithIds.put(R.id.iv_twitter, 14);
        sViewsWithIds.put(R.id.circle_linkedin, 15);
        sViewsWithIds.put(R.id.iv_linkedin, 16);
        sViewsWithIds.put(R.id.circle_pinterest, 17);
        sViewsWithIds.put(R.id.iv_pinterest, 18);
        sViewsWithIds.put(R.id.layout_name, 19);
        sViewsWithIds.put(R.id.ctv_name, 20);
        sViewsWithIds.put(R.id.ctv_job_title, 21);
        sViewsWithIds.put(R.id.iv_bottom, 22);
        sViewsWithIds.put(R.id.layout_scrolling_content, 23);
        sViewsWithIds.put(R.id.layout_email, 24);
        sViewsWithIds.put(R.id.cv_email, 25);
        sViewsWithIds.put(R.id.iv_white_email, 26);
        sViewsWithIds.put(R.id.ctv_email, 27);
        sViewsWithIds.put(R.id.layout_call, 28);
        sViewsWithIds.put(R.id.cv_call, 29);
        sViewsWithIds.put(R.id.iv_white_call, 30);
        sViewsWithIds.put(R.id.ctv_call, 31);
        sViewsWithIds.put(R.id.layout_website, 32);
        sViewsWithIds.put(R.id.cv_website, 33);
        sViewsWithIds.put(R.id.iv_white_website, 34);
        sViewsWithIds.put(R.id.ctv_website, 35);
        sViewsWithIds.put(R.id.layout_address, 36);
        sViewsWithIds.put(R.id.cv_address, 37);
        sViewsWithIds.put(R.id.iv_white_address, 38);
        sViewsWithIds.put(R.id.ctv_address, 39);
    }

    public final NestedScrollView scrollView;

    public BusinessCardBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        // The count 40 covers slot 0 plus the 39 ids in sViewsWithIds, so index 39 fits. There are
        // no includes, so null is passed in their place.
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 40, null, sViewsWithIds));
    }

    private BusinessCardBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] objArr) {
        // Each argument is the object at the slot its id was given in sViewsWithIds, cast to the
        // type the superclass expects. For example, R.id.circle_fb was put at 11, so objArr[11]
        // arrives first as a CircleView. The 0 is the count of local observable fields.
        super(paramDataBindingComponent, paramView, 0, (CircleView)objArr[11], (CircleView)objArr[9], (CircleView)objArr[15], (CircleView)objArr[17], (CircleView)objArr[13], (CustomTextView)objArr[39], (CustomTextView)objArr[31], (CustomTextView)objArr[27], (CustomTextView)objArr[21], (CustomTextView)objArr[20], (CustomTextView)objArr[35], (CircleView)objArr[37], (CircleView)objArr[29], (CircleView)objArr[25], (CircleView)objArr[33], (ImageView)objArr[22], (ImageView)objArr[12], (ImageView)objArr[10], (ImageView)objArr[6], (ImageView)objArr[16], (ImageView)objArr[3], (ImageView)objArr[18], (ImageView)objArr[4], (ImageView)objArr[5], (ImageView)objArr[14], (ImageView)objArr[38], (ImageView)objArr[30], (ImageView)objArr[26], (ImageView)objArr[34], (ConstraintLayout)objArr[36], (ConstraintLayout)objArr[28], (ConstraintLayout)objArr[2], (ConstraintLayout)objArr[24], (ConstraintLayout)objArr[19], (RelativeLayout)objArr[1], (HorizontalScrollView)objArr[7], (LinearLayout)objArr[23], (ConstraintLayout)objArr[8], (ConstraintLayout)objArr[32]);
        this.scrollView = (NestedScrollView)objArr[0];
        // Clears the tag the root was inflated with, now that the mapping step has read it.
        this.scrollView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so a lookup of the binding from
        // this view finds this instance.
        paramView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, because no value is written to any view. After the first
            // scheduled pass, hasPendingBindings turns false.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag under the lock before requestRebind, so the scheduled executeBindings
            // finds pending work.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and keeps nothing, so callers see the set as handled
        // while no view changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
