/*
 * Binds a profile-style form of an image, two edit texts, four text views and one included
 * title-bar layout, and holds no variables. includes places the title-bar binding in slot 1
 * directly under the root, and sparseIds fills slots 2 to 8. The constructor links the included
 * binding as a child, tags the root and invalidates both. executeBindings then clears this
 * binding's flags and runs the child, while hasPendingBindings checks this binding first and then
 * the child.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomTextView;

public class EditProfileBinding3 extends EditFormBinding2  {

    /**
     * Nine slots: the root at 0, the included title bar at 1, and seven id-matched views at 2 to
     * 8.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sparseIds;
    public long dirtyFlags = -1L;

    public final ConstraintLayout root;

    static {
        // Parent index 0 means the include sits directly under the root, and its binding is stored
        // in slot 1.
        includes.setIncludes(0, new String[] {"layout_app_title_bar"}, new int[] {1},new int[] {R.layout.layout_app_title_bar});
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.cciv_photo, 2);
        sparseIds.put(R.id.ctv_edit, 3);
        sparseIds.put(R.id.cet_name, 4);
        sparseIds.put(R.id.ctv_phone_number, 5);
        sparseIds.put(R.id.cet_email, 6);
        sparseIds.put(R.id.ctv_birth_date, 7);
        sparseIds.put(R.id.ctv_location, 8);
    }

    public EditProfileBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includes, sparseIds));
    }

    private EditProfileBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 passed on equals the single include, which arrives as a ProfileHeaderBinding3 from
        // slot 1.
        super(bindingComponent, view, 1, (CircleImageView) bindings[2], (CustomEditText) bindings[6], (CustomEditText) bindings[4], (CustomTextView) bindings[7], (CustomTextView) bindings[3], (CustomTextView) bindings[8], (CustomTextView) bindings[5], (ProfileHeaderBinding3) bindings[1]);

        // bind toolbar
        ViewDataBinding binding1 = toolbarInclude;
        // Linking the include as contained makes its rebind requests go through this binding.
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        
        // initialize views
        this.root = (ConstraintLayout) bindings[0];
        // Clears the mapping tag that mapBindings used to find the root.
        this.root.setTag(null);
        
        view.setTag(R.id.dataBinding, this);
        
        // invalidate all
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // bind inner binding
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar keeps this binding pending even after its own flags are
        // cleared.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The include owns bit 0, so invalidate-all uses bit 1 (0x2).
            dirtyFlags = 0x2L;
        }
        // The child is marked dirty before the single requestRebind, so the next executeBindings
        // pass refreshes both.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing a value, because there is no variable to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
