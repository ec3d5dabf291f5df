/*
 * Binds a check-in screen whose ConstraintLayout root contains an included app title bar and
 * fifteen id-tagged views, and passes them all to the ProfileEditBinding constructor. The public
 * constructor gathers seventeen slots with mapBindings: the root goes in 0, the included title
 * bar's binding in 1, and the id-mapped views in 2 to 16. The included binding is then registered
 * as a child. invalidateAll, hasPendingBindings and executeBindings each handle this binding's own
 * flag and then forward to the title bar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.CircleView;
import com.google.android.material.card.MaterialCardView;

public class CheckInBinding extends ProfileEditBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // Seventeen matches the slot count passed to mapBindings. The include is declared under
        // slot 0, the root, and its binding lands in slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(17);
        INCLUDES.setIncludes(0
            , new String[] {"layout_app_title_bar"}
            , new int[] {1}
            , new int[] {R.layout.layout_app_title_bar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cv_red, 2);
        VIEW_IDS.put(R.id.view_line_red, 3);
        VIEW_IDS.put(R.id.view_line_green, 4);
        VIEW_IDS.put(R.id.cv_green, 5);
        VIEW_IDS.put(R.id.ctv_check_out, 6);
        VIEW_IDS.put(R.id.ctv_check_in, 7);
        VIEW_IDS.put(R.id.ctv_check_in_location, 8);
        VIEW_IDS.put(R.id.ctv_org_name, 9);
        VIEW_IDS.put(R.id.ctv_org_category, 10);
        VIEW_IDS.put(R.id.cciv_org_photo, 11);
        VIEW_IDS.put(R.id.layout_map, 12);
        VIEW_IDS.put(R.id.ctv_shared_contact_card, 13);
        VIEW_IDS.put(R.id.layout_card_container, 14);
        VIEW_IDS.put(R.id.ctv_add_notes, 15);
        VIEW_IDS.put(R.id.et_add_notes, 16);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public CheckInBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS));
    }
    private CheckInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CircleImageView) bindings[11]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[13]
            , (CircleView) bindings[5]
            , (CircleView) bindings[2]
            , (EditText) bindings[16]
            , (ProfileHeaderBinding3) bindings[1]
            , (FrameLayout) bindings[14]
            , (MaterialCardView) bindings[12]
            , (View) bindings[4]
            , (View) bindings[3]
            );
        // register this binding as the container of the included layout
        ViewDataBinding appTitleBar = this.appTitleBar;
        // Registering the include as contained ties its rebinds to this binding; the null check
        // skips registration when slot 1 held no binding.
        if (appTitleBar != null) {
            setContainedBinding(appTitleBar);
        }
        // Slot 0 is the root ConstraintLayout itself, kept in a field of this class.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 sits just above the single local field slot reserved in the super call, so
                // it marks a full refresh rather than a change to one field.
                mDirtyFlags = 0x2L;
        }
        // The included title bar is invalidated too, so a full refresh also redraws it.
        appTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here, even when this binding's
        // own flags are clear.
        if (appTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Running the include's bindings from here keeps it in step with the parent's refresh.
        executeBindingsOn(appTitleBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, yet none is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
