/*
 * Binds a company-card layout rooted in a NestedScrollView. It shows a company photo, name and
 * tagline, a personal photo with name and job title, five social icons, call, email, address and
 * website rows, and decorative top, bottom and dash-line views. The public constructor gathers
 * every view in a single mapBindings pass into a 39-slot array. The private constructor hands
 * those slots to the parent type by index, then keeps slot 0 as rootScrollView and marks the
 * binding dirty. With no variables and no includes, the only state is the dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CompanyCardBinding5 extends SocialHeaderBinding {
    
    /**
     * Fixes an index from 1 to 38 for each view id, referenced through the fully qualified
     * resource class. The root takes slot 0 by its binding tag, so no id entry for it is needed.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.layout_root, 1);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.layout_card, 2);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.layout_top, 3);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.iv_top_dark_orange, 4);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.iv_top_orange, 5);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.iv_top_grey, 6);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.cciv_company_photo, 7);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.layout_name_job_title, 8);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.ctv_company_name, 9);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.ctv_tagline, 10);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.view_name_dash_line, 11);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.view_top_tagline_dash_line, 12);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.cciv_photo, 13);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.view_top_back_dash_line, 14);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.ctv_name, 15);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.ctv_job_title, 16);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.layout_social_media, 17);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.civ_fb, 18);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.civ_insta, 19);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.civ_linkedin, 20);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.civ_pinterest, 21);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.civ_twitter, 22);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.layout_scrolling_content, 23);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.layout_call, 24);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.riv_white_call, 25);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.ctv_call, 26);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.layout_email, 27);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.riv_white_email, 28);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.ctv_email, 29);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.layout_address, 30);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.riv_white_address, 31);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.ctv_address, 32);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.layout_website, 33);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.riv_white_website, 34);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.ctv_website, 35);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.view_icon_dash_line, 36);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.iv_bottom_dark_orange, 37);
        viewsWithIds.put(com.QUASATEC.WeCards.R.id.iv_bottom_grey, 38);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;

    public CompanyCardBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No included layouts are passed. The array size of 39 is one more than the top index of
        // 38, which belongs to iv_bottom_grey.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, viewsWithIds));
    }
    private CompanyCardBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The arguments follow the parent's parameter order, not
        // index order. For example, slots 7 and 13 come first as the company photo and the
        // personal photo, the four plain View arguments are the dash lines at 36, 11, 14 and 12,
        // and the ConstraintLayout at slot 3 is layout_top. Each index must keep matching
        // viewsWithIds, or a cast fails or the wrong view lands in a field.
        super(bindingComponent, root, 0
            , (com.belrovio.customviews.CircleImageView) bindings[7]
            , (com.belrovio.customviews.CircleImageView) bindings[13]
            , (com.belrovio.customviews.CustomImageView) bindings[18]
            , (com.belrovio.customviews.CustomImageView) bindings[19]
            , (com.belrovio.customviews.CustomImageView) bindings[20]
            , (com.belrovio.customviews.CustomImageView) bindings[21]
            , (com.belrovio.customviews.CustomImageView) bindings[22]
            , (com.belrovio.customviews.CustomTextView) bindings[32]
            , (com.belrovio.customviews.CustomTextView) bindings[26]
            , (com.belrovio.customviews.CustomTextView) bindings[9]
            , (com.belrovio.customviews.CustomTextView) bindings[29]
            , (com.belrovio.customviews.CustomTextView) bindings[16]
            , (com.belrovio.customviews.CustomTextView) bindings[15]
            , (com.belrovio.customviews.CustomTextView) bindings[10]
            , (com.belrovio.customviews.CustomTextView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.belrovio.customviews.CustomRoundImageView) bindings[31]
            , (com.belrovio.customviews.CustomRoundImageView) bindings[25]
            , (com.belrovio.customviews.CustomRoundImageView) bindings[28]
            , (com.belrovio.customviews.CustomRoundImageView) bindings[34]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            );
        // Slot 0 is the root scroll view. Its binding tag is cleared after mapping, and the view
        // is kept in this field.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // Keeps this binding on the root view under the dataBinding id, so it can be found again
        // from that view.
        root.setTag(com.QUASATEC.WeCards.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 alone, as there are no field slots. From the constructor this
                // overwrites the all-ones initial value, because field initializers run before the
                // constructor body that calls here.
                dirtyFlags = 0x1L;
        }
        // Requests a binding pass, which for this layout only resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work only while the flag is non-zero, reading it under the lock that its
        // writers use.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to the views, so executing the bindings just sets the flag back to 0,
        // and hasPendingBindings then returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
