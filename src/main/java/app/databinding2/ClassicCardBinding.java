/*
 * Binds a classic card layout of 25 views with no includes. mapBindings fills a 25-slot array
 * using viewIdMap, and the private constructor passes the slots to CardProfileBinding2 in that
 * base's parameter order before tagging the root with this binding. mDirtyFlags is the only state:
 * invalidateAll sets it to 1 and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. There are no variables or observed fields, so
 * a rebind pass only resets the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class ClassicCardBinding extends CardProfileBinding2  {

    /**
     * Ids fill slots 1 to 24. Slot 0 is left for the root NestedScrollView, which mapBindings
     * finds by tag rather than by id.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_root, 1);
        viewIdMap.put(R.id.layout_card, 2);
        viewIdMap.put(R.id.layout_top, 3);
        viewIdMap.put(R.id.iv_top_back, 4);
        viewIdMap.put(R.id.cciv_photo, 5);
        viewIdMap.put(R.id.ctv_name, 6);
        viewIdMap.put(R.id.ctv_job_title, 7);
        viewIdMap.put(R.id.civ_fb, 8);
        viewIdMap.put(R.id.civ_insta, 9);
        viewIdMap.put(R.id.civ_twitter, 10);
        viewIdMap.put(R.id.layout_details, 11);
        viewIdMap.put(R.id.layout_scrolling_content, 12);
        viewIdMap.put(R.id.layout_address, 13);
        viewIdMap.put(R.id.riv_white_address, 14);
        viewIdMap.put(R.id.ctv_address, 15);
        viewIdMap.put(R.id.layout_call, 16);
        viewIdMap.put(R.id.riv_white_call, 17);
        viewIdMap.put(R.id.ctv_call, 18);
        viewIdMap.put(R.id.layout_email, 19);
        viewIdMap.put(R.id.riv_white_email, 20);
        viewIdMap.put(R.id.ctv_email, 21);
        viewIdMap.put(R.id.layout_website, 22);
        viewIdMap.put(R.id.riv_white_website, 23);
        viewIdMap.put(R.id.ctv_website, 24);
    }
    
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 1 before
     * any pass can run.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final NestedScrollView mboundView0;

    public ClassicCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover the root at slot 0 plus the 24 mapped ids, up to ctv_website at slot 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIdMap));
    }

    private ClassicCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no included bindings are tracked. The arguments
        // follow the base's parameter order, not slot order. For example, cciv_photo from slot 5
        // is passed first as a CircleImageView, and riv_white_website from slot 23 is passed last.
        // Slots 1 to 24 each appear exactly once, so editing viewIdMap means editing the matching
        // cast.
        super(bindingComponent, root, 0
                , (com.belrovio.customviews.CircleImageView) bindings[5]
                , (com.belrovio.customviews.CustomImageView) bindings[8]
                , (com.belrovio.customviews.CustomImageView) bindings[9]
                , (com.belrovio.customviews.CustomImageView) bindings[10]
                , (com.belrovio.customviews.CustomTextView) bindings[15]
                , (com.belrovio.customviews.CustomTextView) bindings[18]
                , (com.belrovio.customviews.CustomTextView) bindings[21]
                , (com.belrovio.customviews.CustomTextView) bindings[7]
                , (com.belrovio.customviews.CustomTextView) bindings[6]
                , (com.belrovio.customviews.CustomTextView) bindings[24]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (com.belrovio.customviews.CustomRoundImageView) bindings[14]
                , (com.belrovio.customviews.CustomRoundImageView) bindings[17]
                , (com.belrovio.customviews.CustomRoundImageView) bindings[20]
                , (com.belrovio.customviews.CustomRoundImageView) bindings[23]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The root was located through its tag, and clearing that tag afterwards leaves the tag
        // free.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil find this instance again from the root view.
        root.setTag(R.id.dataBinding, this);
        
        // Called only after every final field is set, so the first scheduled pass sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The reset happens under the same monitor that invalidateAll uses, so a set and a
            // reset never interleave.
            mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only a non-zero test is made, so any bit pattern counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag in use, since there are no variables or included bindings to
            // track separately.
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never asks for a rebind.
        return false;
    }
}
