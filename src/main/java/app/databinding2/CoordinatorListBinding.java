/*
 * Binds a relative-layout screen whose two linear layouts and one frame layout each host an
 * included layout, and keeps the three included bindings in step with its own state. The public
 * constructor has the data binding library fill a 7-slot array. The private one passes the slots
 * to the parent, links the includes and schedules a first rebind. Invalidating, checking and
 * executing all use dirtyFlags under a lock on this binding, then forward to the title bar, tab
 * button and header bindings.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class CoordinatorListBinding extends ListHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1 hosts this include, whose binding lands in slot 4. Likewise slot 2 holds slot 5
        // and slot 3 holds slot 6, and the casts in the private constructor depend on these
        // numbers.
        includedLayouts.setIncludes(1, new String[] {"layout_coor_sv_fc_rv"}, new int[] {4}, new int[] {R.layout.layout_coor_sv_fc_rv});
        includedLayouts.setIncludes(2, new String[] {"layout_no_data"}, new int[] {5}, new int[] {R.layout.layout_no_data});
        includedLayouts.setIncludes(3, new String[] {"layout_no_data_button"}, new int[] {6}, new int[] {R.layout.layout_no_data_button});
    }


    public final RelativeLayout rootLayout;

    /**
     * Starts with every bit set. invalidateAll sets it to 8, which is 1 << 3, the bit just above
     * the three local fields counted in the parent constructor call.
     */
    public long dirtyFlags = -1;

    public CoordinatorListBinding(DataBindingComponent bindingComponent, View view) {
        this(
            bindingComponent,
            view,
            ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                7,
                includedLayouts,
                null
            )
        );
    }


    private CoordinatorListBinding(
        DataBindingComponent bindingComponent,
        View view,
        Object[] bindings
    ) {
        super(
            bindingComponent,
            view,
            3
            , (AppBarRecyclerBinding2) bindings[4]
            , (QuadLabelBinding) bindings[6]
            , (NoDataBinding2) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (FrameLayout) bindings[2]
        );

        // Link the included bindings to this one.
        if (this.titleBar != null) {
            setContainedBinding(this.titleBar);
        }
        
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        
        if (this.tabButtons != null) {
            setContainedBinding(this.tabButtons);
        }
        
        // Clears the layout tags of the directly tagged views in slots 0 to 3; the included
        // layouts in slots 4 to 6 are left alone.
        this.topPanel.setTag(null);
        this.bottomPanel.setTag(null);
        this.frame.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.tabButtons);
        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (tabButtons.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        titleBar.invalidateAll();
        tabButtons.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never marks this binding dirty.
        return false;
    }
}
