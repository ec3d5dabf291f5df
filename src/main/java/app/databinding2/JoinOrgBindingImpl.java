/*
 * Binds a join-organisation dialog made of two included layouts, a title bar and a content pane,
 * placed in a LinearLayout root and a FrameLayout. mapBindings fills four slots: the two
 * containers and the two nested bindings. The constructor registers those nested bindings as
 * children. Invalidating, checking and executing this binding always pass the call on to both
 * children, so one rebind keeps the whole dialog in step. The parent's dirty flag is guarded by
 * this object's monitor.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class JoinOrgBindingImpl extends DialogBaseBinding {

    /**
     * Slot 0 (root) holds the title-bar include, whose binding goes in slot 2. Slot 1 holds the
     * content include, whose binding goes in slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_app_title_bar"}, new int[]{2}, new int[]{R.layout.layout_app_title_bar});
        sIncludes.setIncludes(1, new String[]{"layout_join_org_content"}, new int[]{3}, new int[]{R.layout.layout_join_org_content});
    }

    public final LinearLayout mboundView0;
    public final FrameLayout mboundView1;
    public long mDirtyFlags;

    public JoinOrgBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is needed: the four slots are the two containers and the two included
        // bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private JoinOrgBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Local field count 2, one per include.
        super(bindingComponent, root, 2, (ProfileHeaderBinding3) bindings[2], (PinEntryBinding) bindings[3]);
        this.mDirtyFlags = -1;
        // Registers each nested binding as a child so it is rebound with this one.
        if (this.primaryBinding != null) {
            setContainedBinding(this.primaryBinding);
        }
        if (this.secondaryBinding != null) {
            setContainedBinding(this.secondaryBinding);
        }
        this.mboundView0 = (LinearLayout) bindings[0];
        // Both containers were tagged only for mapping, so their tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Children run after this binding's flag is cleared, primary first.
        executeBindingsOn(primaryBinding);
        executeBindingsOn(secondaryBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child's pending work also makes the dialog report pending bindings.
        if (primaryBinding.hasPendingBindings()) {
            return true;
        }
        if (secondaryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits 0x1 and 0x2 belong to the two local fields, so 0x4 is the whole-layout flag.
            this.mDirtyFlags = 0x4;
        }
        primaryBinding.invalidateAll();
        secondaryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so no field update rebinds.
        return false;
    }
}
