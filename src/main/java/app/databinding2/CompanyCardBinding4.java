/*
 * Binds a company business-card layout with a company header, the person's photo and name, contact
 * rows and a row of social icons. Twenty-seven ids are given slots, mapBindings fills a 28-slot
 * array from the inflated root, and the private constructor passes the cast slots to the
 * superclass and keeps slot 0 as the NestedScrollView root. After the root is tagged with this
 * binding, invalidateAll marks it dirty and requests a rebind. Because no variables are bound,
 * that pass only clears mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

public class CompanyCardBinding4 extends ProfileHeaderBinding2 {
    /**
     * Slots follow the layout from top to bottom: the card frame (1 to 3), the company and person
     * headers (4 to 12), the call, email, website and address rows (14 to 21), and the social
     * icons (23 to 27).
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_root, 1);
        sViewsWithIds.put(R.id.layout_card, 2);
        sViewsWithIds.put(R.id.layout_top, 3);
        sViewsWithIds.put(R.id.cciv_company_photo, 4);
        sViewsWithIds.put(R.id.ctv_company_name, 5);
        sViewsWithIds.put(R.id.view_top_tagline_dash_line, 6);
        sViewsWithIds.put(R.id.iv_pattern, 7);
        sViewsWithIds.put(R.id.view_top_back_dash_line, 8);
        sViewsWithIds.put(R.id.cciv_photo, 9);
        sViewsWithIds.put(R.id.ctv_name, 10);
        sViewsWithIds.put(R.id.ctv_job_title, 11);
        sViewsWithIds.put(R.id.view_name_dash_line, 12);
        sViewsWithIds.put(R.id.layout_scrolling_content, 13);
        sViewsWithIds.put(R.id.layout_call, 14);
        sViewsWithIds.put(R.id.ctv_call, 15);
        sViewsWithIds.put(R.id.layout_email, 16);
        sViewsWithIds.put(R.id.ctv_email, 17);
        sViewsWithIds.put(R.id.layout_website, 18);
        sViewsWithIds.put(R.id.ctv_website, 19);
        sViewsWithIds.put(R.id.layout_address, 20);
        sViewsWithIds.put(R.id.ctv_address, 21);
        sViewsWithIds.put(R.id.layout_social_media, 22);
        sViewsWithIds.put(R.id.civ_fb, 23);
        sViewsWithIds.put(R.id.civ_insta, 24);
        sViewsWithIds.put(R.id.civ_linkedin, 25);
        sViewsWithIds.put(R.id.civ_pinterest, 26);
        sViewsWithIds.put(R.id.civ_twitter, 27);
    }

    public final NestedScrollView scrollView;

    public CompanyCardBinding4(DataBindingComponent paramDataBindingComponent, View paramView) {
        // 28 slots cover index 0 for the root and indexes 1 to 27 from the table.
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 28, null, sViewsWithIds));
    }

    private CompanyCardBinding4(DataBindingComponent paramDataBindingComponent, View paramView, Object[] objArr) {
        // Most slots are cast to CustomTextView, CircleImageView or a layout class. The three
        // dash-line ids (slots 12, 8 and 6) are passed as plain View, and they come last in the
        // argument list.
        super(paramDataBindingComponent, paramView, 0, (CircleImageView)objArr[4], (CircleImageView)objArr[9], (CustomImageView)objArr[23], (CustomImageView)objArr[24], (CustomImageView)objArr[25], (CustomImageView)objArr[26], (CustomImageView)objArr[27], (CustomTextView)objArr[21], (CustomTextView)objArr[15], (CustomTextView)objArr[5], (CustomTextView)objArr[17], (CustomTextView)objArr[11], (CustomTextView)objArr[10], (CustomTextView)objArr[19], (ImageView)objArr[7], (ConstraintLayout)objArr[20], (ConstraintLayout)objArr[14], (ConstraintLayout)objArr[2], (ConstraintLayout)objArr[16], (RelativeLayout)objArr[1], (LinearLayout)objArr[13], (ConstraintLayout)objArr[22], (ConstraintLayout)objArr[3], (ConstraintLayout)objArr[18], (View)objArr[12], (View)objArr[8], (View)objArr[6]);
        this.scrollView = (NestedScrollView)objArr[0];
        this.scrollView.setTag(null);
        // Registers this binding on its root view, so the root can be used to reach this instance.
        paramView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is reset without touching any view, since this class binds no values.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means invalidateAll has run since the last executeBindings.
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 marks the binding dirty, and requestRebind then schedules
            // executeBindings to reset it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so a field change never triggers a rebind.
        return false;
    }
}
