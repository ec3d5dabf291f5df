/*
 * Binds a phone-number row rooted in a ConstraintLayout, with a remove icon, country-code and
 * number fields, a label and two divider views. The constructors map the views once into a 7-slot
 * array, pass them to the parent by index and mark the binding dirty. The dirty flag is the only
 * state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.QUASATEC.WeCards.R;

public class PhoneNumberBinding extends EditFormBinding4 {
    
    /**
     * Ids get indexes 1 to 6; slot 0 is the root, found by its tag.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.civ_remove, 1);
        viewsWithIds.put(R.id.cet_country_code, 2);
        viewsWithIds.put(R.id.vd_code_phone, 3);
        viewsWithIds.put(R.id.cet_phone_number, 4);
        viewsWithIds.put(R.id.ctv_label, 5);
        viewsWithIds.put(R.id.vd_bottom, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PhoneNumberBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes; the size of 7 fits the top index of 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }
    private PhoneNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In parent parameter order: the country-code field at slot 2 comes first, and the two
        // dividers at 6 and 3 come last, so the indexes must keep matching viewsWithIds.
        super(bindingComponent, root, 0
            , (com.belrovio.customviews.CustomEditText) bindings[2]
            , (com.belrovio.customviews.CustomEditText) bindings[4]
            , (com.belrovio.customviews.CustomImageView) bindings[1]
            , (com.belrovio.customviews.CustomTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 only, replacing the all-ones start value when the constructor calls
                // here.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, since this layout binds no variables.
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
