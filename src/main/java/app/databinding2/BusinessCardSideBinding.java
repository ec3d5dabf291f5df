/*
 * Binds a 35-slot view tree whose root, a NestedScrollView, is kept in rootScrollView, while every
 * other slot is cast and passed to the superclass. The public constructor maps views by id. The
 * private one wires them, clears the root tag, registers this binding on the root and requests a
 * first rebind. No variables or observed fields exist, so the dirty flag is the only state, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class BusinessCardSideBinding extends HomeCardBinding  {

    /**
     * Id-to-slot table read by mapBindings; slots 1 to 34 are taken, leaving slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding reports pending work from the start.
     */
    public long mDirtyFlags = -1L;
    
    static {
        sViewsWithIds.put(R.id.layout_root, 1);
        sViewsWithIds.put(R.id.layout_card, 2);
        sViewsWithIds.put(R.id.layout_left, 3);
        sViewsWithIds.put(R.id.iv_left_side, 4);
        sViewsWithIds.put(R.id.layout_right, 5);
        sViewsWithIds.put(R.id.iv_right_side, 6);
        sViewsWithIds.put(R.id.iv_line_center, 7);
        sViewsWithIds.put(R.id.cciv_photo, 8);
        sViewsWithIds.put(R.id.ctv_name, 9);
        sViewsWithIds.put(R.id.ctv_job_title, 10);
        sViewsWithIds.put(R.id.layout_scroll_media, 11);
        sViewsWithIds.put(R.id.layout_social_media, 12);
        sViewsWithIds.put(R.id.civ_fb, 13);
        sViewsWithIds.put(R.id.civ_insta, 14);
        sViewsWithIds.put(R.id.civ_linkedin, 15);
        sViewsWithIds.put(R.id.civ_pinterest, 16);
        sViewsWithIds.put(R.id.civ_twitter, 17);
        sViewsWithIds.put(R.id.layout_scrolling_content, 18);
        sViewsWithIds.put(R.id.layout_email, 19);
        sViewsWithIds.put(R.id.cv_email, 20);
        sViewsWithIds.put(R.id.iv_white_email, 21);
        sViewsWithIds.put(R.id.ctv_email, 22);
        sViewsWithIds.put(R.id.layout_call, 23);
        sViewsWithIds.put(R.id.cv_call, 24);
        sViewsWithIds.put(R.id.iv_white_call, 25);
        sViewsWithIds.put(R.id.ctv_call, 26);
        sViewsWithIds.put(R.id.layout_website, 27);
        sViewsWithIds.put(R.id.cv_website, 28);
        sViewsWithIds.put(R.id.iv_white_website, 29);
        sViewsWithIds.put(R.id.ctv_website, 30);
        sViewsWithIds.put(R.id.layout_address, 31);
        sViewsWithIds.put(R.id.cv_address, 32);
        sViewsWithIds.put(R.id.iv_white_address, 33);
        // The last slot, 34, fixes the array size at the 35 passed to mapBindings; adding a view
        // means adding a slot and raising that count.
        sViewsWithIds.put(R.id.ctv_address, 34);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;

    public BusinessCardSideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Null includes: this layout nests no other binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }

    // Takes the views mapped from the layout and hands them to the superclass
    private BusinessCardSideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order; for example,
        // R.id.cciv_photo is slot 8, so bindings[8] is the first view argument, and the four
        // CircleView slots go in as 32, 24, 20, 28.
        super(bindingComponent, root, 0
                , (com.belrovio.customviews.CircleImageView) bindings[8]
                , (com.belrovio.customviews.CustomImageView) bindings[13]
                , (com.belrovio.customviews.CustomImageView) bindings[14]
                , (com.belrovio.customviews.CustomImageView) bindings[15]
                , (com.belrovio.customviews.CustomImageView) bindings[16]
                , (com.belrovio.customviews.CustomImageView) bindings[17]
                , (com.belrovio.customviews.CustomTextView) bindings[34]
                , (com.belrovio.customviews.CustomTextView) bindings[26]
                , (com.belrovio.customviews.CustomTextView) bindings[22]
                , (com.belrovio.customviews.CustomTextView) bindings[10]
                , (com.belrovio.customviews.CustomTextView) bindings[9]
                , (com.belrovio.customviews.CustomTextView) bindings[30]
                , (io.github.florent37.shapeofview.shapes.CircleView) bindings[32]
                , (io.github.florent37.shapeofview.shapes.CircleView) bindings[24]
                , (io.github.florent37.shapeofview.shapes.CircleView) bindings[20]
                , (io.github.florent37.shapeofview.shapes.CircleView) bindings[28]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.HorizontalScrollView) bindings[11]
                , (android.widget.LinearLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                );
        // Set after super returns; the constructor must assign this final field exactly once.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag mapBindings read on the root.
        this.rootScrollView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        // Called last, so every field is already set when a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is enough to keep hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to run executeBindings later; several calls before then lead to one
        // run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here, since no view value is set from an
            // expression.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field means no change ever schedules a rebind.
        return false;
    }
}
