/*
 * Binds a form screen with a title bar include and phone, password and free-text inputs to fields
 * its superclass declares. mapBindings fills 18 slots: the root, the LinearLayout in slot 1 that
 * hosts the include, the included binding in slot 2, and fifteen id-mapped views. The included
 * binding is registered as a child of this one. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's own flags and then pass through to the child. With no
 * variables, a rebind only clears flags and runs the child's bindings.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomTextView;

public class DeleteAccountBinding extends FormBinding {

    /**
     * Describes one include: the view in slot 1 contains layout_app_title_bar, and that layout's
     * binding is placed in slot 2. The array size of 18 matches the slot count passed to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, new String[] {"layout_app_title_bar"}, new int[] {2},
                new int[] {R.layout.layout_app_title_bar});
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        // Holds ids for slots 3 to 17; slots 0 to 2 are the root, the include's host and the
        // included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_nested_scroll_view, 3);
        sViewsWithIds.put(R.id.iv_delete_account, 4);
        sViewsWithIds.put(R.id.ctv_des_info, 5);
        sViewsWithIds.put(R.id.layout_phone_social, 6);
        sViewsWithIds.put(R.id.layout_phone, 7);
        sViewsWithIds.put(R.id.cet_country_code, 8);
        sViewsWithIds.put(R.id.vd_code_phone, 9);
        sViewsWithIds.put(R.id.cet_phone_number, 10);
        sViewsWithIds.put(R.id.vd_bottom, 11);
        sViewsWithIds.put(R.id.cet_password, 12);
        sViewsWithIds.put(R.id.vd_below_cet_password, 13);
        sViewsWithIds.put(R.id.layout_social, 14);
        sViewsWithIds.put(R.id.ctv_enter_delete, 15);
        sViewsWithIds.put(R.id.cet_enter_text, 16);
        sViewsWithIds.put(R.id.vd_below_cet_enter_text, 17);
    }

    public final ConstraintLayout rootLayout;
    /**
     * The value -1 marks every bit dirty until invalidateAll sets the real flag.
     */
    public long mDirtyFlags = -1L;

    /**
     * The slot count of 18 is the highest slot, 17, plus one.
     */
    public DeleteAccountBinding(DataBindingComponent bindingComponent, View root) {
        // Views are mapped before the superclass constructor receives them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private DeleteAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the included binding, which occupies flag value 1, so
        // the invalidate-all flag moves up to value 2. Slot 2 is cast to a binding class, not a
        // view.
        super(bindingComponent, root, 1, (CustomEditText) bindings[8], (CustomEditText) bindings[16],
                (CustomEditText) bindings[12], (CustomEditText) bindings[10], (CustomTextView) bindings[5],
                (CustomTextView) bindings[15], (ProfileHeaderBinding3) bindings[2], (ImageView) bindings[4],
                (LinearLayout) bindings[1], (NestedScrollView) bindings[3], (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[14], (View) bindings[17],
                (View) bindings[13], (View) bindings[11], (View) bindings[9]);
        // Makes this binding the child's parent so the child's rebind requests go through here;
        // this step is skipped if the include was not found.
        if (mToolbarInclude != null) {
            setContainedBinding(mToolbarInclude);
        }
        // buttonBar is a superclass field, and its tag is cleared after mapping, as the root's is.
        buttonBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is bit 1, because bit 0 belongs to the included binding's field.
            mDirtyFlags = 2;
        }
        // Invalidates the child as well, so a full rebind also covers the title bar.
        mToolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the title bar counts as pending for the whole screen.
        if (mToolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the child's pending work after this binding's own flags are cleared.
        executeBindingsOn(mToolbarInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change triggers a rebind here.
        return false;
    }
}
