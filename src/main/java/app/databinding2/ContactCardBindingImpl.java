/*
 * Binds a contact-card layout whose root is a NestedScrollView and which declares no variables.
 * mapBindings walks the view tree and fills a 35-slot array. Slot 0 is the root, and slots 1 to 34
 * come from the id map. The private constructor casts those slots and passes them to the
 * superclass in its parameter order. It then clears the root tag, stores this binding on the root
 * and invalidates, which requests a rebind. The dirty flag is the only state the lifecycle methods
 * share. executeBindings only resets it, because nothing is copied into the views.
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

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;

public class ContactCardBindingImpl extends ProfileHeaderBinding {

    /**
     * Maps each view id to its fixed slot in the bindings array. The superclass call below reads
     * these exact slot numbers, so renumbering an entry means changing the matching cast as well.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_root, 1);
        sViewsWithIds.put(R.id.layout_card, 2);
        sViewsWithIds.put(R.id.iv_left_top, 3);
        sViewsWithIds.put(R.id.iv_right_top, 4);
        sViewsWithIds.put(R.id.cciv_photo, 5);
        sViewsWithIds.put(R.id.ctv_name, 6);
        sViewsWithIds.put(R.id.ctv_job_title, 7);
        sViewsWithIds.put(R.id.iv_left_middle, 8);
        sViewsWithIds.put(R.id.iv_right_middle, 9);
        sViewsWithIds.put(R.id.layout_scroll_media, 10);
        sViewsWithIds.put(R.id.layout_social_media, 11);
        sViewsWithIds.put(R.id.civ_fb, 12);
        sViewsWithIds.put(R.id.civ_insta, 13);
        sViewsWithIds.put(R.id.civ_linkedin, 14);
        sViewsWithIds.put(R.id.civ_pinterest, 15);
        sViewsWithIds.put(R.id.civ_twitter, 16);
        sViewsWithIds.put(R.id.layout_scrolling_content, 17);
        sViewsWithIds.put(R.id.layout_email, 18);
        sViewsWithIds.put(R.id.cv_email, 19);
        sViewsWithIds.put(R.id.iv_white_email, 20);
        sViewsWithIds.put(R.id.ctv_email, 21);
        sViewsWithIds.put(R.id.layout_call, 22);
        sViewsWithIds.put(R.id.cv_call, 23);
        sViewsWithIds.put(R.id.iv_white_call, 24);
        sViewsWithIds.put(R.id.ctv_call, 25);
        sViewsWithIds.put(R.id.layout_website, 26);
        sViewsWithIds.put(R.id.cv_website, 27);
        sViewsWithIds.put(R.id.iv_white_website, 28);
        sViewsWithIds.put(R.id.ctv_website, 29);
        sViewsWithIds.put(R.id.layout_address, 30);
        sViewsWithIds.put(R.id.cv_address, 31);
        sViewsWithIds.put(R.id.iv_white_address, 32);
        sViewsWithIds.put(R.id.ctv_address, 33);
        sViewsWithIds.put(R.id.iv_bottom, 34);
    }

    public final NestedScrollView mboundView0;
    public long mDirtyFlags;

    public ContactCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 35 slots: the root plus thirty-four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }

    private ContactCardBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Parameter order differs from slot order. The photo in slot 5 comes first, then the
        // social icons in slots 12 to 16. The address, call, email, job title, name and website
        // text views follow, using slots 33, 25, 21, 7, 6 and 29. The four circle views come from
        // slots 31, 23, 19 and 27, and the plain images start with slot 34.
        super(bindingComponent, root, 0, (CircleImageView) bindings[5], (com.belrovio.customviews.CustomImageView) bindings[12],
                (com.belrovio.customviews.CustomImageView) bindings[13], (com.belrovio.customviews.CustomImageView) bindings[14], (com.belrovio.customviews.CustomImageView) bindings[15],
                (com.belrovio.customviews.CustomImageView) bindings[16], (com.belrovio.customviews.CustomTextView) bindings[33], (com.belrovio.customviews.CustomTextView) bindings[25],
                (com.belrovio.customviews.CustomTextView) bindings[21], (com.belrovio.customviews.CustomTextView) bindings[7], (com.belrovio.customviews.CustomTextView) bindings[6],
                (com.belrovio.customviews.CustomTextView) bindings[29], (io.github.florent37.shapeofview.shapes.CircleView) bindings[31], (io.github.florent37.shapeofview.shapes.CircleView) bindings[23],
                (io.github.florent37.shapeofview.shapes.CircleView) bindings[19], (io.github.florent37.shapeofview.shapes.CircleView) bindings[27], (ImageView) bindings[34],
                (ImageView) bindings[8], (ImageView) bindings[3], (ImageView) bindings[9],
                (ImageView) bindings[4], (ImageView) bindings[32], (ImageView) bindings[24],
                (ImageView) bindings[20], (ImageView) bindings[28], (ConstraintLayout) bindings[30],
                (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[18],
                (RelativeLayout) bindings[1], (HorizontalScrollView) bindings[10], (LinearLayout) bindings[17],
                (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[26]);
        // Every bit set at first. invalidateAll below narrows it to the single 0x1 flag.
        this.mDirtyFlags = -1;
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tag that let mapping find the root.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so a lookup from the view finds it.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables exist, so there is nothing to write into views, and a pass only marks
            // the binding clean.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks under the lock. Any nonzero value counts, so the -1 start and the 0x1 from
            // invalidateAll both report pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no local fields, 1 shifted by 0 gives 0x1, the whole-layout flag.
            this.mDirtyFlags = 0x1;
        }
        // Called after the lock is released. The rebind request schedules executeBindings instead
        // of running it here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value, so callers always see success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change returns false and causes no rebind.
        return false;
    }
}
