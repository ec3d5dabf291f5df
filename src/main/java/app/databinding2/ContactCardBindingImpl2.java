/*
 * Concrete binding for the contact-card layout. The public constructor asks mapBindings to fill a
 * 38-slot array: slot 0 holds the root NestedScrollView and slots 1 to 37 hold the views listed in
 * VIEWS_WITH_IDS. The private constructor casts those slots into ContactCardBinding3's constructor
 * order. The layout has no expressions or includes, so the dirty flag only records whether a
 * rebind was requested.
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
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.CircleView;

public class ContactCardBindingImpl2 extends ContactCardBinding3 {

    /**
     * Maps view ids to array slots. Each slot number must match the index the private constructor
     * reads and must stay below 38.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    // Id'd views mapped to their slots in the bindings array
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 1 to 37 are assigned in sequence, one per id. For example, R.id.ctv_name is slot
        // 18, which becomes the fifth CustomTextView argument and therefore ctvName.
        VIEWS_WITH_IDS.put(R.id.layout_root, 1);
        VIEWS_WITH_IDS.put(R.id.layout_card, 2);
        VIEWS_WITH_IDS.put(R.id.iv_photo, 3);
        VIEWS_WITH_IDS.put(R.id.iv_top, 4);
        VIEWS_WITH_IDS.put(R.id.layout_scroll_media, 5);
        VIEWS_WITH_IDS.put(R.id.layout_social_media, 6);
        VIEWS_WITH_IDS.put(R.id.circle_insta, 7);
        VIEWS_WITH_IDS.put(R.id.iv_insta, 8);
        VIEWS_WITH_IDS.put(R.id.circle_fb, 9);
        VIEWS_WITH_IDS.put(R.id.iv_fb, 10);
        VIEWS_WITH_IDS.put(R.id.circle_twitter, 11);
        VIEWS_WITH_IDS.put(R.id.iv_twitter, 12);
        VIEWS_WITH_IDS.put(R.id.circle_linkedin, 13);
        VIEWS_WITH_IDS.put(R.id.iv_linkedin, 14);
        VIEWS_WITH_IDS.put(R.id.circle_pinterest, 15);
        VIEWS_WITH_IDS.put(R.id.iv_pinterest, 16);
        VIEWS_WITH_IDS.put(R.id.layout_name, 17);
        VIEWS_WITH_IDS.put(R.id.ctv_name, 18);
        VIEWS_WITH_IDS.put(R.id.ctv_job_title, 19);
        VIEWS_WITH_IDS.put(R.id.iv_bottom, 20);
        VIEWS_WITH_IDS.put(R.id.layout_scrolling_content, 21);
        VIEWS_WITH_IDS.put(R.id.layout_email, 22);
        VIEWS_WITH_IDS.put(R.id.cv_email, 23);
        VIEWS_WITH_IDS.put(R.id.iv_white_email, 24);
        VIEWS_WITH_IDS.put(R.id.ctv_email, 25);
        VIEWS_WITH_IDS.put(R.id.layout_call, 26);
        VIEWS_WITH_IDS.put(R.id.cv_call, 27);
        VIEWS_WITH_IDS.put(R.id.iv_white_call, 28);
        VIEWS_WITH_IDS.put(R.id.ctv_call, 29);
        VIEWS_WITH_IDS.put(R.id.layout_website, 30);
        VIEWS_WITH_IDS.put(R.id.cv_website, 31);
        VIEWS_WITH_IDS.put(R.id.iv_white_website, 32);
        VIEWS_WITH_IDS.put(R.id.ctv_website, 33);
        VIEWS_WITH_IDS.put(R.id.layout_address, 34);
        VIEWS_WITH_IDS.put(R.id.cv_address, 35);
        VIEWS_WITH_IDS.put(R.id.iv_white_address, 36);
        VIEWS_WITH_IDS.put(R.id.ctv_address, 37);
    }

    /**
     * Pending flag: non-zero after invalidateAll and zero after executeBindings. Only the
     * monitor-guarded methods below touch it.
     */
    public long dirtyFlags;

    public final NestedScrollView rootLayout;

    public ContactCardBindingImpl2(DataBindingComponent bindingComponent, View view) {
        // null means the layout has no include tags; 38 is one root slot plus the 37 views with
        // ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 38, null, VIEWS_WITH_IDS));
    }

    private ContactCardBindingImpl2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 is the local observable field count, which matches onFieldChange tracking nothing.
        // Arguments follow the superclass order: for example, bindings[9] (circle_fb) comes first
        // and becomes circleFb, and bindings[7] (circle_insta) comes second and becomes
        // circleInsta.
        super(bindingComponent, view, 0,
                (CircleView) bindings[9], (CircleView) bindings[7], (CircleView) bindings[13],
                (CircleView) bindings[15], (CircleView) bindings[11], (CustomTextView) bindings[37],
                (CustomTextView) bindings[29], (CustomTextView) bindings[25],
                (CustomTextView) bindings[19], (CustomTextView) bindings[18],
                (CustomTextView) bindings[33], (CircleView) bindings[35],
                (CircleView) bindings[27], (CircleView) bindings[23],
                (CircleView) bindings[31], (ImageView) bindings[20], (ImageView) bindings[10],
                (ImageView) bindings[8], (ImageView) bindings[14], (ImageView) bindings[3],
                (ImageView) bindings[16], (ImageView) bindings[4], (ImageView) bindings[12],
                (ImageView) bindings[36], (ImageView) bindings[28], (ImageView) bindings[24],
                (ImageView) bindings[32], (ConstraintLayout) bindings[34],
                (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[17],
                (RelativeLayout) bindings[1], (HorizontalScrollView) bindings[5],
                (LinearLayout) bindings[21], (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[30]);
        // Starts with all bits set until invalidateAll below replaces the value with 0x1.
        this.dirtyFlags = -1;
        // Slot 0 is the inflated root; the cast fails if the layout's root is not a
        // NestedScrollView.
        rootLayout = (NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        rootLayout.setTag(null);
        // Lets a later DataBindingUtil lookup on this view return this binding.
        view.setTag(R.id.dataBinding, this);
        // Queues the initial bind pass once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; the layout binds no expressions, so there is nothing else to run.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }
}
