/*
 * Builds the binding for a layout with an included title bar and a main LinearLayout. mapBindings
 * fills three slots: the root at 0, the included binding at 1 and main_layout at 2. The included
 * binding is adopted with setContainedBinding, and every flag method forwards to it, so
 * invalidating, checking or executing this binding also covers the title bar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.QUASATEC.WeCards.R;

/**
 * Binding of the layout_atb_fc layout: its views by id and its included layouts.
 */
public class FragmentContainerBindingImpl extends LinearHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Size 3 matches the bindings array. Index 0 says the include sits directly in the root,
        // and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_app_title_bar"}, new int[] {1}, new int[] {R.layout.layout_app_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 2);
    }

    public final FrameLayout rootLayout;
    private final ViewDataBinding includedView1;
    public long mDirtyFlags = -1L;

    public FragmentContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, which is why invalidateAll's own flag is bit 1 (2L) rather
        // than bit 0.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[2]
                , (ProfileHeaderBinding3) bindings[1]
        );
        this.includedView1 = (ViewDataBinding) bindings[1];
        // Makes this binding the container of the title bar's binding.
        setContainedBinding(this.includedView1);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        includedView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock; pending work in the title bar also counts as pending here.
        if (includedView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the title bar's pending bindings in the same pass.
        executeBindingsOn(includedView1);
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
