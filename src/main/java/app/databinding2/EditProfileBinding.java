/*
 * Concrete binding for a CoordinatorLayout-rooted layout with four tagged FrameLayouts, five
 * included layouts and seventeen views found by id. The public constructor has
 * ViewDataBinding.mapBindings collect all 27 views and included bindings into one array. The
 * private constructor casts each slot into the SettingsBinding2 constructor, links the included
 * bindings as children, clears the layout tags and registers itself on the root. executeBindings,
 * hasPendingBindings and invalidateAll share the dirty flag under the instance lock; with no
 * variables held, their work is forwarding invalidation and execution to the five children.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class EditProfileBinding extends SettingsBinding2 {

    /**
     * The capacity 27 matches the array size given to mapBindings. Each setIncludes call names a
     * parent slot, the included layout and the slot its binding fills. The root at slot 0 includes
     * layout_card_collapsing_toolbar into slot 5, and the FrameLayouts at slots 1 to 4 include the
     * other four layouts into slots 6 to 9.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(27);

    static {
        INCLUDES.setIncludes(0, new String[] {"layout_card_collapsing_toolbar"}, new int[] {5}, new int[] {R.layout.layout_card_collapsing_toolbar});
        INCLUDES.setIncludes(1, new String[] {"layout_add_fields"}, new int[] {6}, new int[] {R.layout.layout_add_fields});
        INCLUDES.setIncludes(2, new String[] {"layout_card_privacy"}, new int[] {7}, new int[] {R.layout.layout_card_privacy});
        INCLUDES.setIncludes(3, new String[] {"layout_connect_social_media"}, new int[] {8}, new int[] {R.layout.layout_connect_social_media});
        INCLUDES.setIncludes(4, new String[] {"layout_next_of_kin"}, new int[] {9}, new int[] {R.layout.layout_next_of_kin});
    }

    /**
     * Maps untagged view ids to slots 10 to 26, after the root (0), the four tagged FrameLayouts
     * (1 to 4) and the five includes (5 to 9). That gives 1 + 4 + 5 + 17 = 27 slots in all.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.layout_nested_scroll_view, 10);
        viewIds.put(R.id.ctv_enable_business_feat, 11);
        viewIds.put(R.id.switch_business_ft, 12);
        viewIds.put(R.id.civ_switch_business_ft, 13);
        viewIds.put(R.id.cet_first_name, 14);
        viewIds.put(R.id.vd_below_cet_first_name, 15);
        viewIds.put(R.id.cet_last_name, 16);
        viewIds.put(R.id.vd_below_cet_last_name, 17);
        viewIds.put(R.id.civ_user_img, 18);
        viewIds.put(R.id.cbtn_edit, 19);
        viewIds.put(R.id.ctv_insert_photo, 20);
        viewIds.put(R.id.cet_company_name, 21);
        viewIds.put(R.id.vd_below_cet_company_name, 22);
        viewIds.put(R.id.layout_job_title, 23);
        viewIds.put(R.id.cet_job_title, 24);
        viewIds.put(R.id.ctv_select_job_title, 25);
        viewIds.put(R.id.vd_below_cet_job_title, 26);
    }
    /**
     * Starts with every bit set. Field initializers run after the super call returns, so this
     * value is set before the constructor body, whose final invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CoordinatorLayout rootLayout;

    public EditProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once, filling an Object[27] with views found by tag
        // or id and with the bindings of included layouts. The array then feeds the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, INCLUDES, viewIds));
    }
    private EditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count. The SettingsBinding2 constructor fixes the argument order
        // and the tables above fix the slots, so moving a view means updating both its table entry
        // and its cast index here. A mismatch fails with ClassCastException only when the two
        // types differ.
        super(bindingComponent, root, 5
            , (com.belrovio.customviews.CustomTextView) bindings[19]
            , (com.belrovio.customviews.CustomEditText) bindings[21]
            , (com.belrovio.customviews.CustomEditText) bindings[14]
            , (com.belrovio.customviews.CustomEditText) bindings[24]
            , (com.belrovio.customviews.CustomEditText) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (com.belrovio.customviews.CircleImageView) bindings[18]
            , (com.belrovio.customviews.CustomTextView) bindings[11]
            , (com.belrovio.customviews.CustomTextView) bindings[20]
            , (com.belrovio.customviews.CustomTextView) bindings[25]
            , (AppBarBinding2) bindings[5]
            , (SearchTagsBinding) bindings[6]
            , (ItemTextBinding) bindings[7]
            , (ListSectionBinding) bindings[9]
            , (ConnectSocialMediaCard) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (com.belrovio.customviews.CustomNestedScrollView) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.suke.widget.SwitchButton) bindings[12]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[17]
            );
        // Each included binding is registered as a child, so its rebind requests go to this
        // binding, which runs it from executeBindings. The null checks skip an include absent from
        // the array.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        if (emptyBinding != null) {
            setContainedBinding(emptyBinding);
        }
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        if (actionBinding != null) {
            setContainedBinding(actionBinding);
        }
        // mapBindings found these views by their tags; clearing the tags afterwards keeps them
        // from being read again as binding tags.
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.bottomLeft.setTag(null);
        this.bottomRight.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        View view = root;
        // Registering the binding on the root under R.id.dataBinding lets
        // DataBindingUtil.getBinding and bind return this instance for the root later.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first rebind. It comes last because it reaches
        // the child bindings linked above.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flag is cleared under the same lock invalidateAll uses, before the children run. An
        // invalidation arriving during execution sets it again and is not lost.
        synchronized (this) {
                mDirtyFlags = 0;
        }
        // Children run in a fixed order: header, toolbar, empty, action, then footer.
        executeBindingsOn(headerBinding);
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(emptyBinding);
        executeBindingsOn(actionBinding);
        executeBindingsOn(footerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, under the lock; any nonzero value, including the initial
        // -1, means work is pending. The children follow in turn, and the first with pending work
        // returns true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is 1 << 5, one bit above the five local fields passed to super.
            mDirtyFlags = 0x20L;
        }
        // Every child is invalidated as well, so a full refresh of this binding also rebinds the
        // included layouts.
        headerBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        emptyBinding.invalidateAll();
        actionBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are kept: any id and value are ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so a field change never requests a rebind.
        return false;
    }
}
