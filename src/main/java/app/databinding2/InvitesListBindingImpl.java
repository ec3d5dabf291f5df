/*
 * Binds an invites screen that nests three included layouts inside its own tagged containers. The
 * include table tells mapBindings which container holds each include and which slot gets the
 * nested binding. The constructor then registers those nested bindings as children of this one.
 * The lifecycle methods fan out to the children: invalidating, checking and executing this binding
 * also do the same for each include. The parent's own dirty flag uses the bit just above the three
 * local fields, and it is guarded by this object's monitor.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class InvitesListBindingImpl extends CollapsingHeaderBinding3 {

    /**
     * Each entry names the container slot holding an include, the include's tag name, the slot its
     * binding fills and its layout resource. For example, container slot 2 holds layout_no_data,
     * whose binding goes to slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 21 is the full slot count: the root in slot 0, containers in 1 to 3, included bindings
        // in 4 to 6 and mapped ids in 7 to 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2, new String[]{"layout_no_data"}, new int[]{5}, new int[]{R.layout.layout_no_data});
        sIncludes.setIncludes(1, new String[]{"layout_search"}, new int[]{4}, new int[]{R.layout.layout_search});
        sIncludes.setIncludes(3, new String[]{"layout_no_data_button"}, new int[]{6}, new int[]{R.layout.layout_no_data_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 7);
        sViewsWithIds.put(R.id.collapse_toolbar, 8);
        sViewsWithIds.put(R.id.layout_invite, 9);
        sViewsWithIds.put(R.id.layout_invited_header, 10);
        sViewsWithIds.put(R.id.ctv_invited, 11);
        sViewsWithIds.put(R.id.ctv_invited_see_all, 12);
        sViewsWithIds.put(R.id.rv_invited, 13);
        sViewsWithIds.put(R.id.layout_requests, 14);
        sViewsWithIds.put(R.id.layout_request_header_label, 15);
        sViewsWithIds.put(R.id.ctv_requests, 16);
        sViewsWithIds.put(R.id.ctv_requests_see_all, 17);
        sViewsWithIds.put(R.id.rv_request, 18);
        sViewsWithIds.put(R.id.ctv_employees, 19);
        sViewsWithIds.put(R.id.rv_employees, 20);
    }

    public long mDirtyFlags;

    public InvitesListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Both tables are passed, so mapBindings inflates the include bindings into slots 4 to 6
        // alongside the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private InvitesListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 3 matches the three includes. Slots 4, 5 and 6 arrive already
        // cast to their binding types.
        super(bindingComponent, root, 3, (AppBarLayout) bindings[7],
                (CollapsingToolbarLayout) bindings[8], (CoordinatorLayout) bindings[0],
                (com.belrovio.customviews.CustomTextView) bindings[19], (com.belrovio.customviews.CustomTextView) bindings[11],
                (com.belrovio.customviews.CustomTextView) bindings[12], (com.belrovio.customviews.CustomTextView) bindings[16],
                (com.belrovio.customviews.CustomTextView) bindings[17],
                (QuadLabelBinding) bindings[6],
                (NoDataBinding2) bindings[5],
                (SearchBarBinding) bindings[4],
                (LinearLayout) bindings[9], (ConstraintLayout) bindings[10],
                (LinearLayout) bindings[3], (FrameLayout) bindings[2],
                (ConstraintLayout) bindings[15], (LinearLayout) bindings[14],
                (RelativeLayout) bindings[1], (RecyclerView) bindings[20],
                (RecyclerView) bindings[13], (RecyclerView) bindings[18]);
        this.mDirtyFlags = -1;
        this.coordinatorLayout.setTag(null);
        // Registers each include as a child of this binding, when it was mapped.
        if (this.includedFooter != null) {
            setContainedBinding(this.includedFooter);
        }
        if (this.includedBody != null) {
            setContainedBinding(this.includedBody);
        }
        if (this.includedHeader != null) {
            setContainedBinding(this.includedHeader);
        }
        // The three containers were tagged only so mapping could find them, so their tags are
        // cleared.
        this.noDataButtonContainer.setTag(null);
        this.noDataContainer.setTag(null);
        this.searchContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears this binding's flag first, then runs each child's pending work. After one
            // call the parent and all three includes are in step.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(includedHeader);
        executeBindingsOn(includedBody);
        executeBindingsOn(includedFooter);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include also counts, so the parent stays dirty until every child is
        // clean.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedBody.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Local field bits 0x1, 0x2 and 0x4 belong to the three local fields, so the
            // whole-layout flag is the next bit, 0x8.
            this.mDirtyFlags = 0x8;
        }
        // Each include is invalidated too. A full refresh of the parent therefore reaches every
        // nested layout before the single rebind request.
        includedHeader.invalidateAll();
        includedBody.invalidateAll();
        includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change asks for a rebind.
        return false;
    }
}
