/*
 * Binds a settings form with a company-name field, a tagline field and its switch, passing the
 * views that mapBindings finds into the superclass constructor. The constructor builds an 11-slot
 * array, casts each slot to its superclass parameter, clears the root's tag and tags the root with
 * this binding. A single dirty bit, set by invalidateAll and cleared by executeBindings, is the
 * only state; no view values are written.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomTextView;
import com.suke.widget.SwitchButton;

public class CompanyInfoBinding extends SettingsFormBinding2 {

    /**
     * Ids go to slots 1 to 10; slot 0 is the root.
     */
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.ctv_company_info, 1);
        viewIndexById.put(R.id.ctv_upload_logo, 2);
        viewIndexById.put(R.id.layout_company_name, 3);
        viewIndexById.put(R.id.ctv_label_com_name, 4);
        viewIndexById.put(R.id.cet_company_name, 5);
        viewIndexById.put(R.id.line_com_name, 6);
        viewIndexById.put(R.id.layout_tagline, 7);
        viewIndexById.put(R.id.ctv_tagline, 8);
        viewIndexById.put(R.id.sw_tagline, 9);
        viewIndexById.put(R.id.cet_tagline, 10);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public CompanyInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the top index, 10, plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexById));
    }

    private CompanyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not argument order. The edit texts at slots 5 and 10 come first, then the
        // text views at 1, 4, 8 and 2, and the switch at slot 9 comes last.
        super(bindingComponent, root, 0, (CustomEditText) bindings[5], (CustomEditText) bindings[10], (CustomTextView) bindings[1], (CustomTextView) bindings[4], (CustomTextView) bindings[8], (CustomTextView) bindings[2], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[7], (View) bindings[6], (SwitchButton) bindings[9]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Located through its tag during mapping; the tag is cleared afterwards.
        this.rootLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; onFieldChange never adds another.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag only; nothing is written to the views.
            this.dirtyFlags = 0L;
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
