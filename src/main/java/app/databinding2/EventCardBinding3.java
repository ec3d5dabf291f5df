/*
 * Binds an event card layout of 22 views with no includes. viewIdMap places ids in slots 1 to 21
 * and mapBindings puts the root ConstraintLayout in slot 0. The private constructor passes the 21
 * id slots to CardItemBinding3 in that base's parameter order. mDirtyFlags is the only state: set
 * to 1 by invalidateAll, cleared by executeBindings and tested by hasPendingBindings, all under
 * this object's monitor. No variables or observed fields exist, so a rebind only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class EventCardBinding3 extends CardItemBinding3  {

    /**
     * Slot numbers follow the card's sections: the top layout and photo in slots 2 to 9, the
     * address and date rows in slots 10 to 14, and the second card with serial, QR code and curves
     * in slots 15 to 21.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_card, 1);
        viewIdMap.put(R.id.layout_top, 2);
        viewIdMap.put(R.id.iv_cover, 3);
        viewIdMap.put(R.id.iv_shadow, 4);
        viewIdMap.put(R.id.cciv_photo, 5);
        viewIdMap.put(R.id.ctv_user_name, 6);
        viewIdMap.put(R.id.ctv_attendee, 7);
        viewIdMap.put(R.id.ctv_event_name, 8);
        viewIdMap.put(R.id.ctv_wherewhen, 9);
        viewIdMap.put(R.id.iv_address, 10);
        viewIdMap.put(R.id.ctv_address, 11);
        viewIdMap.put(R.id.iv_date_time, 12);
        viewIdMap.put(R.id.ctv_event_date_time, 13);
        viewIdMap.put(R.id.layout_event_details, 14);
        viewIdMap.put(R.id.layout_card_two, 15);
        viewIdMap.put(R.id.ctv_label_serial_no, 16);
        viewIdMap.put(R.id.ctv_serial_no, 17);
        viewIdMap.put(R.id.iv_qr_code, 18);
        viewIdMap.put(R.id.iv_left_curve, 19);
        viewIdMap.put(R.id.view_line, 20);
        viewIdMap.put(R.id.iv_right_curve, 21);
    }
    
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public EventCardBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots hold the root in slot 0 plus the 21 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIdMap));
    }

    private EventCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is included. Arguments are in
        // CardItemBinding3's order. For example, cciv_photo from slot 5 comes first, and view_line
        // from slot 20 comes last as a plain View.
        super(bindingComponent, root, 0
                , (com.belrovio.customviews.CircleImageView) bindings[5]
                , (com.belrovio.customviews.CustomTextView) bindings[11]
                , (com.belrovio.customviews.CustomTextView) bindings[7]
                , (com.belrovio.customviews.CustomTextView) bindings[13]
                , (com.belrovio.customviews.CustomTextView) bindings[8]
                , (com.belrovio.customviews.CustomTextView) bindings[16]
                , (com.belrovio.customviews.CustomTextView) bindings[17]
                , (com.belrovio.customviews.CustomTextView) bindings[6]
                , (com.belrovio.customviews.CustomTextView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[15]
                , (com.belrovio.customviews.CustomRelativeLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.view.View) bindings[20]);
        // The root comes from slot 0, which mapBindings fills by tag, and its tag is cleared once
        // it has been read.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil map the root view back to this binding.
        root.setTag(R.id.dataBinding, this);
        
        // Marks the binding dirty and schedules the first pass, once every field is in place.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no expressions are bound.
            mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial all-bits value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only this one flag is used, because there are no included bindings to forward to.
            mDirtyFlags = 1L;
        }
        // The actual pass happens later, through executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the value and reports success for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this always declines a rebind.
        return false;
    }
}
