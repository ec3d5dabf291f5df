/*
 * Builds the view binding for a change-number screen. A static table maps layout view ids to
 * slots, mapBindings fills a seven-slot array from the inflated tree, and the private constructor
 * hands those slots to NameFieldsBaseBinding. The layout_app_title_bar include is bound as its own
 * child binding in slot 1, and invalidation, execution and pending checks here all pass through to
 * it.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class ActivityChangeNumberBinding extends NameFieldsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // The title bar include sits directly inside the root view (slot 0), and its binding is
        // stored in slot 1 of the mapped array.
        INCLUDES.setIncludes(0, new String[]{"layout_app_title_bar"}, new int[]{1}, new int[]{R.layout.layout_app_title_bar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ctv_label_msg, 2);
        VIEWS_WITH_IDS.put(R.id.layout_code_or_mobile, 3);
        VIEWS_WITH_IDS.put(R.id.cet_country_code, 4);
        VIEWS_WITH_IDS.put(R.id.cet_phone_number, 5);
        VIEWS_WITH_IDS.put(R.id.cet_password, 6);
    }

    public ActivityChangeNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityChangeNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order (4, 6, 5, 2,
        // 1, 3). A wrong index puts the wrong view in a field or fails the cast.
        super(bindingComponent, root, 1,
                (com.belrovio.customviews.CustomEditText) bindings[4],
                (com.belrovio.customviews.CustomEditText) bindings[6],
                (com.belrovio.customviews.CustomEditText) bindings[5],
                (com.belrovio.customviews.CustomTextView) bindings[2],
                (ProfileHeaderBinding3) bindings[1],
                (android.widget.LinearLayout) bindings[3]);
        // link the included title bar back to this binding
        ViewDataBinding parentBinding = this.appTitleBinding;
        if (parentBinding != null) {
            setContainedBinding(parentBinding);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root lets DataBindingUtil return this instance for the same view instead of
        // building another.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(appTitleBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The title bar is only checked when this binding's own flags are clear, but its pending
        // work still makes the whole binding pending.
        if (appTitleBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only flag set. After construction, hasPendingBindings returns true
            // until executeBindings resets it to 0.
            dirtyFlags = 0x2L;
        }
        appTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything, so setting any variable reports
        // success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
