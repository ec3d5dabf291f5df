/*
 * Binds a template list item to its superclass fields, and keeps the root ConstraintLayout in this
 * class. The item has an image with a check image, a buy area with price and action labels, and
 * name and count labels. mapBindings fills nine slots with the root first. With no variables or
 * observed fields, one dirty bit, set during construction and cleared on execution, is all of the
 * rebind state.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

public class TemplateItemBinding extends ProfileSummaryBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Holds ids for slots 1 to 8; the root takes slot 0.
        sViewsWithIds.put(R.id.layout_back, 1);
        sViewsWithIds.put(R.id.iv_temp, 2);
        sViewsWithIds.put(R.id.iv_temp_check, 3);
        sViewsWithIds.put(R.id.layout_buy, 4);
        sViewsWithIds.put(R.id.ctv_price, 5);
        sViewsWithIds.put(R.id.ctv_buy_and_use, 6);
        sViewsWithIds.put(R.id.ctv_temp_name, 7);
        sViewsWithIds.put(R.id.ctv_temp_count, 8);
    }

    /**
     * Holds slot 0, the layout's root view.
     */
    public final ConstraintLayout rootLayout;
    /**
     * The value -1 marks everything dirty until invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    /**
     * Requests 9 slots: the root plus eight id-mapped views.
     */
    public TemplateItemBinding(DataBindingComponent bindingComponent, View root) {
        // Views are mapped before the superclass constructor receives them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private TemplateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 5, 8 and 7 are the four text views, slots 2 and 3 are the images, and slots 1
        // and 4 are the two inner layouts. There are 0 observed local fields.
        super(bindingComponent, root, 0, (CustomTextView) bindings[6], (CustomTextView) bindings[5],
                (CustomTextView) bindings[8], (CustomTextView) bindings[7], (ImageView) bindings[2],
                (ImageView) bindings[3], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaching this binding to the root view lets it be retrieved from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the single invalidate-all flag.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, because nothing is written to the views.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
