/*
 * Gives typed access to the views of a scrolling page with header, banner, logo, text and media
 * list sections, and binds no variables. The public constructor maps fourteen slots with the id
 * table. The private constructor hands slots 1 to 13 to the base, keeps the root scroll view, and
 * tags the root. A dirty flag under the instance lock is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomTextView;

public class OrganizationBinding extends UserListBinding {
    /**
     * Maps each id to a slot from 1 to 13, with slot 0 for the root.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Root view at slot 0, held by this class rather than the base.
     */
    public final NestedScrollView scrollView;
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_banner_header, 1);
        viewsWithIds.put(R.id.ctv_banner, 2);
        viewsWithIds.put(R.id.cbtn_add_banner, 3);
        viewsWithIds.put(R.id.layout_banner, 4);
        viewsWithIds.put(R.id.iv_banner, 5);
        viewsWithIds.put(R.id.view_transparent_overlay, 6);
        viewsWithIds.put(R.id.civ_logo, 7);
        viewsWithIds.put(R.id.ctv_org_name, 8);
        viewsWithIds.put(R.id.ctv_org_cat, 9);
        viewsWithIds.put(R.id.layout_photo_video_header, 10);
        viewsWithIds.put(R.id.ctv_gallery, 11);
        viewsWithIds.put(R.id.cbtn_add_media, 12);
        viewsWithIds.put(R.id.rv_media, 13);
    }

    public OrganizationBinding(DataBindingComponent bindingComponent, View roots) {
        // 14 slots: the root plus 13 mapped ids.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 14, null, viewsWithIds));
    }

    // Hands the views mapped from the layout to the base binding.
    private OrganizationBinding(DataBindingComponent bindingComponent, View roots, Object[] bindings) {
        // Casts follow the base constructor's order. For example, R.id.cbtn_add_banner maps to 3,
        // so bindings[3] is passed first as a CustomTextView. A mismatched index throws
        // ClassCastException.
        super(bindingComponent, roots, 0, (CustomTextView) bindings[3], (CustomTextView) bindings[12], (CircleImageView) bindings[7], (CustomTextView) bindings[2], (CustomTextView) bindings[11], (CustomTextView) bindings[9], (CustomTextView) bindings[8], (ImageView) bindings[5], (FrameLayout) bindings[4], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[10], (RecyclerView) bindings[13], (ImageView) bindings[6]);
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the lookup tag once the root is found.
        this.scrollView.setTag((Object) null);
        // Lets DataBindingUtil find this binding from the root view.
        roots.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit this binding uses.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound, a pass only clears the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing here triggers a rebind.
        return false;
    }
}
