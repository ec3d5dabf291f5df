/*
 * Gives typed access to the views of one inflated layout and binds no variables, so its only state
 * is a dirty flag. The public constructor walks the view tree once into a 52-slot array keyed by
 * the static id table. The private constructor casts each slot for the base class and keeps the
 * root scroll view itself. invalidateAll sets the flag and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.CircleView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public class CardDetailBinding extends ProfileBinding2 {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots run from 1 to 51,
     * and slot 0 is the root view, so the slot count passed below must stay one more than the
     * highest slot here.
     */
    public static final SparseIntArray viewsWithIds;

    public final NestedScrollView scrollView;
    /**
     * Starts at -1 so that any check before the constructor's invalidateAll reports pending work.
     * Zero means nothing is waiting to be bound.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_root, 1);
        viewsWithIds.put(R.id.layout_card, 2);
        viewsWithIds.put(R.id.layout_top, 3);
        viewsWithIds.put(R.id.iv_top_back, 4);
        viewsWithIds.put(R.id.cciv_photo, 5);
        viewsWithIds.put(R.id.ctv_name, 6);
        viewsWithIds.put(R.id.ctv_job_title, 7);
        viewsWithIds.put(R.id.view_name_dash_line, 8);
        viewsWithIds.put(R.id.layout_scroll_media, 9);
        viewsWithIds.put(R.id.layout_social_media, 10);
        viewsWithIds.put(R.id.layout_insta, 11);
        viewsWithIds.put(R.id.iv_insta, 12);
        viewsWithIds.put(R.id.layout_fb, 13);
        viewsWithIds.put(R.id.iv_fb, 14);
        viewsWithIds.put(R.id.layout_twitter, 15);
        viewsWithIds.put(R.id.iv_twitter, 16);
        viewsWithIds.put(R.id.layout_linkedin, 17);
        viewsWithIds.put(R.id.iv_linkedin, 18);
        viewsWithIds.put(R.id.layout_pinterest, 19);
        viewsWithIds.put(R.id.iv_pinterest, 20);
        viewsWithIds.put(R.id.view_top_back_dash_line, 21);
        viewsWithIds.put(R.id.layout_company_name, 22);
        viewsWithIds.put(R.id.cciv_company_photo, 23);
        viewsWithIds.put(R.id.ctv_company_name, 24);
        viewsWithIds.put(R.id.ctv_tagline, 25);
        viewsWithIds.put(R.id.layout_scrolling_content, 26);
        viewsWithIds.put(R.id.layout_call, 27);
        viewsWithIds.put(R.id.cv_call, 28);
        viewsWithIds.put(R.id.view_call, 29);
        viewsWithIds.put(R.id.iv_white_call, 30);
        viewsWithIds.put(R.id.ctv_call, 31);
        viewsWithIds.put(R.id.layout_email, 32);
        viewsWithIds.put(R.id.cv_email, 33);
        viewsWithIds.put(R.id.view_email, 34);
        viewsWithIds.put(R.id.iv_white_email, 35);
        viewsWithIds.put(R.id.ctv_email, 36);
        viewsWithIds.put(R.id.layout_address, 37);
        viewsWithIds.put(R.id.cv_address, 38);
        viewsWithIds.put(R.id.view_address, 39);
        viewsWithIds.put(R.id.iv_white_address, 40);
        viewsWithIds.put(R.id.ctv_address, 41);
        viewsWithIds.put(R.id.layout_website, 42);
        viewsWithIds.put(R.id.cv_website, 43);
        viewsWithIds.put(R.id.view_website, 44);
        viewsWithIds.put(R.id.iv_white_website, 45);
        viewsWithIds.put(R.id.ctv_website, 46);
        viewsWithIds.put(R.id.layout_bottom_line, 47);
        viewsWithIds.put(R.id.view_tagline_dash_line, 48);
        viewsWithIds.put(R.id.view_icon_dash_line, 49);
        viewsWithIds.put(R.id.view_back_dash_line, 50);
        viewsWithIds.put(R.id.view_text_dash_line, 51);
    }

    public CardDetailBinding(DataBindingComponent bindingComponent, View roots) {
        // 52 is the slot count: the root at 0 plus the 51 mapped ids. Adding a view means adding a
        // table entry and raising this number.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 52, null, viewsWithIds));
    }

    // Hands the views mapped from the layout to the base binding.
    private CardDetailBinding(DataBindingComponent bindingComponent, View roots, Object[] bindings) {
        // Each slot is cast to the type of the view at that position. For example, R.id.cciv_photo
        // maps to 5, so bindings[5] becomes the CircleImageView passed second. A mismatched index
        // fails here with a ClassCastException. The 0 declares no observed fields, which fits
        // onFieldChange never reacting.
        super(bindingComponent, roots, 0, (CircleImageView) bindings[23], (CircleImageView) bindings[5], (CustomTextView) bindings[41], (CustomTextView) bindings[31], (CustomTextView) bindings[24], (CustomTextView) bindings[36], (CustomTextView) bindings[7], (CustomTextView) bindings[6], (CustomTextView) bindings[25], (CustomTextView) bindings[46], (CircleView) bindings[38], (CircleView) bindings[28], (CircleView) bindings[33], (CircleView) bindings[43], (ImageView) bindings[14], (ImageView) bindings[12], (ImageView) bindings[18], (ImageView) bindings[20], (ImageView) bindings[4], (ImageView) bindings[16], (ImageView) bindings[40], (ImageView) bindings[30], (ImageView) bindings[35], (ImageView) bindings[45], (ConstraintLayout) bindings[37], (CustomConstraintLayout) bindings[47], (ConstraintLayout) bindings[27], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[32], (RoundRectView) bindings[13], (RoundRectView) bindings[11], (RoundRectView) bindings[17], (RoundRectView) bindings[19], (RelativeLayout) bindings[1], (HorizontalScrollView) bindings[9], (LinearLayout) bindings[26], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[3], (RoundRectView) bindings[15], (ConstraintLayout) bindings[42], (View) bindings[39], (View) bindings[50], (View) bindings[29], (View) bindings[34], (View) bindings[49], (View) bindings[8], (View) bindings[48], (View) bindings[51], (View) bindings[21], (View) bindings[44]);
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate the root, so the view's plain tag is free
        // again.
        this.scrollView.setTag((Object) null);
        // Lets DataBindingUtil find this binding again from the root view.
        roots.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first pass, which only clears the flag because
        // nothing is bound.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses. Any nonzero value makes hasPendingBindings
            // return true.
            this.dirtyFlags = 1L;
        }
        // Runs after the flag is set, so the scheduled pass sees the pending work.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass only resets the flag that invalidateAll raised.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and returns true without storing the value, so nothing is ever
        // redrawn from it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }
}
