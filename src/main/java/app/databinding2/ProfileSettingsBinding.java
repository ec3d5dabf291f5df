/*
 * Binds a screen whose 42 array slots hold a root constraint layout, an included header binding, a
 * circle image, eight cell constraint layouts with eight image views, thirteen custom text views,
 * two custom constraint layouts, one more constraint layout and seven plain views. The constructor
 * fills the array from the include table and viewIds, passes 41 slots to the parent and links the
 * included binding. dirtyFlags, guarded by a lock on this binding, records pending work.
 * Invalidation, pending checks and execution are each forwarded to the included binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;

public class ProfileSettingsBinding extends EventDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(42);
        // Slot 0, the root itself, hosts layout_app_title_bar, whose binding lands in slot 1.
        // Slots 2 to 41 come from viewIds, so the root is the only view found by tag.
        includedLayouts.setIncludes(0, new String[] {"layout_app_title_bar"}, new int[] {1}, new int[] {R.layout.layout_app_title_bar});
        
        // Each id maps to its array slot, and these numbers must stay in step with the casts in
        // the private constructor. A repeated id would overwrite the earlier entry and leave that
        // slot null.
        viewIds.put(R.id.layout_profile, 2);

        viewIds.put(R.id.ctv_user_name, 3);

        viewIds.put(R.id.cciv_photo, 4);

        viewIds.put(R.id.ctv_birth_year, 5);

        viewIds.put(R.id.ctv_location, 6);

        viewIds.put(R.id.line_profile, 7);

        viewIds.put(R.id.ctv_account, 8);

        viewIds.put(R.id.layout_account, 9);

        viewIds.put(R.id.cell_change_password, 10);

        viewIds.put(R.id.iv_change_password, 11);

        viewIds.put(R.id.line_change_password, 12);

        viewIds.put(R.id.ctv_change_password, 13);

        viewIds.put(R.id.cell_change_number, 14);

        viewIds.put(R.id.iv_change_number, 15);

        viewIds.put(R.id.line_change_number, 16);

        viewIds.put(R.id.ctv_change_number, 17);

        viewIds.put(R.id.cell_delete_account, 18);

        viewIds.put(R.id.iv_delete_account, 19);

        viewIds.put(R.id.ctv_delete_account, 20);

        viewIds.put(R.id.ctv_more_setting, 21);

        viewIds.put(R.id.layout_more_setting, 22);

        viewIds.put(R.id.cell_log_entry, 23);

        viewIds.put(R.id.iv_log_entry, 24);

        viewIds.put(R.id.line_log_entry, 25);

        viewIds.put(R.id.ctv_log_entry, 26);

        viewIds.put(R.id.cell_about_and_help, 27);

        viewIds.put(R.id.iv_about_help, 28);

        viewIds.put(R.id.line_about, 29);

        viewIds.put(R.id.ctv_about_and_help, 30);

        viewIds.put(R.id.cell_tell_friend, 31);

        viewIds.put(R.id.iv_tell_friend, 32);

        viewIds.put(R.id.line_tell_friend, 33);

        viewIds.put(R.id.ctv_tell_a_friend, 34);

        viewIds.put(R.id.cell_feedback, 35);

        viewIds.put(R.id.iv_feedback, 36);

        viewIds.put(R.id.line_feedback, 37);

        viewIds.put(R.id.ctv_feedback, 38);

        viewIds.put(R.id.cell_logout, 39);

        viewIds.put(R.id.iv_logout, 40);

        viewIds.put(R.id.ctv_logout, 41);

    }


    public final ConstraintLayout rootLayout;

    /**
     * invalidateAll sets this to 2, which is 1 << 1, the bit above the one local field counted in
     * the parent constructor call.
     */
    public long dirtyFlags = -1;

    public ProfileSettingsBinding(DataBindingComponent bindingComponent, View view) {
        this(
            bindingComponent,
            view,
            ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                42,
                includedLayouts,
                viewIds
            )
        );
    }


    private ProfileSettingsBinding(
        DataBindingComponent bindingComponent,
        View view,
        Object[] bindings
    ) {
        // The 1 is the local field count, matching the single included binding in slot 1. The
        // other arguments follow the parent's parameter order, not slot numbers, so slot 4 comes
        // first while slot 2 is passed after slot 22.
        super(
            bindingComponent,
            view,
            1
            , (CircleImageView) bindings[4]
            , (ConstraintLayout) bindings[27]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[35]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[39]
            , (ConstraintLayout) bindings[31]
            , (CustomTextView) bindings[30]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[20]
            , (CustomTextView) bindings[38]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[26]
            , (CustomTextView) bindings[41]
            , (CustomTextView) bindings[21]
            , (CustomTextView) bindings[34]
            , (CustomTextView) bindings[3]
            , (ProfileHeaderBinding3) bindings[1]
            , (ImageView) bindings[28]
            , (ImageView) bindings[15]
            , (ImageView) bindings[11]
            , (ImageView) bindings[19]
            , (ImageView) bindings[36]
            , (ImageView) bindings[24]
            , (ImageView) bindings[40]
            , (ImageView) bindings[32]
            , (CustomConstraintLayout) bindings[9]
            , (CustomConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[29]
            , (View) bindings[16]
            , (View) bindings[12]
            , (View) bindings[37]
            , (View) bindings[25]
            , (View) bindings[7]
            , (View) bindings[33]
        );

        // Link the included title bar binding to this one.
        if (this.profileBinding != null) {
            // After linking, a rebind requested by the header is handed up to this binding.
            setContainedBinding(this.profileBinding);
        }
        
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The own flag is cleared before forwarding, so an invalidation during the header's
        // execution leaves a pending flag instead of being lost.
        executeBindingsOn(this.profileBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header alone is enough to report true.
        if (profileBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // The header is invalidated before requestRebind, so its flags are already set when the
        // scheduled execution reaches executeBindingsOn.
        this.profileBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this binding never marks itself dirty on a field
        // change.
        return false;
    }
}
