/*
 * Binds a business-card layout rooted in a NestedScrollView. It exposes a photo, border and edge
 * images, a row of social-media circles, a name and job title, and email, call, website and
 * address rows. The public constructor collects the views in one mapBindings pass into a 40-slot
 * array. The private constructor passes them by index to the parent type, keeps slot 0 as
 * rootScrollView and marks the binding dirty. No variables are bound and no layouts are included,
 * so the dirty flag is the only state and executeBindings just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.QUASATEC.WeCards.R;

public class BusinessCardBinding2 extends CardGridBinding {
    
    /**
     * Assigns each view id an array index from 1 to 39. Slot 0 is kept for the root, which is
     * found by its binding tag rather than by id, so the array needs 40 entries.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_root, 1);
        viewsWithIds.put(R.id.layout_card, 2);
        viewsWithIds.put(R.id.iv_photo, 3);
        viewsWithIds.put(R.id.iv_cross_border, 4);
        viewsWithIds.put(R.id.iv_left_border, 5);
        viewsWithIds.put(R.id.iv_top, 6);
        viewsWithIds.put(R.id.iv_bottom, 7);
        viewsWithIds.put(R.id.layout_scroll_media, 8);
        viewsWithIds.put(R.id.layout_social_media, 9);
        viewsWithIds.put(R.id.circle_insta, 10);
        viewsWithIds.put(R.id.iv_insta, 11);
        viewsWithIds.put(R.id.circle_fb, 12);
        viewsWithIds.put(R.id.iv_fb, 13);
        viewsWithIds.put(R.id.circle_twitter, 14);
        viewsWithIds.put(R.id.iv_twitter, 15);
        viewsWithIds.put(R.id.circle_linkedin, 16);
        viewsWithIds.put(R.id.iv_linkedin, 17);
        viewsWithIds.put(R.id.circle_pinterest, 18);
        viewsWithIds.put(R.id.iv_pinterest, 19);
        viewsWithIds.put(R.id.layout_name, 20);
        viewsWithIds.put(R.id.ctv_job_title, 21);
        viewsWithIds.put(R.id.ctv_name, 22);
        viewsWithIds.put(R.id.layout_scrolling_content, 23);
        viewsWithIds.put(R.id.layout_email, 24);
        viewsWithIds.put(R.id.cv_email, 25);
        viewsWithIds.put(R.id.iv_white_email, 26);
        viewsWithIds.put(R.id.ctv_email, 27);
        viewsWithIds.put(R.id.layout_call, 28);
        viewsWithIds.put(R.id.cv_call, 29);
        viewsWithIds.put(R.id.iv_white_call, 30);
        viewsWithIds.put(R.id.ctv_call, 31);
        viewsWithIds.put(R.id.layout_website, 32);
        viewsWithIds.put(R.id.cv_website, 33);
        viewsWithIds.put(R.id.iv_white_website, 34);
        viewsWithIds.put(R.id.ctv_website, 35);
        viewsWithIds.put(R.id.layout_address, 36);
        viewsWithIds.put(R.id.cv_address, 37);
        viewsWithIds.put(R.id.iv_white_address, 38);
        viewsWithIds.put(R.id.ctv_address, 39);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;

    public BusinessCardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The null argument means there are no included layouts. The 40 must be one more than the
        // highest index in viewsWithIds, so that slot 39 for ctv_address has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, viewsWithIds));
    }
    private BusinessCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields. The arguments follow the parent constructor's
        // parameter order, not index order. For example, the first one is slot 12, which
        // viewsWithIds gives to circle_fb, and the CircleView for the address row is slot 37. Any
        // change to the ids above must be matched here, or a cast fails or the wrong view is
        // wired.
        super(bindingComponent, root, 0
            , (io.github.florent37.shapeofview.shapes.CircleView) bindings[12]
            , (io.github.florent37.shapeofview.shapes.CircleView) bindings[10]
            , (io.github.florent37.shapeofview.shapes.CircleView) bindings[16]
            , (io.github.florent37.shapeofview.shapes.CircleView) bindings[18]
            , (io.github.florent37.shapeofview.shapes.CircleView) bindings[14]
            , (com.belrovio.customviews.CustomTextView) bindings[39]
            , (com.belrovio.customviews.CustomTextView) bindings[31]
            , (com.belrovio.customviews.CustomTextView) bindings[27]
            , (com.belrovio.customviews.CustomTextView) bindings[21]
            , (com.belrovio.customviews.CustomTextView) bindings[22]
            , (com.belrovio.customviews.CustomTextView) bindings[35]
            , (io.github.florent37.shapeofview.shapes.CircleView) bindings[37]
            , (io.github.florent37.shapeofview.shapes.CircleView) bindings[29]
            , (io.github.florent37.shapeofview.shapes.CircleView) bindings[25]
            , (io.github.florent37.shapeofview.shapes.CircleView) bindings[33]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            );
        // Slot 0 is the root view. Its tag is cleared once mapping has read it, and it stays
        // reachable through this field.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // Registers this binding on the root under the dataBinding id, so code that holds only the
        // root view can get it back.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 only, since there are no field slots below it. From the constructor
                // this replaces the all-ones start value, because field initializers have already
                // run.
                dirtyFlags = 0x1L;
        }
        // Asks for a binding pass. For this layout the pass does nothing beyond clearing the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means exactly a non-zero flag, read under the same lock that invalidateAll
        // and executeBindings write under.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With no variables or includes, running the bindings comes down to resetting the flag to
        // 0. After that, hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
