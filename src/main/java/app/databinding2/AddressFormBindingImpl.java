/*
 * Binds an address-entry form layout that declares no variables. The public constructor has
 * mapBindings gather sixteen mapped views and the root into one array. The private constructor
 * casts each slot and passes it to the superclass, registers this binding on the root and calls
 * invalidateAll. invalidateAll marks the binding dirty and requests a rebind. executeBindings then
 * only clears the flag, because no data is copied into the views. The dirty flag is always read
 * and written inside blocks synchronized on this object.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomEditText;

public class AddressFormBindingImpl extends EditFormBinding3 {

    /**
     * Maps each view resource id to its slot in the bindings array. Slot 0 is kept for the layout
     * root, so the ids take slots 1 to 16.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vd_top_cet_street_one, 1);
        sViewsWithIds.put(R.id.civ_remove, 2);
        sViewsWithIds.put(R.id.cet_street_one, 3);
        sViewsWithIds.put(R.id.ctv_label, 4);
        sViewsWithIds.put(R.id.vd_below_street_one, 5);
        sViewsWithIds.put(R.id.cet_street_two, 6);
        sViewsWithIds.put(R.id.vd_below_street_two, 7);
        sViewsWithIds.put(R.id.cet_city, 8);
        sViewsWithIds.put(R.id.vd_city_pcode, 9);
        sViewsWithIds.put(R.id.cet_post_code, 10);
        sViewsWithIds.put(R.id.vd_below_city_p_code, 11);
        sViewsWithIds.put(R.id.cet_state, 12);
        sViewsWithIds.put(R.id.vd_below_state, 13);
        sViewsWithIds.put(R.id.ctv_country, 14);
        sViewsWithIds.put(R.id.vd_bottom_half, 15);
        sViewsWithIds.put(R.id.vd_bottom_full, 16);
    }

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    public AddressFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 17 slots are the root plus the sixteen ids in sViewsWithIds. The count must grow
        // with any id added to the map, or the new slot index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private AddressFormBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 8
        // (cet_city) is passed first as an AutoCompleteTextView, and slot 1 (the top divider) is
        // passed last.
        super(bindingComponent, root, 0,
                (AutoCompleteTextView) bindings[8],
                (CustomEditText) bindings[10],
                (CustomEditText) bindings[12],
                (CustomEditText) bindings[3],
                (CustomEditText) bindings[6],
                (com.belrovio.customviews.CustomImageView) bindings[2],
                (com.belrovio.customviews.CustomTextView) bindings[14],
                (com.belrovio.customviews.CustomTextView) bindings[4],
                (View) bindings[11],
                (View) bindings[13],
                (View) bindings[5],
                (View) bindings[7],
                (View) bindings[16],
                (View) bindings[15],
                (View) bindings[9],
                (View) bindings[1]
        );
        // -1 sets every bit as a starting value. invalidateAll, called at the end of this
        // constructor, overwrites it with 0x1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag was only needed while mapping found this view, so it is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding under the dataBinding tag id so the library can find it again from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables or observed fields exist, so clearing the flag is the whole rebind.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With zero local fields, 0x1 is the only flag bit, and it stands for "rebind
            // everything". The lock is released before requestRebind schedules the pass.
            this.mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and value without storing anything, so a caller always sees
        // the variable as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so a field change never causes a rebind.
        return false;
    }
}
