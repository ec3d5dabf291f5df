/*
 * Concrete binding for a ConstraintLayout root that includes layout_app_title_bar, plus a
 * FrameLayout that includes layout_tab_btns_pager. mapBindings collects four slots with no id
 * table. The private constructor hands the two included bindings to ToolbarBinding, links them as
 * children and keeps the root and FrameLayout as fields. executeBindings, hasPendingBindings and
 * invalidateAll drive the instance-locked dirty flag and both children together.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class TitleTabsBinding extends ToolbarBinding {

    /**
     * Four slots: the root at 0 includes layout_app_title_bar into slot 2, and the FrameLayout at
     * slot 1 includes layout_tab_btns_pager into slot 3.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
    new ViewDataBinding.IncludedLayouts(4);

    static {
        INCLUDES.setIncludes(0, new String[] {"layout_app_title_bar"}, new int[] {2}, new int[] {R.layout.layout_app_title_bar});
        INCLUDES.setIncludes(1, new String[] {"layout_tab_btns_pager"}, new int[] {3}, new int[] {R.layout.layout_tab_btns_pager});
    }

    public long mDirtyFlags = -1L;
    // rootLayout
    @NonNull
    public final ConstraintLayout rootLayout;
    // tabContainer
    @NonNull
    public final FrameLayout tabContainer;


    public TitleTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The null id table means no view is found by id; every slot comes from a layout tag or an
        // include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, null));
    }
    private TitleTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, hence 0x4 in invalidateAll. The title bar from slot 2 precedes the tab
        // pager from slot 3, as the ToolbarBinding constructor orders them.
        super(bindingComponent, root, 2
            , (ProfileHeaderBinding3) bindings[2]
            , (TabPagerBinding) bindings[3]
            );
        // Linking routes each child's rebind requests through this binding; the null checks skip
        // an include absent from the array.
        if (titleBarBinding != null) {
            setContainedBinding(titleBarBinding);
        }
        if (contentBinding != null) {
            setContainedBinding(contentBinding);
        }
        // Both views were found by their layout tags, which are cleared once mapping is done.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabContainer = (FrameLayout) bindings[1];
        this.tabContainer.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0;
        }
        // The title bar runs before the tab pager content.
        executeBindingsOn(titleBarBinding);
        executeBindingsOn(contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is 1 << 2, one bit past the two local fields passed to super.
            mDirtyFlags = 0x4L;
        }
        titleBarBinding.invalidateAll();
        contentBinding.invalidateAll();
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
