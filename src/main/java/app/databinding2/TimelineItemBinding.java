/*
 * Binds a timeline row: the public constructor finds a top line, a circle, a bottom line, an
 * organization label, a date, a ring image and a photo once. The private constructor casts these
 * views and passes them to ProfileAvatarBinding, then registers on the root and marks itself
 * dirty. No variables are bound, so the cycle only sets and clears one dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.CircleView;

public class TimelineItemBinding extends ProfileAvatarBinding {

    /**
     * Seven ids fill slots 1 to 7 after the root's slot 0, for an array of 8.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.view_line_top, 1);
        VIEW_IDS.put(R.id.circle_view, 2);
        VIEW_IDS.put(R.id.view_line_bottom, 3);
        VIEW_IDS.put(R.id.ctv_org_name, 4);
        VIEW_IDS.put(R.id.ctv_date, 5);
        VIEW_IDS.put(R.id.cciv_ring, 6);
        VIEW_IDS.put(R.id.cciv_photo, 7);
    }

    // views
    public final ConstraintLayout rootLayout;

    public TimelineItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 8 must stay one above the highest slot, 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }
    private TimelineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[7]
            , (CircleImageView) bindings[6]
            , (CircleView) bindings[2]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[4]
            , (View) bindings[3]
            , (View) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil return this instance for the root.
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializer, so the flag becomes 0x1 with a rebind scheduled.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only resets the flag.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is used because the superclass received zero local fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted, and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }
}
