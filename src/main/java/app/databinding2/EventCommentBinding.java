/*
 * Binds a comment screen whose root includes a title-bar layout and whose container at slot 1
 * includes an edit layout, with a recycler at slot 4. The constructor maps five slots, registers
 * both included bindings as children, clears lookup tags and tags the root. Every method handles
 * this binding and then the two children in a fixed order, title bar before comment edit.
 * invalidateAll marks all three dirty, hasPendingBindings is true if any is dirty, and
 * executeBindings clears its own flag and then runs each child.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

public class EventCommentBinding extends ListContentBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexById;

    static {
        // Slot 0 root (holding the title-bar include), slot 1 container (holding the edit
        // include), slots 2 and 3 their bindings, slot 4 the recycler.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"layout_app_title_bar"}, new int[]{2}, new int[]{R.layout.layout_app_title_bar});
        includedLayouts.setIncludes(1, new String[]{"layout_event_comment_edit"}, new int[]{3}, new int[]{R.layout.layout_event_comment_edit});
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.rv_comment, 4);
    }
    public final ConstraintLayout rootLayout;
    /**
     * Starts as -1, then becomes 4 through invalidateAll.
     */
    public long dirtyFlags = -1;

    public EventCommentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexById));
    }

    private EventCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves one observed field slot for each included binding.
        super(bindingComponent, root, 2, (ProfileHeaderBinding3) bindings[2], (EditAvatarBinding) bindings[3], (RelativeLayout) bindings[1], (RecyclerView) bindings[4]);
        // Mark this binding as the container of the included bindings
        ViewDataBinding titleBar = this.titleBar;
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
        ViewDataBinding commentEdit = this.commentEdit;
        if (commentEdit != null) {
            setContainedBinding(commentEdit);
        }
        // Found through its tag during mapping; the tag is cleared once captured.
        this.commentEditContainer.setTag((Object)null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Field slots 0 and 1 take bits 1 and 2, so the invalidate-all flag is bit 4.
            this.dirtyFlags = 4L;
        }

        // Children are invalidated before the rebind request, so the coming pass finds them dirty
        // too.
        this.titleBar.invalidateAll();
        this.commentEdit.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Checked only after the own flags prove clean; the first dirty binding ends the search.
        if(this.titleBar.hasPendingBindings()) {
            return true;
        } else {
            return this.commentEdit.hasPendingBindings();
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // Runs the children synchronously in this pass, title bar first.
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.commentEdit);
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
