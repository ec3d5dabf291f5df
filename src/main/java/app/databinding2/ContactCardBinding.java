/*
 * Wires a contact card layout's views into the profile binding it extends. mapBindings fills a
 * 33-slot array from VIEWS_WITH_IDS and the tagged root, and the private constructor casts the
 * slots in the parent's parameter order. The only state is dirtyFlags, which invalidateAll sets,
 * executeBindings clears and hasPendingBindings tests, each under this object's lock.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.CircleView;

public class ContactCardBinding extends ProfileBinding3 {

    /**
     * Id-to-slot table for slots 1 through 32; slots 10 to 14 feed the five CustomImageView
     * parameters in that order.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final NestedScrollView scrollRoot;
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.layout_root, 1);
        VIEWS_WITH_IDS.put(R.id.layout_card, 2);
        VIEWS_WITH_IDS.put(R.id.iv_top, 3);
        VIEWS_WITH_IDS.put(R.id.top_guideline, 4);
        VIEWS_WITH_IDS.put(R.id.cciv_photo, 5);
        VIEWS_WITH_IDS.put(R.id.ctv_name, 6);
        VIEWS_WITH_IDS.put(R.id.ctv_job_title, 7);
        VIEWS_WITH_IDS.put(R.id.layout_scroll_media, 8);
        VIEWS_WITH_IDS.put(R.id.layout_social_media, 9);
        VIEWS_WITH_IDS.put(R.id.civ_fb, 10);
        VIEWS_WITH_IDS.put(R.id.civ_insta, 11);
        VIEWS_WITH_IDS.put(R.id.civ_linkedin, 12);
        VIEWS_WITH_IDS.put(R.id.civ_pinterest, 13);
        VIEWS_WITH_IDS.put(R.id.civ_twitter, 14);
        VIEWS_WITH_IDS.put(R.id.layout_scrolling_content, 15);
        VIEWS_WITH_IDS.put(R.id.layout_email, 16);
        VIEWS_WITH_IDS.put(R.id.cv_email, 17);
        VIEWS_WITH_IDS.put(R.id.iv_white_email, 18);
        VIEWS_WITH_IDS.put(R.id.ctv_email, 19);
        VIEWS_WITH_IDS.put(R.id.layout_call, 20);
        VIEWS_WITH_IDS.put(R.id.cv_call, 21);
        VIEWS_WITH_IDS.put(R.id.iv_white_call, 22);
        VIEWS_WITH_IDS.put(R.id.ctv_call, 23);
        VIEWS_WITH_IDS.put(R.id.layout_website, 24);
        VIEWS_WITH_IDS.put(R.id.cv_website, 25);
        VIEWS_WITH_IDS.put(R.id.iv_white_website, 26);
        VIEWS_WITH_IDS.put(R.id.ctv_website, 27);
        VIEWS_WITH_IDS.put(R.id.layout_address, 28);
        VIEWS_WITH_IDS.put(R.id.cv_address, 29);
        VIEWS_WITH_IDS.put(R.id.iv_white_address, 30);
        VIEWS_WITH_IDS.put(R.id.ctv_address, 31);
        VIEWS_WITH_IDS.put(R.id.iv_bottom, 32);
    }

    public ContactCardBinding(DataBindingComponent bindingComponent, View root) {
        // 33 is the highest mapped index, 32, plus one for slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, VIEWS_WITH_IDS));
    }

    private ContactCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not id order; for example slot 31
        // comes before 23 and 19. A change to the parent's parameter list must be matched by
        // reordering these casts.
        super(bindingComponent, root, 0, (CircleImageView) bindings[5], (CustomImageView) bindings[10], (CustomImageView) bindings[11], (CustomImageView) bindings[12], (CustomImageView) bindings[13], (CustomImageView) bindings[14], (CustomTextView) bindings[31], (CustomTextView) bindings[23], (CustomTextView) bindings[19], (CustomTextView) bindings[7], (CustomTextView) bindings[6], (CustomTextView) bindings[27], (CircleView) bindings[29], (CircleView) bindings[21], (CircleView) bindings[17], (CircleView) bindings[25], (ImageView) bindings[32], (ImageView) bindings[3], (ImageView) bindings[30], (ImageView) bindings[22], (ImageView) bindings[18], (ImageView) bindings[26], (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[16], (RelativeLayout) bindings[1], (HorizontalScrollView) bindings[8], (LinearLayout) bindings[15], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[24], (Guideline) bindings[4]);
        // Slot 0 is absent from VIEWS_WITH_IDS and is taken as the NestedScrollView; its tag is
        // cleared once mapping is done.
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Asks ViewDataBinding to schedule executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares 0 observed fields, so there is never a field change to handle.
        return false;
    }
}
