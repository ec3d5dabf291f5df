/*
 * Binds a contact row with a remove icon, a birth date label, a second label and a bottom divider.
 * The mapped slots are cast and passed to the superclass in icon, date, label, divider order. The
 * root is kept in this class, and the first rebind is requested at the end of construction. There
 * are no variables or observed fields, so the dirty flag is the only state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

/**
 * <ConstraintLayout
 * <com.belrovio.customviews.CustomImageView
 * <com.belrovio.customviews.CustomTextView
 *          <com.belrovio.customviews.CustomTextView
 *          <View
 */
public class ContactRemoveItemBinding extends AvatarLabelBinding {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        // Slots 1 to 4 are used; slot 0 is the root, which is why the mapping call asks for five
        // slots.
        viewIdIndex.put(R.id.civ_remove, 1);
        viewIdIndex.put(R.id.ctv_birth_date, 2);
        viewIdIndex.put(R.id.ctv_label, 3);
        viewIdIndex.put(R.id.vd_bottom, 4);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ContactRemoveItemBinding(DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    private ContactRemoveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 0,
                (CustomImageView) bindings[1],
                (CustomTextView) bindings[2],
                (CustomTextView) bindings[3],
                (View) bindings[4]);
        this.dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view under the data binding key, so a later lookup from
        // the view returns this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings(){
        synchronized (this){
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the scheduled executeBindings clears the flag.
            if(dirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 and then calling requestRebind schedules executeBindings, which resets
            // the flag to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed, so nothing here triggers a rebind.
        return false;
    }
}
