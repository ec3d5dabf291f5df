/*
 * Concrete binding for a card layout whose view fields live in AbstractCardLayoutBinding.
 * mapBindings fills a 27-slot array using the id table in sViewsWithIds, and the private
 * constructor casts the slots and passes them to the superclass in its positional order. The
 * binding follows the same dirty-flag cycle as CompanyCardBindingImpl: construction calls
 * invalidateAll, executeBindings only resets the flag, setVariable accepts every id, and
 * onFieldChange reports no change.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class PersonalCardBindingImpl extends AbstractCardLayoutBinding {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices run from 1 to 26 with no gaps. With slot 0 kept for the root, that gives the 27
        // passed to mapBindings.
        sViewsWithIds.put(R.id.layout_root, 1);
        sViewsWithIds.put(R.id.layout_card, 2);
        sViewsWithIds.put(R.id.iv_frame, 3);
        sViewsWithIds.put(R.id.iv_left_top, 4);
        sViewsWithIds.put(R.id.iv_right_top, 5);
        sViewsWithIds.put(R.id.iv_profile_back, 6);
        sViewsWithIds.put(R.id.cciv_photo, 7);
        sViewsWithIds.put(R.id.ctv_name, 8);
        sViewsWithIds.put(R.id.ctv_job_title, 9);
        sViewsWithIds.put(R.id.layout_social_media, 10);
        sViewsWithIds.put(R.id.civ_fb, 11);
        sViewsWithIds.put(R.id.civ_insta, 12);
        sViewsWithIds.put(R.id.civ_linkedin, 13);
        sViewsWithIds.put(R.id.civ_pinterest, 14);
        sViewsWithIds.put(R.id.civ_twitter, 15);
        sViewsWithIds.put(R.id.layout_scrolling_content, 16);
        sViewsWithIds.put(R.id.layout_email, 17);
        sViewsWithIds.put(R.id.ctv_email, 18);
        sViewsWithIds.put(R.id.layout_call, 19);
        sViewsWithIds.put(R.id.ctv_call, 20);
        sViewsWithIds.put(R.id.layout_website, 21);
        sViewsWithIds.put(R.id.ctv_website, 22);
        sViewsWithIds.put(R.id.layout_address, 23);
        sViewsWithIds.put(R.id.ctv_address, 24);
        sViewsWithIds.put(R.id.iv_left_bottom, 25);
        sViewsWithIds.put(R.id.iv_right_bottom, 26);
    }
    /**
     * Root NestedScrollView taken from slot 0, which has no entry in sViewsWithIds.
     */
    public final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Starts at -1, which is non-zero, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public PersonalCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 slots are filled: ids 1 to 26 from the table plus slot 0. null means no included
        // layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private PersonalCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match AbstractCardLayoutBinding's constructor. bindings[7] (cciv_photo) is
        // the first view argument, and bindings[11] to bindings[15] are civ_fb, civ_insta,
        // civ_linkedin, civ_pinterest and civ_twitter, cast to CustomImageView. A slot holding
        // another view class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.belrovio.customviews.CircleImageView) bindings[7]
            , (com.belrovio.customviews.CustomImageView) bindings[11]
            , (com.belrovio.customviews.CustomImageView) bindings[12]
            , (com.belrovio.customviews.CustomImageView) bindings[13]
            , (com.belrovio.customviews.CustomImageView) bindings[14]
            , (com.belrovio.customviews.CustomImageView) bindings[15]
            , (com.belrovio.customviews.CustomTextView) bindings[24]
            , (com.belrovio.customviews.CustomTextView) bindings[20]
            , (com.belrovio.customviews.CustomTextView) bindings[18]
            , (com.belrovio.customviews.CustomTextView) bindings[9]
            , (com.belrovio.customviews.CustomTextView) bindings[8]
            , (com.belrovio.customviews.CustomTextView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the plain tag of the slot-0 view after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding under the dataBinding tag key on the root, where data binding looks
        // up the binding attached to a view.
        root.setTag(R.id.dataBinding, this);
        // Called last so that all view fields exist before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Sets no views, so a rebind only clears the flag.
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
        // Called after the flag is set and outside the lock.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id, ignores the value, and reports success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }
}
