/*
 * Binds a list screen with a title bar, a bottom bar and a gesture include. mapBindings fills a
 * seven-slot array from the static tables, and the private constructor casts the slots to the
 * superclass's types and adopts the three included bindings. invalidateAll, executeBindings and
 * hasPendingBindings each handle this binding's flags and then all three includes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.QUASATEC.WeCards.R;

public class ScreenTitleListBinding extends ListScreenBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    // pending-change flags; -1 marks everything dirty
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ScreenTitleListBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root and holds the title bar include; slots 1 and 2 are the FrameLayouts
        // holding the other two includes, slots 3 to 5 the included bindings and slot 6 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private ScreenTitleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the observed-field count and takes slot 5 before slot 4, so the gesture
        // binding precedes the bottom bar in the superclass arguments.
        super(bindingComponent, root, 3, (ProfileHeaderBinding3) bindings[3], (GestureImageBinding) bindings[5],
                (ItemImageBinding) bindings[4], (FrameLayout) bindings[1], (FrameLayout) bindings[2],
                (RecyclerView) bindings[6]);
        if (toolbarInclude != null) {
            // Each included binding gets this one as parent, so its rebinds are driven from here.
            setContainedBinding(toolbarInclude);
        }
        if (headerInclude != null) {
            setContainedBinding(headerInclude);
        }
        if (footerInclude != null) {
            setContainedBinding(footerInclude);
        }

        // Clears the binding tags the layout put on these views before the root is registered for
        // DataBindingUtil lookups.
        this.contentFrame.setTag(null);
        this.emptyFrame.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the includes run, so an invalidateAll that lands
            // meanwhile is not lost.
            dirtyFlags = 0;
        }

        executeBindingsOn(toolbarInclude);
        executeBindingsOn(footerInclude);
        executeBindingsOn(headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero marker that hasPendingBindings reports until the next executeBindings.
            dirtyFlags = 0x8L;
        }

        toolbarInclude.invalidateAll();
        footerInclude.invalidateAll();
        headerInclude.invalidateAll();

        requestRebind();
    }

    static {
        // included layouts and the binding indexes of views with ids
        INCLUDES = new IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"layout_app_title_bar"}, new int[]{3}, new int[]{R.layout.layout_app_title_bar});
        INCLUDES.setIncludes(1, new String[]{"layout_media_bottom_bar"}, new int[]{4}, new int[]{R.layout.layout_media_bottom_bar});
        INCLUDES.setIncludes(2, new String[]{"layout_gesture"}, new int[]{5}, new int[]{R.layout.layout_gesture});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.recycler_view, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field change ever requests a rebind.
        return false;
    }
}
