/*
 * Binds a social profile card of 40 views with no includes. viewIdMap places each id in slots 1 to
 * 39, mapBindings fills a 40-slot array with the root NestedScrollView at slot 0, and the private
 * constructor passes 39 casts to ProfileBinding4 in that base's parameter order. As in the other
 * card bindings, mDirtyFlags is the only state: set to 1 by invalidateAll, cleared by
 * executeBindings and tested by hasPendingBindings. There are no variables, observed fields or
 * included bindings, so a rebind pass only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class SocialCardBinding extends ProfileBinding4  {

    /**
     * Slots are grouped by section. Slots 8 to 17 are social icons, each a circle followed by its
     * image. Slots 24 to 39 are the email, call, website and address rows, each a layout, a
     * circle, a white icon and a text, four slots per row.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_root, 1);
        viewIdMap.put(R.id.layout_card, 2);
        viewIdMap.put(R.id.iv_photo, 3);
        viewIdMap.put(R.id.iv_top_circular, 4);
        viewIdMap.put(R.id.iv_top, 5);
        viewIdMap.put(R.id.layout_scroll_media, 6);
        viewIdMap.put(R.id.layout_social_media, 7);
        viewIdMap.put(R.id.circle_insta, 8);
        viewIdMap.put(R.id.iv_insta, 9);
        viewIdMap.put(R.id.circle_fb, 10);
        viewIdMap.put(R.id.iv_fb, 11);
        viewIdMap.put(R.id.circle_twitter, 12);
        viewIdMap.put(R.id.iv_twitter, 13);
        viewIdMap.put(R.id.circle_linkedin, 14);
        viewIdMap.put(R.id.iv_linkedin, 15);
        viewIdMap.put(R.id.circle_pinterest, 16);
        viewIdMap.put(R.id.iv_pinterest, 17);
        viewIdMap.put(R.id.layout_name, 18);
        viewIdMap.put(R.id.ctv_name, 19);
        viewIdMap.put(R.id.ctv_job_title, 20);
        viewIdMap.put(R.id.iv_bottom_left, 21);
        viewIdMap.put(R.id.iv_bottom_right, 22);
        viewIdMap.put(R.id.layout_scrolling_content, 23);
        viewIdMap.put(R.id.layout_email, 24);
        viewIdMap.put(R.id.cv_email, 25);
        viewIdMap.put(R.id.iv_white_email, 26);
        viewIdMap.put(R.id.ctv_email, 27);
        viewIdMap.put(R.id.layout_call, 28);
        viewIdMap.put(R.id.cv_call, 29);
        viewIdMap.put(R.id.iv_white_call, 30);
        viewIdMap.put(R.id.ctv_call, 31);
        viewIdMap.put(R.id.layout_website, 32);
        viewIdMap.put(R.id.cv_website, 33);
        viewIdMap.put(R.id.iv_white_website, 34);
        viewIdMap.put(R.id.ctv_website, 35);
        viewIdMap.put(R.id.layout_address, 36);
        viewIdMap.put(R.id.cv_address, 37);
        viewIdMap.put(R.id.iv_white_address, 38);
        viewIdMap.put(R.id.ctv_address, 39);
    }
    
    /**
     * Starts with every bit set, but invalidateAll in the constructor sets it to 1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final NestedScrollView mboundView0;

    public SocialCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 slots hold the root at slot 0 plus the 39 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, null, viewIdMap));
    }

    private SocialCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is included. Each slot from 1 to 39 is passed
        // exactly once, but not in slot order. For example, circle_fb from slot 10 comes first,
        // and layout_website from slot 32 comes last. Changing viewIdMap therefore means changing
        // the matching cast here, and the cast's type must match the view actually found.
        super(bindingComponent, root, 0
                , (io.github.florent37.shapeofview.shapes.CircleView) bindings[10]
                , (io.github.florent37.shapeofview.shapes.CircleView) bindings[8]
                , (io.github.florent37.shapeofview.shapes.CircleView) bindings[14]
                , (io.github.florent37.shapeofview.shapes.CircleView) bindings[16]
                , (io.github.florent37.shapeofview.shapes.CircleView) bindings[12]
                , (com.belrovio.customviews.CustomTextView) bindings[39]
                , (com.belrovio.customviews.CustomTextView) bindings[31]
                , (com.belrovio.customviews.CustomTextView) bindings[27]
                , (com.belrovio.customviews.CustomTextView) bindings[20]
                , (com.belrovio.customviews.CustomTextView) bindings[19]
                , (com.belrovio.customviews.CustomTextView) bindings[35]
                , (io.github.florent37.shapeofview.shapes.CircleView) bindings[37]
                , (io.github.florent37.shapeofview.shapes.CircleView) bindings[29]
                , (io.github.florent37.shapeofview.shapes.CircleView) bindings[25]
                , (io.github.florent37.shapeofview.shapes.CircleView) bindings[33]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.HorizontalScrollView) bindings[6]
                , (android.widget.LinearLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]);
        // The root comes from slot 0, which mapBindings fills by tag, and its tag is cleared after
        // it is read.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil look up this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        
        // Called only after all fields are set, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the monitor is all the pass does, since nothing is bound.
            mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial all-bits value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, because there are no children or variables to track.
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this always declines a rebind.
        return false;
    }
}
