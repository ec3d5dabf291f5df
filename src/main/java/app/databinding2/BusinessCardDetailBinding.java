/*
 * Binds a 31-slot view tree whose root is a NestedScrollView, handed to the superclass as
 * scrollContent. The public constructor finds views by id through mapBindings. The private one
 * casts each slot and passes it to the superclass, then clears the root tag, registers this
 * binding on the root and marks it dirty. It binds no variables and observes no fields, so a
 * rebind only resets the dirty flag.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class BusinessCardDetailBinding extends ProfileBinding  {

    /**
     * Holds view id to array slot pairs; slot 0 is left for the root, so ids run from 1 to 30.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at construction; invalidateAll then writes 0x1 and executeBindings writes
     * 0.
     */
    public long mDirtyFlags = -1L;
    
    static {
        sViewsWithIds.put(R.id.layout_root, 1);
        sViewsWithIds.put(R.id.layout_card, 2);
        sViewsWithIds.put(R.id.layout_top, 3);
        sViewsWithIds.put(R.id.iv_top_back, 4);
        sViewsWithIds.put(R.id.cciv_photo, 5);
        sViewsWithIds.put(R.id.ctv_name, 6);
        sViewsWithIds.put(R.id.ctv_job_title, 7);
        sViewsWithIds.put(R.id.view_name_dash_line, 8);
        sViewsWithIds.put(R.id.iv_white_curve, 9);
        sViewsWithIds.put(R.id.view_top_back_dash_line, 10);
        sViewsWithIds.put(R.id.layout_social_media, 11);
        sViewsWithIds.put(R.id.civ_fb, 12);
        sViewsWithIds.put(R.id.civ_insta, 13);
        sViewsWithIds.put(R.id.civ_linkedin, 14);
        sViewsWithIds.put(R.id.civ_pinterest, 15);
        sViewsWithIds.put(R.id.civ_twitter, 16);
        sViewsWithIds.put(R.id.layout_scrolling_content, 17);
        sViewsWithIds.put(R.id.layout_call, 18);
        sViewsWithIds.put(R.id.riv_white_call, 19);
        sViewsWithIds.put(R.id.ctv_call, 20);
        sViewsWithIds.put(R.id.layout_email, 21);
        sViewsWithIds.put(R.id.riv_white_email, 22);
        sViewsWithIds.put(R.id.ctv_email, 23);
        sViewsWithIds.put(R.id.layout_address, 24);
        sViewsWithIds.put(R.id.riv_white_address, 25);
        sViewsWithIds.put(R.id.ctv_address, 26);
        sViewsWithIds.put(R.id.layout_website, 27);
        sViewsWithIds.put(R.id.riv_white_website, 28);
        sViewsWithIds.put(R.id.ctv_website, 29);
        // The highest slot here, 30, plus one gives the 31 slots requested from mapBindings; a new
        // id needs a new slot and a larger count.
        sViewsWithIds.put(R.id.view_icon_dash_line, 30);
    }

    public BusinessCardDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes are passed, since this tree has no nested layout bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    // Takes the views mapped from the layout and hands them to the superclass
    private BusinessCardDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked local fields; casts follow the superclass parameter order, so
        // R.id.cciv_photo maps to slot 5 and bindings[5] goes in first as a CircleImageView.
        super(bindingComponent, root, 0
                , (com.belrovio.customviews.CircleImageView) bindings[5]
                , (com.belrovio.customviews.CustomImageView) bindings[12]
                , (com.belrovio.customviews.CustomImageView) bindings[13]
                , (com.belrovio.customviews.CustomImageView) bindings[14]
                , (com.belrovio.customviews.CustomImageView) bindings[15]
                , (com.belrovio.customviews.CustomImageView) bindings[16]
                , (com.belrovio.customviews.CustomTextView) bindings[26]
                , (com.belrovio.customviews.CustomTextView) bindings[20]
                , (com.belrovio.customviews.CustomTextView) bindings[23]
                , (com.belrovio.customviews.CustomTextView) bindings[7]
                , (com.belrovio.customviews.CustomTextView) bindings[6]
                , (com.belrovio.customviews.CustomTextView) bindings[29]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (com.belrovio.customviews.CustomRoundImageView) bindings[25]
                , (com.belrovio.customviews.CustomRoundImageView) bindings[19]
                , (com.belrovio.customviews.CustomRoundImageView) bindings[22]
                , (com.belrovio.customviews.CustomRoundImageView) bindings[28]
                , (View) bindings[30]
                , (View) bindings[8]
                , (View) bindings[10]
                );
        // scrollContent is the root in slot 0; this clears the tag mapBindings read on it.
        this.scrollContent.setTag(null);
        // Lets DataBindingUtil.getBinding return this object from the root view.
        root.setTag(R.id.dataBinding, this);
        // Runs after all fields are set, since invalidateAll requests a rebind of this instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the instance lock, the same lock that hasPendingBindings and
                // executeBindings take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag decides, as no included bindings exist to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, as no expression sets any view value.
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
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }
}
