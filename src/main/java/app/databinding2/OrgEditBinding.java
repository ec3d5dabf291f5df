/*
 * Binds an organisation edit form inside a NestedScrollView. mapBindings builds a 16-slot array
 * from the ids in sViewsWithIds and one include of layout_add_fields. The private constructor
 * passes the slots to FormBinding2 and registers toolbarInclude as a child. The dirty flag works
 * as in the other concrete bindings, and invalidateAll, executeBindings and hasPendingBindings
 * also act on toolbarInclude.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class OrgEditBinding extends FormBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(1, ...) marks the view in slot 1 as containing layout_add_fields, and that
        // include's binding is placed in slot 2. The ids below then fill slots 3 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"layout_add_fields"}, new int[]{2}, new int[]{R.layout.layout_add_fields});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civ_logo, 3);
        sViewsWithIds.put(R.id.ctv_add_logo, 4);
        sViewsWithIds.put(R.id.cbtn_edit, 5);
        sViewsWithIds.put(R.id.cet_org_name, 6);
        sViewsWithIds.put(R.id.layout_category, 7);
        sViewsWithIds.put(R.id.ctv_category, 8);
        sViewsWithIds.put(R.id.ctv_select_category, 9);
        sViewsWithIds.put(R.id.iv_cat_arrow, 10);
        sViewsWithIds.put(R.id.ctv_about_org_title, 11);
        sViewsWithIds.put(R.id.cet_org_desc, 12);
        sViewsWithIds.put(R.id.ctv_assigned_admin_title, 13);
        sViewsWithIds.put(R.id.cbtn_contacts, 14);
        sViewsWithIds.put(R.id.rv_contact, 15);
    }
    
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final NestedScrollView mboundView0;

    public OrgEditBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0, the frame at 1, the include at 2, and slots 3 to 15 by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private OrgEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single include. Arguments follow FormBinding2's
        // order, not slot order. For example, cbtn_contacts from slot 14 comes first, the
        // SearchTagsBinding from slot 2 is eleventh, and rv_contact from slot 15 comes last as the
        // RecyclerView.
        super(bindingComponent, root, 1
                , (com.belrovio.customviews.CustomTextView) bindings[14]
                , (com.belrovio.customviews.CustomTextView) bindings[5]
                , (com.belrovio.customviews.CustomEditText) bindings[12]
                , (com.belrovio.customviews.CustomEditText) bindings[6]
                , (com.belrovio.customviews.CircleImageView) bindings[3]
                , (com.belrovio.customviews.CustomTextView) bindings[11]
                , (com.belrovio.customviews.CustomTextView) bindings[4]
                , (com.belrovio.customviews.CustomTextView) bindings[13]
                , (com.belrovio.customviews.CustomTextView) bindings[8]
                , (com.belrovio.customviews.CustomTextView) bindings[9]
                , (SearchTagsBinding) bindings[2]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]);

        // Linking the child routes its rebind requests through this binding.
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }
        // fragmentContainer was located by its tag, and the tag is cleared once mapping is done.
        this.fragmentContainer.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil return this instance for the root view.
        root.setTag(R.id.dataBinding, this);
        
        // Runs after the child is linked, because invalidateAll calls
        // toolbarInclude.invalidateAll.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // The child's pending changes are applied in the same pass, after this binding's flag is
        // cleared.
        executeBindingsOn(toolbarInclude);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child makes this binding report pending as well.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only a non-zero test is made elsewhere, so 2 just marks the binding dirty.
                mDirtyFlags = 2;
        }
        // toolbarInclude must be non-null here. It is invalidated before the rebind is scheduled
        // so that the pass rebinds it too.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field ever causes a rebind.
        return false;
    }
}
