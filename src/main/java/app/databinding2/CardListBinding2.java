/*
 * Concrete binding for a card list screen: it locates five views and included bindings in one
 * pass, hands them to RecyclerScreenBinding, links the included title bar and no-data bindings as
 * children, and tags the root so the binding can be found from the view. Rebinding state lives in
 * dirtyFlags under the object's lock; with no variables of its own, a binding pass only clears the
 * flags and forwards to the two children.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

public class CardListBinding2 extends RecyclerScreenBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIds;

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public CardListBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array using the layout's tags, the include table in
        // includedLayouts and the id table in viewIds; both static tables are filled in the static
        // block, which runs before any instance is built.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    // Views and included bindings are looked up once and handed to the superclass from this array.
    private CardListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ProfileHeaderBinding3)bindings[2], (NoDataBinding2)bindings[3],
                (RelativeLayout)bindings[1], (RecyclerView)bindings[4]);
        if (this.titleBar != null)
            setContainedBinding(this.titleBar);
        if (this.emptyState != null)
            setContainedBinding(this.emptyState);
        this.screenLayout.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil return this same object for the
        // root later instead of building a second one.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0 holds the title bar include whose binding lands in slot 2, and on the next line
        // slot 1 holds the no-data include bound into slot 3.
        includedLayouts.setIncludes(0, new String[] { "layout_app_title_bar" }, new int[] { 2 }, new int[] { R.layout.layout_app_title_bar });
        includedLayouts.setIncludes(1, new String[] { "layout_no_data" }, new int[] { 3 }, new int[] { R.layout.layout_no_data });
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rv_cards, 4);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first under the lock and the children after, so right after
            // construction this returns true because invalidateAll left the flags at 4.
            if (this.dirtyFlags != 0L)
                return true;
        }
        if (this.titleBar.hasPendingBindings())
            return true;
        if (this.emptyState.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.titleBar.invalidateAll();
        this.emptyState.invalidateAll();
        requestRebind();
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
