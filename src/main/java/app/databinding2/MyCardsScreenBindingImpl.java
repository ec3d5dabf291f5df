/*
 * Builds the binding for a screen made of three included layouts (a title bar, a list and an empty
 * state) under a LinearLayout root. mapBindings fills six slots using sIncludes only. The three
 * included bindings are adopted with setContainedBinding, and each flag method visits them in the
 * order 1, 2, 3, so invalidating, checking or executing this binding also covers all three.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.QUASATEC.WeCards.R;

/**
 * Binding of the activity_archived_list layout: its views by id and its included layouts.
 */
public class MyCardsScreenBindingImpl extends HeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six matches the bindings array: the root at 0, the includes at 1 to 3, and the two host
        // LinearLayouts at 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The lists (layout_my_cards) sit in top_layout, the empty state (layout_no_data) in bottom_layout.
        sIncludes.setIncludes(0, new String[] {"layout_app_title_bar"}, new int[] {1}, new int[] {R.layout.layout_app_title_bar});
        sIncludes.setIncludes(4, new String[] {"layout_my_cards"}, new int[] {3}, new int[] {R.layout.layout_my_cards});
        sIncludes.setIncludes(5, new String[] {"layout_no_data"}, new int[] {2}, new int[] {R.layout.layout_no_data});
        // No view is placed by id; slots 4 and 5 are the parents named in setIncludes.
        sViewsWithIds = null;
    }

    public final LinearLayout rootLayout;
    private final ViewDataBinding includedView1;
    private final ViewDataBinding includedView2;
    private final ViewDataBinding includedView3;
    public long mDirtyFlags = -1L;

    public MyCardsScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MyCardsScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per include. The empty state (slot 2) is passed before the list
        // (slot 3), and slot 3, layout_my_cards, is cast to OrgDetailBinding2.
        super(bindingComponent, root, 3
                , (ProfileHeaderBinding3) bindings[1]
                , (NoDataBinding2) bindings[2]
                , (OrgDetailBinding2) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
        );
        this.includedView1 = (ViewDataBinding) bindings[1];
        setContainedBinding(this.includedView1);
        this.includedView2 = (ViewDataBinding) bindings[2];
        setContainedBinding(this.includedView2);
        this.includedView3 = (ViewDataBinding) bindings[3];
        setContainedBinding(this.includedView3);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8L is bit 3, the one bit past bits 0 to 2, which are kept for the three local
            // fields.
            mDirtyFlags = 8L;
        }
        includedView1.invalidateAll();
        includedView2.invalidateAll();
        includedView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Returns true at the first include that has pending work.
        if (includedView1.hasPendingBindings()) {
            return true;
        }
        if (includedView2.hasPendingBindings()) {
            return true;
        }
        if (includedView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Executes all three includes in this pass, after this binding's own flag has been
        // cleared.
        executeBindingsOn(includedView1);
        executeBindingsOn(includedView2);
        executeBindingsOn(includedView3);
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
