/*
 * Concrete binding for the company card layout. The public constructor asks
 * ViewDataBinding.mapBindings to gather the layout's views into a 40-slot array indexed by the id
 * table in sViewsWithIds. The private constructor then casts each slot and passes it, in
 * positional order, to CompanyCardBinding. A single dirty flag tracks pending work: construction
 * ends in invalidateAll, which marks the binding dirty and requests a rebind, and executeBindings
 * only clears the flag because it sets no view values. Every read and write of mDirtyFlags happens
 * inside synchronized(this), so the flag stays consistent across threads.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CompanyCardBindingImpl extends CompanyCardBinding {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices run from 1 to 39 with no gaps or repeats, and slot 0 is left for the root. That
        // gives the array length of 40 passed to mapBindings, so adding a view here needs index 40
        // and a matching larger length.
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.layout_root, 1);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.layout_card, 2);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.layout_top, 3);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.cciv_company_photo, 4);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.iv_placeholder_company, 5);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.ctv_company_name, 6);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.ctv_tagline, 7);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.view_tagline_dash_line, 8);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.middle_line, 9);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.iv_middle_line, 10);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.ctv_first_name, 11);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.ctv_last_name, 12);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.ctv_job_title, 13);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.iv_title_line, 14);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.layout_scroll_media, 15);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.layout_social_media, 16);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.circle_insta, 17);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.iv_insta, 18);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.circle_fb, 19);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.iv_fb, 20);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.circle_twitter, 21);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.iv_twitter, 22);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.circle_linkedin, 23);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.iv_linkedin, 24);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.circle_pinterest, 25);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.iv_pinterest, 26);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.layout_scrolling_content, 27);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.layout_email, 28);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.ctv_email, 29);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.layout_address, 30);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.ctv_address, 31);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.layout_call, 32);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.ctv_call, 33);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.layout_website, 34);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.ctv_website, 35);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.view_icon_dash_line, 36);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.view_middle_dash_line, 37);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.view_text_dash_line, 38);
        sViewsWithIds.put(com.QUASATEC.WeCards.R.id.view_back_dash_line, 39);
    }
    /**
     * Root NestedScrollView, read from slot 0 of the bindings array even though sViewsWithIds has
     * no entry for it.
     */
    public final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Starts at -1, which is non-zero, so hasPendingBindings reports true from construction until
     * the first executeBindings. invalidateAll later sets it to 1 and executeBindings sets it to
     * 0.
     */
    public long mDirtyFlags = -1L;

    public CompanyCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 40 is the number of slots mapBindings fills: ids 1 to 39 from sViewsWithIds plus slot 0.
        // null means no included sub-layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }
    private CompanyCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 goes to ViewDataBinding as the count of observed local fields, which matches
        // onFieldChange never reporting a change. Each cast reads one slot. For example,
        // bindings[4] is cciv_company_photo and becomes companyPhoto, bindings[19] is circle_fb
        // and becomes facebookCircle, and bindings[17] is circle_insta and becomes
        // instagramCircle. A slot holding a view of another class fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.belrovio.customviews.CircleImageView) bindings[4]
            , (io.github.florent37.shapeofview.shapes.CircleView) bindings[19]
            , (io.github.florent37.shapeofview.shapes.CircleView) bindings[17]
            , (io.github.florent37.shapeofview.shapes.CircleView) bindings[23]
            , (io.github.florent37.shapeofview.shapes.CircleView) bindings[25]
            , (io.github.florent37.shapeofview.shapes.CircleView) bindings[21]
            , (com.belrovio.customviews.CustomTextView) bindings[31]
            , (com.belrovio.customviews.CustomTextView) bindings[33]
            , (com.belrovio.customviews.CustomTextView) bindings[6]
            , (com.belrovio.customviews.CustomTextView) bindings[29]
            , (com.belrovio.customviews.CustomTextView) bindings[11]
            , (com.belrovio.customviews.CustomTextView) bindings[13]
            , (com.belrovio.customviews.CustomTextView) bindings[12]
            , (com.belrovio.customviews.CustomTextView) bindings[7]
            , (com.belrovio.customviews.CustomTextView) bindings[35]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[15]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[38]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the plain tag of the slot-0 view once the bindings array has been built.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding tag key, which is where data
        // binding looks to find the binding already attached to a view.
        root.setTag(com.QUASATEC.WeCards.R.id.dataBinding, this);
        // Runs last, after every view field is assigned, so the rebind it requests starts from a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are set, so a rebind consists only of clearing the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // requestRebind runs outside the lock, after the flag has been set to 1.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and ignores the value, so setting any variable
        // reports success without changing a view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }
}
