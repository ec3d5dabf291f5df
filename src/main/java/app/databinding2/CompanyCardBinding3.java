/*
 * Binds a card layout of 38 views found by id, plus a scrolling root, and passes them to the
 * superclass as typed constructor arguments. The constructor asks mapBindings for a 39-slot array,
 * with slot 0 for the root and slots 1 to 38 filled through viewIndexById. It then casts each slot
 * into the superclass parameter order, which differs from slot order. No layout is included and no
 * field is observed, so dirtyFlags alone marks pending work. invalidateAll sets it to 1 and
 * schedules a rebind, and executeBindings resets it to 0 without writing any view value.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomRoundImageView;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public class CompanyCardBinding3 extends ProfileDetailBinding2 {

    /**
     * Maps each view id to its slot in the array from mapBindings, using each index from 1 to 38
     * once; slot 0 is the root. Adding a view needs a new index here, a larger count in the
     * constructor and a cast at the matching super parameter.
     */
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.layout_root, 1);
        viewIndexById.put(R.id.layout_card, 2);
        viewIndexById.put(R.id.layout_top, 3);
        viewIndexById.put(R.id.iv_top_back, 4);
        viewIndexById.put(R.id.cciv_company_photo, 5);
        viewIndexById.put(R.id.ctv_company_name, 6);
        viewIndexById.put(R.id.ctv_tagline, 7);
        viewIndexById.put(R.id.view_name_dash_line, 8);
        viewIndexById.put(R.id.view_top_back_dash_line, 9);
        viewIndexById.put(R.id.view_top_tagline_dash_line, 10);
        viewIndexById.put(R.id.layout_profile, 11);
        viewIndexById.put(R.id.cciv_photo, 12);
        viewIndexById.put(R.id.ctv_name, 13);
        viewIndexById.put(R.id.ctv_job_title, 14);
        viewIndexById.put(R.id.layout_social_media, 15);
        viewIndexById.put(R.id.civ_fb, 16);
        viewIndexById.put(R.id.civ_insta, 17);
        viewIndexById.put(R.id.civ_linkedin, 18);
        viewIndexById.put(R.id.civ_pinterest, 19);
        viewIndexById.put(R.id.civ_twitter, 20);
        viewIndexById.put(R.id.layout_scrolling_content, 21);
        viewIndexById.put(R.id.layout_call, 22);
        viewIndexById.put(R.id.view_call, 23);
        viewIndexById.put(R.id.riv_white_call, 24);
        viewIndexById.put(R.id.ctv_call, 25);
        viewIndexById.put(R.id.layout_email, 26);
        viewIndexById.put(R.id.view_email, 27);
        viewIndexById.put(R.id.riv_white_email, 28);
        viewIndexById.put(R.id.ctv_email, 29);
        viewIndexById.put(R.id.layout_website, 30);
        viewIndexById.put(R.id.view_website, 31);
        viewIndexById.put(R.id.riv_white_website, 32);
        viewIndexById.put(R.id.ctv_website, 33);
        viewIndexById.put(R.id.layout_address, 34);
        viewIndexById.put(R.id.view_address, 35);
        viewIndexById.put(R.id.riv_white_address, 36);
        viewIndexById.put(R.id.ctv_address, 37);
        viewIndexById.put(R.id.view_icon_dash_line, 38);
    }
    public final NestedScrollView scrollRoot;
    /**
     * Starts as -1 with all bits dirty, until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public CompanyCardBinding3(DataBindingComponent bindingComponent, View root) {
        // 39 is the highest index, 38, plus one for slot 0. A smaller count leaves no array slot
        // for the top index. No layouts are included, hence null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, null, viewIndexById));
    }

    private CompanyCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. Slot 37 (ctv_address) is
        // the eighth view argument, ahead of slot 25 (ctv_call), and slot 31 comes last, after
        // slot 10. A cast to the wrong view type throws at inflation. The 0 means no observed
        // fields.
        super(bindingComponent, root, 0, (CircleImageView) bindings[5], (CircleImageView) bindings[12], (CustomImageView) bindings[16], (CustomImageView) bindings[17], (CustomImageView) bindings[18], (CustomImageView) bindings[19], (CustomImageView) bindings[20], (CustomTextView) bindings[37], (CustomTextView) bindings[25], (CustomTextView) bindings[6], (CustomTextView) bindings[29], (CustomTextView) bindings[14], (CustomTextView) bindings[13], (CustomTextView) bindings[7], (CustomTextView) bindings[33], (ImageView) bindings[4], (ConstraintLayout) bindings[34], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[26], (RelativeLayout) bindings[11], (RelativeLayout) bindings[1], (LinearLayout) bindings[21], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[30], (CustomRoundImageView) bindings[36], (CustomRoundImageView) bindings[24], (CustomRoundImageView) bindings[28], (CustomRoundImageView) bindings[32], (RoundRectView) bindings[35], (RoundRectView) bindings[23], (RoundRectView) bindings[27], (View) bindings[38], (View) bindings[8], (View) bindings[9], (View) bindings[10], (RoundRectView) bindings[31]);
        this.scrollRoot = (NestedScrollView) bindings[0];
        // The root has no id entry and is located by its tag, which is cleared once it is
        // captured.
        this.scrollRoot.setTag((Object)null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used. onFieldChange returns false, so no other path sets a
            // bit.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag. There are no binding expressions, so no view is touched.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so an observed change never marks this binding dirty.
        return false;
    }
}
