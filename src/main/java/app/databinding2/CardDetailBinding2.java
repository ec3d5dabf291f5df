/*
 * Holds typed references to every view of a detail layout with a collapsing app bar, a user
 * header, a notes editor and several RecyclerView sections, plus three nested bindings for
 * included layouts. The public constructor has ViewDataBinding.mapBindings walk the root once and
 * fill a 69-slot array, guided by sIncludes and sViewsWithIds. The private constructor casts each
 * slot into the base class, links the nested bindings and tags the root. setVariable stores
 * nothing and executeBindings sets no view values, so a rebind only clears mDirtyFlags and
 * forwards to the nested bindings.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class CardDetailBinding2 extends CardDetailBindingBase  {

    /**
     * Sized 69 to match the binding array. Entry i of the setIncludes calls names the parent at
     * slot i (0, 1 or 2) and stores the included layout's own binding at slot 3, 4 or 5; for
     * example, the layout_gesture binding found inside slot 2 lands at bindings[5].
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, 6 through 68, and mapBindings stores the view found with that
     * id at that index. For example, the view with id cbtn_add_notes goes to slot 29, which the
     * private constructor casts to CustomTextView. An id absent from the inflated tree leaves its
     * slot null.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(69);
        sIncludes.setIncludes(0, new String[] {"layout_app_title_bar"}, new int[] {3}, new int[] {com.QUASATEC.WeCards.R.layout.layout_app_title_bar});
        sIncludes.setIncludes(1, new String[] {"layout_card_options"}, new int[] {4}, new int[] {com.QUASATEC.WeCards.R.layout.layout_card_options});
        sIncludes.setIncludes(2, new String[] {"layout_gesture"}, new int[] {5}, new int[] {com.QUASATEC.WeCards.R.layout.layout_gesture});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_coor, 6);
        sViewsWithIds.put(R.id.layout_app_bar, 7);
        sViewsWithIds.put(R.id.layout_collapsing_toolbar, 8);
        sViewsWithIds.put(R.id.layout_user, 9);
        sViewsWithIds.put(R.id.civ_user_img, 10);
        sViewsWithIds.put(R.id.ctv_user_name, 11);
        sViewsWithIds.put(R.id.ctv_company_name, 12);
        sViewsWithIds.put(R.id.ctv_sub_title, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.layout_tab_options, 15);
        sViewsWithIds.put(R.id.layout_nested_scroll_view, 16);
        sViewsWithIds.put(R.id.layout_card_detail, 17);
        sViewsWithIds.put(R.id.layout_updated, 18);
        sViewsWithIds.put(R.id.ctv_updated_title, 19);
        sViewsWithIds.put(R.id.ctv_updated_value, 20);
        sViewsWithIds.put(R.id.layout_downloads, 21);
        sViewsWithIds.put(R.id.ctv_downloads_title, 22);
        sViewsWithIds.put(R.id.ctv_downloads_value, 23);
        sViewsWithIds.put(R.id.vd_below_updated_downloads, 24);
        sViewsWithIds.put(R.id.layout_note, 25);
        sViewsWithIds.put(R.id.ctv_notes_title, 26);
        sViewsWithIds.put(R.id.civ_edit_note, 27);
        sViewsWithIds.put(R.id.ctv_note_value, 28);
        sViewsWithIds.put(R.id.cbtn_add_notes, 29);
        sViewsWithIds.put(R.id.cet_notes, 30);
        sViewsWithIds.put(R.id.ctv_count, 31);
        sViewsWithIds.put(R.id.vd_below_cet_notes, 32);
        sViewsWithIds.put(R.id.layout_address, 33);
        sViewsWithIds.put(R.id.ctv_address_title, 34);
        sViewsWithIds.put(R.id.rv_address, 35);
        sViewsWithIds.put(R.id.vd_below_layout_address, 36);
        sViewsWithIds.put(R.id.layout_contact_number, 37);
        sViewsWithIds.put(R.id.ctv_contact_title, 38);
        sViewsWithIds.put(R.id.rv_contact, 39);
        sViewsWithIds.put(R.id.vd_below_layout_contact_number_number, 40);
        sViewsWithIds.put(R.id.layout_email, 41);
        sViewsWithIds.put(R.id.ctv_email_title, 42);
        sViewsWithIds.put(R.id.rv_emails, 43);
        sViewsWithIds.put(R.id.vd_below_layout_email, 44);
        sViewsWithIds.put(R.id.layout_website, 45);
        sViewsWithIds.put(R.id.ctv_website_title, 46);
        sViewsWithIds.put(R.id.rv_website, 47);
        sViewsWithIds.put(R.id.vd_below_layout_website, 48);
        sViewsWithIds.put(R.id.layout_birthday, 49);
        sViewsWithIds.put(R.id.ctv_birthday_title, 50);
        sViewsWithIds.put(R.id.ctv_birthday_value, 51);
        sViewsWithIds.put(R.id.vd_below_layout_birthday, 52);
        sViewsWithIds.put(R.id.layout_card_privacy, 53);
        sViewsWithIds.put(R.id.ctv_card_privacy_title, 54);
        sViewsWithIds.put(R.id.ctv_card_privacy_value, 55);
        sViewsWithIds.put(R.id.vd_below_layout_card_privacy, 56);
        sViewsWithIds.put(R.id.layout_messaging_account, 57);
        sViewsWithIds.put(R.id.ctv_messaging_ac_title, 58);
        sViewsWithIds.put(R.id.rv_messaging, 59);
        sViewsWithIds.put(R.id.vd_below_layout_messaging_ac, 60);
        sViewsWithIds.put(R.id.layout_social_media, 61);
        sViewsWithIds.put(R.id.ctv_social_media_title, 62);
        sViewsWithIds.put(R.id.rv_social_media, 63);
        sViewsWithIds.put(R.id.vd_below_layout_social_media, 64);
        sViewsWithIds.put(R.id.layout_next_of_kin, 65);
        sViewsWithIds.put(R.id.ctv_next_of_kin_title, 66);
        sViewsWithIds.put(R.id.rv_next_of_kins, 67);
        sViewsWithIds.put(R.id.vd_below_layout_next_of_kin, 68);
    }
    /**
     * Starts with every bit set (-1L), so the binding counts as pending from creation.
     * invalidateAll then sets it to 0x8 and executeBindings clears it to 0; only zero versus
     * nonzero is ever tested.
     */
    public long mDirtyFlags = -1L;
    /**
     * The root RelativeLayout from slot 0, kept here because the base constructor is not given
     * slot 0.
     */
    public final RelativeLayout mboundView0;

    public CardDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // The 69 equals the highest slot index, 68, plus one, so every entry of both tables has a
        // place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base constructor
    private CardDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view at that slot has that class; a layout change of view type
        // makes construction throw ClassCastException. The 3 reserves three observed local fields
        // in the base class. Slots 3 to 5 are nested binding objects rather than views, and every
        // slot from 1 to 68 is passed on.
        super(bindingComponent, root, 3, (CustomTextView) bindings[29], (CustomEditText) bindings[30],
                (CustomImageView) bindings[27], (CircleImageView) bindings[10], (CustomTextView) bindings[34],
                (CustomTextView) bindings[50], (CustomTextView) bindings[51], (CustomTextView) bindings[54],
                (CustomTextView) bindings[55], (CustomTextView) bindings[12], (CustomTextView) bindings[38],
                (CustomTextView) bindings[31], (CustomTextView) bindings[22], (CustomTextView) bindings[23],
                (CustomTextView) bindings[42], (CustomTextView) bindings[58], (CustomTextView) bindings[66],
                (CustomTextView) bindings[28], (CustomTextView) bindings[26], (CustomTextView) bindings[62],
                (CustomTextView) bindings[13], (CustomTextView) bindings[19], (CustomTextView) bindings[20],
                (CustomTextView) bindings[11], (CustomTextView) bindings[46], (ProfileHeaderBinding3) bindings[3],
                (ShareLayoutBinding) bindings[4], (GestureImageBinding) bindings[5], (LinearLayout) bindings[33],
                (AppBarLayout) bindings[7], (LinearLayout) bindings[49], (ConstraintLayout) bindings[17],
                (FrameLayout) bindings[1], (LinearLayout) bindings[53], (CollapsingToolbarLayout) bindings[8],
                (LinearLayout) bindings[37], (CoordinatorLayout) bindings[6], (LinearLayout) bindings[21],
                (LinearLayout) bindings[41], (FrameLayout) bindings[2], (LinearLayout) bindings[57],
                (NestedScrollView) bindings[16], (LinearLayout) bindings[65], (ConstraintLayout) bindings[25],
                (LinearLayout) bindings[61], (LinearLayout) bindings[15], (LinearLayout) bindings[18],
                (LinearLayout) bindings[9], (LinearLayout) bindings[45], (RecyclerView) bindings[35],
                (RecyclerView) bindings[39], (RecyclerView) bindings[43], (RecyclerView) bindings[59],
                (RecyclerView) bindings[67], (RecyclerView) bindings[63], (RecyclerView) bindings[47],
                (Toolbar) bindings[14], (View) bindings[32], (View) bindings[36], (View) bindings[52],
                (View) bindings[56], (View) bindings[40], (View) bindings[44], (View) bindings[60],
                (View) bindings[68], (View) bindings[64], (View) bindings[48], (View) bindings[24]);
        // Link the included bindings back to this containing binding
        ViewDataBinding titleBarBinding = this.includeTitleBar;
        // An include absent from the tree leaves its slot null, so each nested binding is linked
        // only when present; setContainedBinding makes it part of this binding's rebind cycle.
        if (titleBarBinding != null) {
            setContainedBinding(titleBarBinding);
        }
        ViewDataBinding cardOptionsBinding = this.includeCardOptions;
        if (cardOptionsBinding != null) {
            setContainedBinding(cardOptionsBinding);
        }
        ViewDataBinding gestureBinding = this.includeGesture;
        if (gestureBinding != null) {
            setContainedBinding(gestureBinding);
        }
        // Clears the plain tags on these two containers, so later getTag() calls on them return
        // null rather than the marker mapBindings used to find them.
        this.layoutCardOptions.setTag(null);
        this.layoutGesture.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding under R.id.dataBinding on the root, which is how
        // DataBindingUtil.getBinding(root) finds it again.
        root.setTag(R.id.dataBinding, this);
        // Called last so every field, including the nested bindings it invalidates, is already
        // assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock before the nested bindings run, so an invalidateAll
        // arriving during that work sets them nonzero again instead of being lost.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Runs each nested binding's pending work in turn: title bar, card options, then gesture.
        executeBindingsOn(includeTitleBar);
        executeBindingsOn(includeCardOptions);
        executeBindingsOn(includeGesture);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; the nested bindings are asked only when this binding
            // itself is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        if (includeCardOptions.hasPendingBindings()) {
            return true;
        }
        if (includeGesture.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks this binding dirty, then marks each nested binding dirty too, so a following
            // hasPendingBindings returns true from either level.
            mDirtyFlags = 0x8L;
        }
        includeTitleBar.invalidateAll();
        includeCardOptions.invalidateAll();
        includeGesture.invalidateAll();
        // Schedules a later executeBindings pass instead of running one now.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, so nothing passed here reaches a
        // view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so a field change never triggers a rebind.
        return false;
    }
}
