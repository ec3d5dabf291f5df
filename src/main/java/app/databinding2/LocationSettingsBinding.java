/*
 * Concrete binding for a location settings screen: mapBindings finds seventeen views in one pass,
 * sixteen of them through the ids in viewIds, and the constructor passes those sixteen to
 * CardSettingsBinding while keeping the scroll view itself. The root is tagged with this binding
 * so it can be looked up from the view later. No variables or observed fields exist, so dirtyFlags
 * only marks a pending pass: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.suke.widget.SwitchButton;

public class LocationSettingsBinding extends CardSettingsBinding {
    public static final SparseIntArray viewIds;

    public final NestedScrollView scrollView;

    public long dirtyFlags = -1L;

    public LocationSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots cover the NestedScrollView in slot 0 plus the sixteen ids mapped in the
        // static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    // Views are looked up once and handed to the superclass from this array.
    private LocationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the order CardSettingsBinding's constructor expects, not in slot order:
        // slot 3 comes first and slot 2, the SwitchButton, comes last. Reordering these casts
        // would hand views to the wrong parameters or fail with a ClassCastException.
        super(bindingComponent, root, 0, (CustomImageView)bindings[3], (CustomTextView)bindings[7],
                (CustomTextView)bindings[12], (CustomTextView)bindings[9], (CustomTextView)bindings[5],
                (CustomTextView)bindings[8], (CustomTextView)bindings[13], (CustomTextView)bindings[10],
                (CustomTextView)bindings[16], (CustomTextView)bindings[1], (ImageView)bindings[14],
                (RoundRectView)bindings[6], (ConstraintLayout)bindings[4], (CustomRelativeLayout)bindings[15],
                (AppCompatSeekBar)bindings[11], (SwitchButton)bindings[2]);
        this.scrollView = (NestedScrollView)bindings[0];
        // Clears the view's plain tag; the binding itself is stored under its own key on the root
        // on the next line.
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ctv_turn_log, 1);
        viewIds.put(R.id.sw_log_entry, 2);
        viewIds.put(R.id.civ_sw_log_entry, 3);
        viewIds.put(R.id.layout_location, 4);
        viewIds.put(R.id.ctv_location, 5);
        viewIds.put(R.id.layout_change_location, 6);
        viewIds.put(R.id.ctv_change, 7);
        viewIds.put(R.id.ctv_location_title, 8);
        viewIds.put(R.id.ctv_geofencing, 9);
        viewIds.put(R.id.ctv_mtr, 10);
        viewIds.put(R.id.seekbar_mtr, 11);
        viewIds.put(R.id.ctv_generated_qrcode, 12);
        viewIds.put(R.id.ctv_msg_generated_qrcode, 13);
        viewIds.put(R.id.iv_qr_code, 14);
        viewIds.put(R.id.layout_share, 15);
        viewIds.put(R.id.ctv_share, 16);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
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
