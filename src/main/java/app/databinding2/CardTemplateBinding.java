/*
 * Binds a large layout that declares no variables to the typed fields of ProfileCardBinding. The
 * public constructor maps the inflated tree into 51 slots. The private constructor casts them into
 * the parent's fields in that constructor's argument order, tags the root and invalidates.
 * invalidateAll, hasPendingBindings and executeBindings then only manage the mDirtyFlags counter
 * under the instance lock, so a rebind changes nothing on screen.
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
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public class CardTemplateBinding extends ProfileCardBinding {

/**
 * Slot numbers run 1 to 50 in layout order, and slot 0 is the root; for example cciv_photo takes
 * slot 7, and iv_white_call takes slot 32.
 */
public static final SparseIntArray sViewsWithIds;
static {
    sViewsWithIds = new SparseIntArray();

    sViewsWithIds.put(R.id.layout_root, 1);
    sViewsWithIds.put(R.id.layout_card, 2);
    sViewsWithIds.put(R.id.layout_top, 3);
    sViewsWithIds.put(R.id.iv_top, 4);
    sViewsWithIds.put(R.id.iv_curve_back, 5);
    sViewsWithIds.put(R.id.iv_curve_line, 6);
    sViewsWithIds.put(R.id.cciv_photo, 7);
    sViewsWithIds.put(R.id.view_curve_dash_line, 8);
    sViewsWithIds.put(R.id.ctv_company_name, 9);
    sViewsWithIds.put(R.id.layout_social_media, 10);
    sViewsWithIds.put(R.id.layout_social_back, 11);
    sViewsWithIds.put(R.id.iv_insta, 12);
    sViewsWithIds.put(R.id.line_insta, 13);
    sViewsWithIds.put(R.id.iv_fb, 14);
    sViewsWithIds.put(R.id.line_fb, 15);
    sViewsWithIds.put(R.id.iv_twitter, 16);
    sViewsWithIds.put(R.id.line_twitter, 17);
    sViewsWithIds.put(R.id.iv_linkedin, 18);
    sViewsWithIds.put(R.id.line_linkedin, 19);
    sViewsWithIds.put(R.id.iv_pinterest, 20);
    sViewsWithIds.put(R.id.layout_name, 21);
    sViewsWithIds.put(R.id.view_line_one, 22);
    sViewsWithIds.put(R.id.view_line_two, 23);
    sViewsWithIds.put(R.id.view_line_three, 24);
    sViewsWithIds.put(R.id.ctv_first_name, 25);
    sViewsWithIds.put(R.id.ctv_last_name, 26);
    sViewsWithIds.put(R.id.ctv_job_title, 27);
    sViewsWithIds.put(R.id.layout_scrolling_content, 28);
    sViewsWithIds.put(R.id.layout_call, 29);
    sViewsWithIds.put(R.id.cv_call, 30);
    sViewsWithIds.put(R.id.view_call, 31);
    sViewsWithIds.put(R.id.iv_white_call, 32);
    sViewsWithIds.put(R.id.ctv_call, 33);
    sViewsWithIds.put(R.id.layout_email, 34);
    sViewsWithIds.put(R.id.cv_email, 35);
    sViewsWithIds.put(R.id.view_email, 36);
    sViewsWithIds.put(R.id.iv_white_email, 37);
    sViewsWithIds.put(R.id.ctv_email, 38);
    sViewsWithIds.put(R.id.layout_address, 39);
    sViewsWithIds.put(R.id.cv_address, 40);
    sViewsWithIds.put(R.id.view_address, 41);
    sViewsWithIds.put(R.id.iv_white_address, 42);
    sViewsWithIds.put(R.id.ctv_address, 43);
    sViewsWithIds.put(R.id.layout_website, 44);
    sViewsWithIds.put(R.id.cv_website, 45);
    sViewsWithIds.put(R.id.view_website, 46);
    sViewsWithIds.put(R.id.iv_white_website, 47);
    sViewsWithIds.put(R.id.ctv_website, 48);
    sViewsWithIds.put(R.id.view_icon_dash_line, 49);
    sViewsWithIds.put(R.id.view_back_dash_line, 50);
}

    /**
     * Starts as -1 and is set to 1 by the constructor's invalidateAll; nonzero means pending.
     */
    public long mDirtyFlags = -1L;
    public final NestedScrollView mRootScrollView;

    public CardTemplateBinding(DataBindingComponent bindingComponent,
            View root) {
        // 51 slots: the root plus the 50 ids above, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, null, sViewsWithIds));
    }

    private CardTemplateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: slot 7 (the
        // CircleImageView) comes first, and the 16 plain View slots, such as 15, 13 and 19, come
        // last. Reordering here would hand a view to the wrong field, or throw ClassCastException
        // when the types differ.
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[7], (CustomTextView) bindings[43]
                , (CustomTextView) bindings[33], (CustomTextView) bindings[9]
                , (CustomTextView) bindings[38], (CustomTextView) bindings[25]
                , (CustomTextView) bindings[27], (CustomTextView) bindings[26]
                , (CustomTextView) bindings[48], (RoundRectView) bindings[40]
                , (RoundRectView) bindings[30], (RoundRectView) bindings[35]
                , (RoundRectView) bindings[45], (ImageView) bindings[5]
                , (ImageView) bindings[6], (ImageView) bindings[14]
                , (ImageView) bindings[12], (ImageView) bindings[18]
                , (ImageView) bindings[20], (ImageView) bindings[4]
                , (ImageView) bindings[16], (ImageView) bindings[42]
                , (ImageView) bindings[32], (ImageView) bindings[37]
                , (ImageView) bindings[47], (ConstraintLayout) bindings[39]
                , (ConstraintLayout) bindings[29], (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[34], (ConstraintLayout) bindings[21]
                , (RelativeLayout) bindings[1], (LinearLayout) bindings[28]
                , (ConstraintLayout) bindings[11], (RoundRectView) bindings[10]
                , (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[44]
                , (View) bindings[15], (View) bindings[13]
                , (View) bindings[19], (View) bindings[17]
                , (View) bindings[41], (View) bindings[50]
                , (View) bindings[31], (View) bindings[8]
                , (View) bindings[36], (View) bindings[49]
                , (View) bindings[22], (View) bindings[24]
                , (View) bindings[23], (View) bindings[46]
        );
        // Slot 0 is the scroll root; its tag, used by mapBindings to find it, is cleared.
        this.mRootScrollView = (NestedScrollView) bindings[0];
        this.mRootScrollView.setTag(null);
        // tag the root view so the binding can be found from it
        root.setTag(R.id.dataBinding, this);
        // Must follow the field assignments and root tag, since the requested rebind calls back
        // into this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock so that hasPendingBindings and executeBindings see a
                // consistent value.
                mDirtyFlags = 1;
        }
        // Posts executeBindings for a later frame, so several invalidations before then run one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the constructor's 1, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all the rebind does, since no variable or observable feeds any
            // view.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (zero local fields), so this never requests a rebind.
        return false;
    }
}
