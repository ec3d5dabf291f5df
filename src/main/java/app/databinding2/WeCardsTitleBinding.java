/*
 * Binds a title row made of an icon and a text view inside a LinearLayout root. It finds both
 * views once, passes them to TextImageBinding, registers on the root and marks itself dirty. No
 * variables are bound, so one dirty bit is all it tracks.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

public class WeCardsTitleBinding extends TextImageBinding {

    /**
     * The icon takes slot 1 and the title slot 2, after the root's slot 0.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_we_cards_icon, 1);
        VIEW_IDS.put(R.id.ctv_title_we_cards, 2);
    }

    // views
    public final LinearLayout rootLayout;

    public WeCardsTitleBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is one above the highest slot, 2, as the casts below need.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }
    private WeCardsTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text view from slot 2 goes before the image from slot 1, matching TextImageBinding's
        // parameters.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil return this instance for the root later.
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializer, so the flag ends at 0x1 with a rebind queued.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so only the flag is reset.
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
                // Bit 0 suffices because no local fields were declared.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed.
        return false;
    }
}
