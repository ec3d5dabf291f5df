/*
 * Binds an event detail screen: an app bar with the cover image, event name, host and dates, a
 * toolbar, action buttons, an entry pass, lists of attendees, media and comments, and a
 * full-screen photo pager. The static table assigns 64 view slots, mapBindings collects them
 * together with the ConstraintLayout root at slot 0, and the private constructor passes them to
 * the superclass in its declared order. Tagging the root and calling invalidateAll finish
 * construction. Since no variables are bound, a rebind only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;
import com.belrovio.customviews.CustomViewPager;
import com.google.android.material.appbar.AppBarLayout;

public class EventDetailBinding extends CardDetailBinding4 {
    /**
     * Slot numbers follow the layout order. The app bar content takes slots 1 to 14, the toolbar
     * and its controls 15 to 18, the invite, edit, join and interested buttons 19 to 29, and the
     * entry pass, going list and event info 30 to 49. Media and comments take 50 to 60, and the
     * photo pager group takes 61 to 64.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.iv_event_cover, 2);
        sViewsWithIds.put(R.id.iv_shadow_top, 3);
        sViewsWithIds.put(R.id.iv_shadow_bottom, 4);
        sViewsWithIds.put(R.id.ctv_event_cat, 5);
        sViewsWithIds.put(R.id.ctv_event_name, 6);
        sViewsWithIds.put(R.id.ctv_event_start_date, 7);
        sViewsWithIds.put(R.id.layout_hosted_by, 8);
        sViewsWithIds.put(R.id.cciv_host, 9);
        sViewsWithIds.put(R.id.ctv_host_by, 10);
        sViewsWithIds.put(R.id.ctv_host_count, 11);
        sViewsWithIds.put(R.id.iv_right_arrow, 12);
        sViewsWithIds.put(R.id.ctv_you_invited, 13);
        sViewsWithIds.put(R.id.ctv_reg_timeframe, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.cbtn_left, 17);
        sViewsWithIds.put(R.id.civ_more, 18);
        sViewsWithIds.put(R.id.layout_invite_edit_info, 19);
        sViewsWithIds.put(R.id.layout_invite, 20);
        sViewsWithIds.put(R.id.ctv_invite, 21);
        sViewsWithIds.put(R.id.layout_edit_info, 22);
        sViewsWithIds.put(R.id.ctv_edit_info, 23);
        sViewsWithIds.put(R.id.layout_join_interested, 24);
        sViewsWithIds.put(R.id.layout_join_now, 25);
        sViewsWithIds.put(R.id.ctv_join_now, 26);
        sViewsWithIds.put(R.id.layout_interested, 27);
        sViewsWithIds.put(R.id.iv_interested, 28);
        sViewsWithIds.put(R.id.ctv_interested, 29);
        sViewsWithIds.put(R.id.layout_entry_pass, 30);
        sViewsWithIds.put(R.id.cciv_entry_photo, 31);
        sViewsWithIds.put(R.id.ctv_card_name, 32);
        sViewsWithIds.put(R.id.ctv_event_entry_name, 33);
        sViewsWithIds.put(R.id.layout_going_cantgo_invite_count, 34);
        sViewsWithIds.put(R.id.ctv_going_interested_invite_count, 35);
        sViewsWithIds.put(R.id.iv_count_right_arrow, 36);
        sViewsWithIds.put(R.id.layout_going_list, 37);
        sViewsWithIds.put(R.id.rv_going, 38);
        sViewsWithIds.put(R.id.ctv_no_going_list, 39);
        sViewsWithIds.put(R.id.ctv_cont_going_count, 40);
        sViewsWithIds.put(R.id.ctv_label_event_code, 41);
        sViewsWithIds.put(R.id.ctv_event_code, 42);
        sViewsWithIds.put(R.id.ctv_wherewhen, 43);
        sViewsWithIds.put(R.id.iv_address, 44);
        sViewsWithIds.put(R.id.ctv_address, 45);
        sViewsWithIds.put(R.id.iv_date_time, 46);
        sViewsWithIds.put(R.id.ctv_event_date_time, 47);
        sViewsWithIds.put(R.id.ctv_label_details, 48);
        sViewsWithIds.put(R.id.ctv_details, 49);
        sViewsWithIds.put(R.id.layout_media, 50);
        sViewsWithIds.put(R.id.ctv_photos_and_video, 51);
        sViewsWithIds.put(R.id.rv_media, 52);
        sViewsWithIds.put(R.id.layout_comment, 53);
        sViewsWithIds.put(R.id.ctv_comments, 54);
        sViewsWithIds.put(R.id.ctv_comment_see_all, 55);
        sViewsWithIds.put(R.id.layout_add_comment, 56);
        sViewsWithIds.put(R.id.layout_item, 57);
        sViewsWithIds.put(R.id.cciv_comment_photo, 58);
        sViewsWithIds.put(R.id.ctv_add_comment, 59);
        sViewsWithIds.put(R.id.rv_comment, 60);
        // Slots 61 to 64 are cast by the constructor to a plain View, a CustomViewPager, a
        // GestureImageView and a CustomImageView.
        sViewsWithIds.put(R.id.pager_background, 61);
        sViewsWithIds.put(R.id.photo_pager, 62);
        sViewsWithIds.put(R.id.full_image, 63);
        sViewsWithIds.put(R.id.civ_close, 64);
    }

    public final ConstraintLayout rootLayout;

    public EventDetailBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        // 65 slots are the root at index 0 plus ids 1 to 64, so the highest slot, 64 for
        // R.id.civ_close, fits.
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 65, null, sViewsWithIds));
    }

    private EventDetailBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] objArr) {
        // Arguments are not in slot order. The AppBarLayout from slot 1 comes first and the
        // Toolbar from slot 15 comes last, and the three RecyclerViews appear in the order
        // comments, going, media (slots 60, 38, 52). Slot 16 (iv_back) is cast to CustomImageView
        // while the other image slots use ImageView. Each cast must match the view class the
        // layout inflates at that id, or construction fails with a ClassCastException.
        super(paramDataBindingComponent, paramView, 0, (AppBarLayout)objArr[1], (CustomTextView)objArr[17], (CircleImageView)objArr[58], (CircleImageView)objArr[31], (CircleImageView)objArr[9], (CustomImageView)objArr[64], (CustomImageView)objArr[18], (CustomTextView)objArr[59], (CustomTextView)objArr[45], (CustomTextView)objArr[32], (CustomTextView)objArr[55], (CustomTextView)objArr[54], (CustomTextView)objArr[40], (CustomTextView)objArr[49], (CustomTextView)objArr[23], (CustomTextView)objArr[5], (CustomTextView)objArr[42], (CustomTextView)objArr[47], (CustomTextView)objArr[33], (CustomTextView)objArr[6], (CustomTextView)objArr[7], (CustomTextView)objArr[35], (CustomTextView)objArr[10], (CustomTextView)objArr[11], (CustomTextView)objArr[29], (CustomTextView)objArr[21], (CustomTextView)objArr[26], (CustomTextView)objArr[48], (CustomTextView)objArr[41], (CustomTextView)objArr[39], (CustomTextView)objArr[51], (CustomTextView)objArr[14], (CustomTextView)objArr[43], (CustomTextView)objArr[13], (GestureImageView)objArr[63], (ImageView)objArr[44], (CustomImageView)objArr[16], (ImageView)objArr[36], (ImageView)objArr[46], (ImageView)objArr[2], (ImageView)objArr[28], (ImageView)objArr[12], (ImageView)objArr[4], (ImageView)objArr[3], (ConstraintLayout)objArr[56], (ConstraintLayout)objArr[53], (CustomRelativeLayout)objArr[22], (ConstraintLayout)objArr[30], (ConstraintLayout)objArr[34], (RelativeLayout)objArr[37], (ConstraintLayout)objArr[8], (CustomRelativeLayout)objArr[27], (CustomRelativeLayout)objArr[20], (ConstraintLayout)objArr[19], (ConstraintLayout)objArr[57], (ConstraintLayout)objArr[24], (CustomRelativeLayout)objArr[25], (ConstraintLayout)objArr[50], (View)objArr[61], (CustomViewPager)objArr[62], (RecyclerView)objArr[60], (RecyclerView)objArr[38], (RecyclerView)objArr[52], (Toolbar)objArr[15]);
        this.rootLayout = (ConstraintLayout)objArr[0];
        // Drops the root's layout tag once the mapping has read it.
        this.rootLayout.setTag(null);
        // Attaching this binding to the root lets code that holds only the view retrieve this
        // instance.
        paramView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the full bind step here, because no view value depends on a
            // variable.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that executeBindings and invalidateAll use.
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag before requestRebind, so the pass it schedules sees pending work.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing, so no view changes as a result.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, so observed changes never schedule a rebind.
        return false;
    }
}
