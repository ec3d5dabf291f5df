/*
 * Binds a two-tab pager layout: mapBindings fills a five-slot array using the id table, and the
 * private constructor passes the two tab labels, the tab bar and the view pager to TabPagerBinding
 * while keeping the root ConstraintLayout from slot 0 itself. No variables or observed fields
 * exist, so the flag methods only mark and clear a pending rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class ContactTabsBinding extends TabPagerBinding {
    /**
     * Slots 1 to 4 come from these ids, so the array length given to mapBindings must be 5 to hold
     * them plus the root at slot 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tab, 1);
        sViewsWithIds.put(R.id.ctv_my_contact, 2);
        sViewsWithIds.put(R.id.ctv_my_org, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ContactTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ContactTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belrovio.customviews.CustomTextView) bindings[2]
            , (com.belrovio.customviews.CustomTextView) bindings[3]
            , (com.belrovio.customviews.CustomLinearLayout) bindings[1]
            , (com.belrovio.customviews.CustomViewPager) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; the binding itself is kept in the
        // separate keyed tag set on the next line.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves only bit 0x1 set and schedules a pass, which here does nothing but clear the
        // flag.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }
}
