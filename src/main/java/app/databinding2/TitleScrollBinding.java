package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

/* Binding for a layout whose root holds an included app title bar and an included scrolling list content. */
public class TitleScrollBinding extends FooterBinding {
    //Included layouts: 'layout_app_title_bar' inside view 0 and 'layout_coor_sv_fc_rv_nd' inside view 1.
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);

    //Declare the root layout and set the default 'dirtyFlags' state to '-1' (all bits set).
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set so the object counts as dirty before g() runs; g() then replaces
     * it with the single bit 4L.
     */
    public long dirtyFlags = -1L;

    static {
        //Register the included layouts with their binding indexes and layout ids.
        includedLayouts.setIncludes(0, new String[]{"layout_app_title_bar"},
                new int[]{2}, new int[]{R.layout.layout_app_title_bar});
        // The first argument is the binding index of the parent view and the third is the slot the
        // included binding takes in the mapped array. Slots 2 and 3 are the ones the private
        // constructor casts.
        includedLayouts.setIncludes(1, new String[]{"layout_coor_sv_fc_rv_nd"},
                new int[]{3}, new int[]{R.layout.layout_coor_sv_fc_rv_nd});
    }

    //Implement 'TitleScrollBinding' constructor.
    public TitleScrollBinding(DataBindingComponent bindingComponent, View view) {
        //Map the views of the layout to their binding indexes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view,
                4, includedLayouts, null));
    }

    /**
     * This is separate from the public constructor because this(...) must come first, so the
     * mapped array can only be built inside its argument list.
     */
    private TitleScrollBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2,
                (ProfileHeaderBinding3) bindings[2], (ListHeaderBinding) bindings[3],
                (LinearLayout) bindings[1]);
        //Check if the 'toolbarInclude' layout is bound.
        if (this.toolbarInclude != null) {
            //Mark this binding as the one containing 'toolbarInclude'.
            setContainedBinding(this.toolbarInclude);
        }
        //Check if the 'listItemInclude' layout is bound.
        if (this.listItemInclude != null) {
            //Mark this binding as the one containing 'listItemInclude'.
            setContainedBinding(this.listItemInclude);
        }
        //Clear the tag of the 'llFooter' view.
        this.llFooter.setTag(null);
        //Assign a value to the 'rootLayout' field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        //Set the tag of this layout.
        view.setTag(R.id.dataBinding, this);
        //Mark all bindings dirty and request a rebind.
        invalidateAll();
    }

    //Clear the dirty flags and execute the included bindings.
    @Override
    public void executeBindings() {
        // Flags are reset under the lock and before the included bindings run, so a g() that
        // arrives meanwhile leaves them set again.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.listItemInclude);
    }

    //Check if this binding or an included binding has pending changes.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        } else if (this.listItemInclude.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    //Mark all bindings dirty, invalidate the included bindings and request a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4L is 1 << 2, one bit above the two local fields passed to the super constructor.
            // Keep it in step with that count.
            this.dirtyFlags = 4L;
        }
        this.toolbarInclude.invalidateAll();
        this.listItemInclude.invalidateAll();

        this.requestRebind();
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
