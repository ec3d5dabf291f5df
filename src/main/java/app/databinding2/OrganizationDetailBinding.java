/*
 * Builds the concrete binding for a large details layout. Static tables map the layout's view ids
 * and one included layout to fixed slots. The public constructor has ViewDataBinding.mapBindings
 * fill a 59-slot array from the inflated tree, and the private constructor passes those slots,
 * cast to their types, to the parent binding. Construction then links the included binding, clears
 * mapping tags, registers on the root view and invalidates. One dirtyFlags value, guarded by
 * synchronized blocks, tracks pending work, and each lifecycle method also forwards to the
 * included binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Specific binding for OrganizationDetailBinding views
 *
 * @see ViewDataBinding
 */
public class OrganizationDetailBinding extends CardDetailsBinding {

    // Include layouts
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(59);
    static {
        // The view at slot 1 contains one include whose binding is placed in slot 2, which is why
        // slot 2 is cast to GestureImageBinding rather than to a view.
        includedLayouts.setIncludes(1, new String[]{"layout_gesture"}, new int[]{2}, new int[]{R.layout.layout_gesture});
    }

    // View identifiers
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Views located by id rather than by binding tag land in slots 3 to 58; with the root at
        // 0, the include's parent at 1 and the included binding at 2, the 59 slots are all
        // assigned.
        viewIdMap.put(R.id.app_bar, 3);
        viewIdMap.put(R.id.layout_collapsing_toolbar, 4);
        viewIdMap.put(R.id.iv_banner, 5);
        viewIdMap.put(R.id.view_transparent_overlay, 6);
        viewIdMap.put(R.id.layout_status_info, 7);
        viewIdMap.put(R.id.cbtn_status_info, 8);
        viewIdMap.put(R.id.iv_info, 9);
        viewIdMap.put(R.id.layout_org_logo_name_category, 10);
        viewIdMap.put(R.id.civ_logo, 11);
        viewIdMap.put(R.id.layout_ctv_org_name, 12);
        viewIdMap.put(R.id.ctv_org_name, 13);
        viewIdMap.put(R.id.ctv_org_cat, 14);
        viewIdMap.put(R.id.view_helper, 15);
        viewIdMap.put(R.id.toolbar, 16);
        viewIdMap.put(R.id.iv_back, 17);
        viewIdMap.put(R.id.cbtn_back, 18);
        viewIdMap.put(R.id.civ_more, 19);
        viewIdMap.put(R.id.cbtn_join, 20);
        viewIdMap.put(R.id.layout_nested_scroll_view, 21);
        viewIdMap.put(R.id.layout_content_container, 22);
        viewIdMap.put(R.id.layout_location, 23);
        viewIdMap.put(R.id.iv_location, 24);
        viewIdMap.put(R.id.rv_address, 25);
        viewIdMap.put(R.id.layout_phone, 26);
        viewIdMap.put(R.id.iv_phone, 27);
        viewIdMap.put(R.id.rv_phone, 28);
        viewIdMap.put(R.id.layout_web, 29);
        viewIdMap.put(R.id.iv_web, 30);
        viewIdMap.put(R.id.rv_website, 31);
        viewIdMap.put(R.id.layout_email, 32);
        viewIdMap.put(R.id.iv_email, 33);
        viewIdMap.put(R.id.rv_emails, 34);
        viewIdMap.put(R.id.layout_check_in_check_out, 35);
        viewIdMap.put(R.id.layout_check_in, 36);
        viewIdMap.put(R.id.layout_btn_check_in, 37);
        viewIdMap.put(R.id.ctv_check_in, 38);
        viewIdMap.put(R.id.layout_check_out, 39);
        viewIdMap.put(R.id.layout_btn_check_out, 40);
        viewIdMap.put(R.id.ctv_check_out, 41);
        viewIdMap.put(R.id.layout_about, 42);
        viewIdMap.put(R.id.ctv_about_company, 43);
        viewIdMap.put(R.id.ctv_about_details, 44);
        viewIdMap.put(R.id.layout_media, 45);
        viewIdMap.put(R.id.ctv_photos_and_video, 46);
        viewIdMap.put(R.id.cbtn_media_see_all, 47);
        viewIdMap.put(R.id.rv_media, 48);
        viewIdMap.put(R.id.layout_people, 49);
        viewIdMap.put(R.id.ctv_people_working_here, 50);
        viewIdMap.put(R.id.cbtn_see_all_people_working_here, 51);
        viewIdMap.put(R.id.cbtn_invite, 52);
        viewIdMap.put(R.id.rv_people, 53);
        viewIdMap.put(R.id.layout_division, 54);
        viewIdMap.put(R.id.ctv_division, 55);
        viewIdMap.put(R.id.cbtn_add_division, 56);
        viewIdMap.put(R.id.rv_divisions, 57);
        viewIdMap.put(R.id.cbtn_division_full, 58);
    }
    // View holders
    public final ConstraintLayout rootLayout3;

    /**
     * Starts with every bit set, so work counts as pending even before invalidateAll runs; any
     * nonzero value means pending.
     */
    public long dirtyFlags = -1;

    /**
     * Constructor that initializes the view hierarchy
     *
     * @param bindingComponent Data binding component
     * @param rootView Root view of the layout
     */
    public OrganizationDetailBinding(DataBindingComponent bindingComponent, @NonNull View rootView) {
        // mapBindings returns 59 slots; a mapped view absent from the inflated layout leaves its
        // slot null, and the casts below pass that null on to the parent.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 59, includedLayouts, viewIdMap));
    }

    private OrganizationDetailBinding(DataBindingComponent bindingComponent, View rootView, Object[] viewHierarchyArray) {
        // Arguments follow the parent constructor's parameter order, not slot order: the second
        // argument is slot 56 and the third is slot 18. A slot whose view has another type than
        // its cast throws ClassCastException. Slot 0 is left out of this call and kept in
        // rootLayout3.
        super(bindingComponent, rootView, 1, (AppBarLayout) viewHierarchyArray[3], (CustomTextView) viewHierarchyArray[56], (CustomTextView) viewHierarchyArray[18], (CustomTextView) viewHierarchyArray[58], (CustomTextView) viewHierarchyArray[52], (CustomTextView) viewHierarchyArray[20], (CustomTextView) viewHierarchyArray[47], (CustomTextView) viewHierarchyArray[51], (CustomTextView) viewHierarchyArray[8], (CircleImageView) viewHierarchyArray[11], (CustomImageView) viewHierarchyArray[19], (CustomTextView) viewHierarchyArray[43], (CustomTextView) viewHierarchyArray[44], (CustomTextView) viewHierarchyArray[38], (CustomTextView) viewHierarchyArray[41], (CustomTextView) viewHierarchyArray[55], (CustomTextView) viewHierarchyArray[14], (CustomTextView) viewHierarchyArray[13], (CustomTextView) viewHierarchyArray[50], (CustomTextView) viewHierarchyArray[46], (GestureImageBinding) viewHierarchyArray[2], (CustomImageView) viewHierarchyArray[17], (ImageView) viewHierarchyArray[5], (ImageView) viewHierarchyArray[33], (ImageView) viewHierarchyArray[9], (ImageView) viewHierarchyArray[24], (ImageView) viewHierarchyArray[27], (ImageView) viewHierarchyArray[30], (ConstraintLayout) viewHierarchyArray[42], (RelativeLayout) viewHierarchyArray[37], (RelativeLayout) viewHierarchyArray[40], (RoundRectView) viewHierarchyArray[36], (ConstraintLayout) viewHierarchyArray[35], (RoundRectView) viewHierarchyArray[39], (CollapsingToolbarLayout) viewHierarchyArray[4], (ConstraintLayout) viewHierarchyArray[22], (FrameLayout) viewHierarchyArray[12], (ConstraintLayout) viewHierarchyArray[54], (ConstraintLayout) viewHierarchyArray[32], (FrameLayout) viewHierarchyArray[1], (ConstraintLayout) viewHierarchyArray[23], (ConstraintLayout) viewHierarchyArray[45], (NestedScrollView) viewHierarchyArray[21], (ConstraintLayout) viewHierarchyArray[10], (ConstraintLayout) viewHierarchyArray[49], (ConstraintLayout) viewHierarchyArray[26], (CustomConstraintLayout) viewHierarchyArray[7], (ConstraintLayout) viewHierarchyArray[29], (RecyclerView) viewHierarchyArray[25], (RecyclerView) viewHierarchyArray[57], (RecyclerView) viewHierarchyArray[34], (RecyclerView) viewHierarchyArray[48], (RecyclerView) viewHierarchyArray[53], (RecyclerView) viewHierarchyArray[28], (RecyclerView) viewHierarchyArray[31], (Toolbar) viewHierarchyArray[16], (View) viewHierarchyArray[15], (View) viewHierarchyArray[6]);
        // Link the included layout to this binding
        ViewDataBinding binding = sharedLayoutBinding;
        // setContainedBinding makes this binding the container of the included one, so rebind
        // requests from the included binding are routed through this binding.
        if (binding != null) {
            setContainedBinding(binding);
        }
        // These views carried tags used only to locate them during mapping; clearing the tags
        // leaves them free for other use.
        progressFrame.setTag(null);
        this.rootLayout3 = (ConstraintLayout) viewHierarchyArray[0];
        this.rootLayout3.setTag(null);
        // Registering under the dataBinding key lets DataBindingUtil find this instance for the
        // root view instead of creating another.
        rootView.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 2 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Resets all pending UI update flags to zero
     */
    @Override
    public void executeBindings() {
        // The lock keeps this reset from interleaving with an invalidateAll on another thread.
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the included binding's pending work in this pass; because the flags were cleared
        // first, an invalidation arriving meanwhile leaves a nonzero value for a later pass.
        executeBindingsOn(sharedLayoutBinding);
    }

    /**
     * Checks if there is any pending data binding updates
     *
     * @return True for more updates, false otherwise
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts here even when dirtyFlags is 0; this call
        // requires the included binding to be non-null.
        if (sharedLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Schedules layout update for this binding
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // The included binding is invalidated before this binding requests its rebind, so one
        // scheduled pass covers both.
        sharedLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist here, so every id is accepted and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a field change never requests a rebind.
        return false;
    }
}
