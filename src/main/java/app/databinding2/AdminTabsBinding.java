/*
 * Binds a tab screen layout: an included title bar, a tab strip with three text tabs and two
 * divider lines, and a view pager. The public constructor maps the view tree into nine slots. The
 * private constructor casts each slot and passes it to the superclass, links the title bar as a
 * contained binding and schedules a first bind. The dirty flag is the only state: invalidateAll
 * sets it, executeBindings clears it and forwards to the title bar, and hasPendingBindings checks
 * it together with the title bar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomLinearLayout;
import com.belrovio.customviews.CustomTextView;
import com.belrovio.customviews.CustomViewPager;

public class AdminTabsBinding extends PagerSectionBinding {

    /**
     * Tells the mapper that the view in slot 0 holds one include, whose binding is placed in slot
     * 1.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Gives each id a slot from 2 to 8, leaving slot 0 for the root and slot 1 for the include.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[] {"layout_app_title_bar"}, new int[] {1}, new int[] {R.layout.layout_app_title_bar});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.layout_tab, 2);
        viewIdIndex.put(R.id.ctv_admin, 3);
        viewIdIndex.put(R.id.tab_line_one, 4);
        viewIdIndex.put(R.id.ctv_employees, 5);
        viewIdIndex.put(R.id.tab_line_two, 6);
        viewIdIndex.put(R.id.ctv_members, 7);
        viewIdIndex.put(R.id.view_pager, 8);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public AdminTabsBinding(DataBindingComponent bindingComponent, View root){
        // The count 9 is the highest slot used (8) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdIndex));
    }

    private AdminTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 1,
                (CustomTextView) bindings[3],
                (CustomTextView) bindings[5],
                (CustomTextView) bindings[7],
                (ProfileHeaderBinding3) bindings[1],
                (CustomLinearLayout) bindings[2],
                (View) bindings[4],
                (View) bindings[6],
                (CustomViewPager) bindings[8]);
        // Links the included title bar back to this binding
        ViewDataBinding nestedBinding0 = this.appTitleBar;
        if(nestedBinding0 != null){
            setContainedBinding(nestedBinding0);
        }
        // -1L sets all 64 bits; invalidateAll below replaces it with 0x2.
        this.dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, so the root field and the title bar link are in place before a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void executeBindings(){
        synchronized (this){
            dirtyFlags = 0L;
        }
        // Runs the title bar's own pending bindings in the same pass, after this binding's flag is
        // cleared.
        executeBindingsOn(appTitleBar);
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized (this){
            if(dirtyFlags != 0x0){
                return true;
            }
        }
        if(appTitleBar.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized (this){
            // Any nonzero value counts as pending; this class uses bit 0x2 for a full rebind.
            dirtyFlags = 0x2L;
        }
        appTitleBar.invalidateAll();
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
