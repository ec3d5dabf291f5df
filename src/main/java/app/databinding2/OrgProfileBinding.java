/*
 * Binds an organisation profile screen whose root includes a collapsing-toolbar layout, together
 * with a step label, progress bar, pager and full-screen image views. The constructor maps ten
 * slots, registers the included binding as a child, clears the root tag and tags the root with
 * this binding. dirtyFlags is cascaded to the child on every call. invalidateAll marks both dirty,
 * hasPendingBindings checks self and then the child, and executeBindings clears the flag and then
 * runs the child.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import com.belrovio.customviews.CustomViewPager;

public class OrgProfileBinding extends GalleryBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexById;

    static {
        // Ten slots: 0 is the root, which holds the include whose binding sits at slot 1, and
        // slots 2 to 9 are views found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[]{"layout_org_collapsing_toolbar"}, new int[]{1}, new int[]{R.layout.layout_org_collapsing_toolbar});
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.ctv_org_profile, 2);
        viewIndexById.put(R.id.ctv_step, 3);
        viewIndexById.put(R.id.progress_bar, 4);
        viewIndexById.put(R.id.view_pager, 5);
        viewIndexById.put(R.id.view_black_background, 6);
        viewIndexById.put(R.id.giv_full_screen_image, 7);
        viewIndexById.put(R.id.image_view_pager, 8);
        viewIndexById.put(R.id.civ_close, 9);
    }
    public final CoordinatorLayout rootLayout;
    /**
     * Starts as -1, then becomes 2 through invalidateAll.
     */
    public long dirtyFlags = -1;

    public OrgProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexById));
    }

    private OrgProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves a field slot for the included binding. The included binding at slot 1 is the
        // sixth argument, after slots 9, 2, 3, 7 and 8, and the pager at slot 5 is last.
        super(bindingComponent, root, 1, (CustomImageView) bindings[9], (CustomTextView) bindings[2], (CustomTextView) bindings[3], (GestureImageView) bindings[7], (CustomViewPager) bindings[8], (CollapsingHeaderBinding) bindings[1], (ProgressBar) bindings[4], (View) bindings[6], (CustomViewPager) bindings[5]);
        // Mark this binding as the container of the included binding
        ViewDataBinding collapsingHeader = this.collapsingHeader;
        if (collapsingHeader != null) {
            setContainedBinding(collapsingHeader);
        }
        // The root has no id entry; it is found by its tag, which is then cleared.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 belongs to the one field slot, so invalidate-all uses bit 2.
            this.dirtyFlags = 2L;
        }

        // Invalidated before requestRebind, so the scheduled pass includes the child.
        this.collapsingHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Reached only when this binding's own flags are zero, and called after the lock is
        // released.
        return this.collapsingHeader.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // Runs the child's pending bindings within this pass.
        executeBindingsOn(this.collapsingHeader);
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
