/*
 * Wires a company card layout's views into the grid menu binding it extends, finding each view
 * once and passing it to the parent constructor. The public constructor runs
 * ViewDataBinding.mapBindings over the root. That call fills a 41-slot array, placing views at the
 * indices listed in VIEWS_WITH_IDS, and the private constructor casts each slot to the parent's
 * parameter type. All other state is one dirtyFlags word: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings tests it, each under this object's
 * lock.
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
import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;

public class CompanyCardBinding2 extends GridMenuBinding {

    /**
     * Maps each view id to its slot in the bindings array for slots 1 to 40; slot 0 is not listed
     * and is read as the NestedScrollView stored in scrollRoot.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final NestedScrollView scrollRoot;
    /**
     * Starts at -1 so the binding reads as pending from construction; the constructor's
     * invalidateAll then sets it to 1, and 0 means nothing is pending.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.layout_root, 1);
        VIEWS_WITH_IDS.put(R.id.layout_card, 2);
        VIEWS_WITH_IDS.put(R.id.layout_bottom_line, 3);
        VIEWS_WITH_IDS.put(R.id.view_one, 4);
        VIEWS_WITH_IDS.put(R.id.view_two, 5);
        VIEWS_WITH_IDS.put(R.id.view_three, 6);
        VIEWS_WITH_IDS.put(R.id.view_four, 7);
        VIEWS_WITH_IDS.put(R.id.iv_bottom, 8);
        VIEWS_WITH_IDS.put(R.id.iv_right, 9);
        VIEWS_WITH_IDS.put(R.id.layout_top, 10);
        VIEWS_WITH_IDS.put(R.id.cciv_photo, 11);
        VIEWS_WITH_IDS.put(R.id.cciv_company_photo, 12);
        VIEWS_WITH_IDS.put(R.id.iv_placeholder_company, 13);
        VIEWS_WITH_IDS.put(R.id.ctv_company_name, 14);
        VIEWS_WITH_IDS.put(R.id.ctv_name, 15);
        VIEWS_WITH_IDS.put(R.id.ctv_job_title, 16);
        VIEWS_WITH_IDS.put(R.id.layout_title_line, 17);
        VIEWS_WITH_IDS.put(R.id.line_one, 18);
        VIEWS_WITH_IDS.put(R.id.line_two, 19);
        VIEWS_WITH_IDS.put(R.id.line_three, 20);
        VIEWS_WITH_IDS.put(R.id.line_four, 21);
        VIEWS_WITH_IDS.put(R.id.view_logo_dash_line, 22);
        VIEWS_WITH_IDS.put(R.id.layout_scrolling_content, 23);
        VIEWS_WITH_IDS.put(R.id.layout_call, 24);
        VIEWS_WITH_IDS.put(R.id.back_call, 25);
        VIEWS_WITH_IDS.put(R.id.iv_white_call, 26);
        VIEWS_WITH_IDS.put(R.id.ctv_call, 27);
        VIEWS_WITH_IDS.put(R.id.layout_email, 28);
        VIEWS_WITH_IDS.put(R.id.back_email, 29);
        VIEWS_WITH_IDS.put(R.id.iv_white_email, 30);
        VIEWS_WITH_IDS.put(R.id.ctv_email, 31);
        VIEWS_WITH_IDS.put(R.id.layout_address, 32);
        VIEWS_WITH_IDS.put(R.id.back_address, 33);
        VIEWS_WITH_IDS.put(R.id.iv_white_address, 34);
        VIEWS_WITH_IDS.put(R.id.ctv_address, 35);
        VIEWS_WITH_IDS.put(R.id.layout_website, 36);
        VIEWS_WITH_IDS.put(R.id.back_website, 37);
        VIEWS_WITH_IDS.put(R.id.iv_white_website, 38);
        VIEWS_WITH_IDS.put(R.id.ctv_website, 39);
        VIEWS_WITH_IDS.put(R.id.view_icon_dash_line, 40);
    }

    public CompanyCardBinding2(DataBindingComponent bindingComponent, View root) {
        // 41 is one more than the highest mapped index, 40, so every slot fits; null means the
        // layout declares no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, null, VIEWS_WITH_IDS));
    }

    private CompanyCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the parent constructor's parameter order exactly; the 0 is the count
        // of observed local fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0, (CustomRelativeLayout) bindings[33], (CustomRelativeLayout) bindings[25], (CustomRelativeLayout) bindings[29], (CustomRelativeLayout) bindings[37], (CircleImageView) bindings[12], (CircleImageView) bindings[11], (CustomTextView) bindings[35], (CustomTextView) bindings[27], (CustomTextView) bindings[14], (CustomTextView) bindings[31], (CustomTextView) bindings[16], (CustomTextView) bindings[15], (CustomTextView) bindings[39], (ImageView) bindings[8], (ImageView) bindings[13], (ImageView) bindings[9], (ImageView) bindings[34], (ImageView) bindings[26], (ImageView) bindings[30], (ImageView) bindings[38], (ConstraintLayout) bindings[32], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[28], (RelativeLayout) bindings[1], (LinearLayout) bindings[23], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[36], (View) bindings[21], (View) bindings[18], (View) bindings[20], (View) bindings[19], (View) bindings[7], (View) bindings[40], (View) bindings[22], (View) bindings[4], (View) bindings[6], (View) bindings[5]);
        this.scrollRoot = (NestedScrollView) bindings[0];
        // Clears the tag that mapBindings read to locate this view, leaving the tag free for other
        // use.
        this.scrollRoot.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so DataBindingUtil returns it for
        // the same view instead of creating another.
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty state and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass only clears the dirty state; the lock pairs
            // with the one in invalidateAll and hasPendingBindings.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and keeps no reference to variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
