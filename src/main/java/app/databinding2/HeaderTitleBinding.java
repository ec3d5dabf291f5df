/*
 * Binds a header layout: a ConstraintLayout root with a LinearLayout in slot 1 that holds an
 * included no-data button layout, plus one id-mapped title text. The included binding occupies
 * slot 2 and is registered as a child. invalidateAll, hasPendingBindings and executeBindings each
 * handle this binding's own flag and then forward to the button.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

public class HeaderTitleBinding extends InviteItemBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // The include is declared under parent slot 1, the LinearLayout, not under the root, and
        // its binding is placed in slot 2.
        INCLUDES.setIncludes(1
            , new String[] {"layout_no_data_button"}
            , new int[] {2}
            , new int[] {R.layout.layout_no_data_button});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ctv_header_title, 3);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public HeaderTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    private HeaderTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CustomTextView) bindings[3]
            , (QuadLabelBinding) bindings[2]
            , (LinearLayout) bindings[1]
            );
        // register this binding as the container of the included layout
        ViewDataBinding noDataButton = this.noDataButton;
        if (noDataButton != null) {
            setContainedBinding(noDataButton);
        }
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 lies just above the one local field slot declared in the super call, and
                // it marks a full refresh.
                mDirtyFlags = 0x2L;
        }
        noDataButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending refresh in the included button also counts, so callers see work even when this
        // binding's own flag is clear.
        if (noDataButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the included button's pending bindings as part of this pass.
        executeBindingsOn(noDataButton);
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
