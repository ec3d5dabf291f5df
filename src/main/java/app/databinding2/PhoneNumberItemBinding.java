/*
 * Binds a phone-number list row with a remove icon, user image, name, number, two label text views
 * and a divider, and passes them to the superclass constructor. The constructor maps a ten-slot
 * array, clears the root tag and tags the root with this binding. dirtyFlags is the only state:
 * invalidateAll sets it to 1 and schedules a rebind, and executeBindings clears it without
 * touching any view.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public class PhoneNumberItemBinding extends StatsBinding {
    /**
     * Nine ids fill slots 1 to 9; slot 0 is the root.
     */
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.civ_remove, 1);
        viewIndexById.put(R.id.layout_img, 2);
        viewIndexById.put(R.id.civ_user_img, 3);
        viewIndexById.put(R.id.layout_name_number, 4);
        viewIndexById.put(R.id.ctv_name, 5);
        viewIndexById.put(R.id.ctv_number, 6);
        viewIndexById.put(R.id.cbtn_label_blue, 7);
        viewIndexById.put(R.id.cbtn_label_grey, 8);
        viewIndexById.put(R.id.view_divider, 9);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public PhoneNumberItemBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the highest index, 9, plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexById));
    }

    private PhoneNumberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order. The label text views at slots 7 and 8 come
        // first, then the remove icon at slot 1 and the image at slot 3, and the divider at slot 9
        // is last.
        super(bindingComponent, root, 0, (CustomTextView) bindings[7], (CustomTextView) bindings[8], (CustomImageView) bindings[1], (CustomImageView) bindings[3], (CustomTextView) bindings[5], (CustomTextView) bindings[6], (RoundRectView) bindings[2], (LinearLayout) bindings[4], (View) bindings[9]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Found by tag during mapping; the tag is cleared afterwards.
        this.rootLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag set anywhere.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag only.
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
