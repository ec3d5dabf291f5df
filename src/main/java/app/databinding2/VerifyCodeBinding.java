/*
 * Binds a code verification screen inside a ScrollView. It has a title bar, text views, a PinView,
 * a progress bar and an included app title bar placed directly in the root. mapBindings fills
 * twelve slots. The private constructor passes them to PinCodeBinding in that class's parameter
 * order and links appTitleBar as a child. After that, invalidating, executing and pending checks
 * also reach the title bar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.QUASATEC.WeCards.R;
import com.chaos.view.PinView;
import com.belrovio.customviews.CustomTextView;

public class VerifyCodeBinding extends PinCodeBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // The 12 matches the slot count. setIncludes(0, ...) places layout_app_title_bar inside
        // the root, slot 0, with its binding in slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(0
                , new String[] {"layout_app_title_bar"}
                , new int[] {1}
                , new int[] {R.layout.layout_app_title_bar});
        // Ids fill slots 2 to 11, right after the include's slot.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.scrollView, 2);
        VIEW_IDS.put(R.id.ctv_verify_title, 3);
        VIEW_IDS.put(R.id.ctv_verify_sub_title, 4);
        VIEW_IDS.put(R.id.ctv_phone_number, 5);
        VIEW_IDS.put(R.id.pinview, 6);
        VIEW_IDS.put(R.id.ctv_take_moment, 7);
        VIEW_IDS.put(R.id.cbtn_resend_code, 8);
        VIEW_IDS.put(R.id.cbtn_call_me, 9);
        VIEW_IDS.put(R.id.ctv_wait_time, 10);
        VIEW_IDS.put(R.id.progress_bar, 11);
    }

    // views
    public final ConstraintLayout rootLayout;

    public VerifyCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }
    private VerifyCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the included title bar. Order starts with slot 9, the call-me
        // button, then slot 8, resend code, and ends with slot 2, the ScrollView.
        super(bindingComponent, root, 1
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[10]
            , (ProfileHeaderBinding3) bindings[1]
            , (PinView) bindings[6]
            , (ProgressBar) bindings[11]
            , (ScrollView) bindings[2]
            );
        // Makes this binding the title bar's parent; skipped if slot 1 stayed null.
        if (this.appTitleBar != null) {
            setContainedBinding(this.appTitleBar);
        }
        // The root comes from slot 0, the same view that holds the include.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the dirty-flag initializer, so the 0x2 set below replaces its all-ones value.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The title bar's pending bindings run after this binding's flags are cleared.
        executeBindingsOn(appTitleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the title bar has some.
        if (appTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, just above the single local field's bit 0.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the parent's rebind is requested.
        appTitleBar.invalidateAll();
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no field is watched.
        return false;
    }
}
