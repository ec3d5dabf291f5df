/*
 * Binds a two-field input layout, made of the country code and phone number CustomEditText views
 * under a ConstraintLayout root, and passes the fields to the TwoEditTextBinding constructor. It
 * has no variables, includes or observed fields, so its lifecycle overrides only set and clear one
 * refresh flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomEditText;

public class PhoneInputBinding extends TwoEditTextBinding {
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 1 and 2 hold the two fields; slot 0 is the root, which mapBindings fills itself.
        VIEW_IDS.put(R.id.cet_country_code, 1);
        VIEW_IDS.put(R.id.cet_phone_number, 2);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public PhoneInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }
    private PhoneInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomEditText) bindings[1]
            , (CustomEditText) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets later lookups on the view find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass; hasPendingBindings then returns false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
