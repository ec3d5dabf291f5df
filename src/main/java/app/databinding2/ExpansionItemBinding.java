/*
 * Binds a list item whose LinearLayout root holds an ExpansionHeader and an ExpansionLayout
 * containing a nested RecyclerView. mapBindings fills seven slots, with the root in 0 and six
 * id-mapped views in 1 to 6, and the private constructor passes them to the ExpansionListBinding2
 * constructor. The layout has no variables or includes, so the lifecycle overrides only set and
 * clear one flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;

public class ExpansionItemBinding extends ExpansionListBinding2 {
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Slots start at 1 because mapBindings puts the root in slot 0.
        VIEW_IDS.put(R.id.expansion_header, 1);
        VIEW_IDS.put(R.id.ctv_parent_title, 2);
        VIEW_IDS.put(R.id.civ_drop_down, 3);
        VIEW_IDS.put(R.id.ctv_count, 4);
        VIEW_IDS.put(R.id.expansion_layout, 5);
        VIEW_IDS.put(R.id.rv_sub_cat, 6);
    }
    public long mDirtyFlags = -1L;

    public ExpansionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }
    private ExpansionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomImageView) bindings[3]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[2]
            , (ExpansionHeader) bindings[1]
            , (ExpansionLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[6]
            );
        this.contentContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starting invalid schedules a first pass through executeBindings, which here only clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the full-refresh flag, because the super call declares no local fields.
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
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, so setting a variable never fails or changes
        // the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is registered, so no change ever requires a rebind.
        return false;
    }
}
