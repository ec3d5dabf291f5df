/*
 * Builds the binding for a tabbed screen. mapBindings fills nine slots: the root at 0, an included
 * title bar's binding at 1, and at 2 to 8, through sViewsWithIds, three tab texts, the tab layout,
 * two tab lines and a view pager. The title bar binding is adopted as a contained binding, and
 * every flag method forwards to it. The screen itself binds no data, so its own flag only marks
 * the empty pass as pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomLinearLayout;
import com.belrovio.customviews.CustomTextView;
import com.belrovio.customviews.CustomViewPager;

/**
 * Binding of the activity_event_guest_list layout: its views by id and its included layouts.
 */
public class InvitationTabsBindingImpl extends DualTextPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 9 is the slot count: the root at 0, the include at slot 1 and the ids at 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"layout_app_title_bar"}, new int[] {1}, new int[] {R.layout.layout_app_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctv_going, 2);
        sViewsWithIds.put(R.id.ctv_interested, 3);
        sViewsWithIds.put(R.id.ctv_invited, 4);
        sViewsWithIds.put(R.id.layout_tab, 5);
        sViewsWithIds.put(R.id.tab_line_one, 6);
        sViewsWithIds.put(R.id.tab_line_two, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    public final FrameLayout rootLayout;
    private final ViewDataBinding includedView1;
    public long mDirtyFlags = -1L;

    public InvitationTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private InvitationTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included binding is the fourth argument, between the texts and the tab layout, so
        // slot 1 is read out of index order. It has to keep that position to match the superclass
        // parameters.
        super(bindingComponent, root, 1
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[4]
                , (ProfileHeaderBinding3) bindings[1]
                , (CustomLinearLayout) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]
                , (CustomViewPager) bindings[8]
        );
        this.includedView1 = (ViewDataBinding) bindings[1];
        setContainedBinding(this.includedView1);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1, just past the one bit for the single local field passed to super.
            mDirtyFlags = 2L;
        }
        // Invalidates the title bar too, since it keeps its own flags.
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
        // Pending work in the title bar makes this binding pending as well.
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
