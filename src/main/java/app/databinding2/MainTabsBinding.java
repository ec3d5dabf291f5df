/*
 * Binds a main tabs layout made of a root ConstraintLayout and a FrameLayout, each including one
 * layout: the app title bar in slot 2 and the tab pager in slot 3. The constructor registers both
 * included bindings as children. invalidateAll, executeBindings and hasPendingBindings each cover
 * the whole tree by also acting on titleBar and content. mDirtyFlags is the only local state.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class MainTabsBinding extends BaseLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are four slots: 0 and 1 hold the container views, and 2 and 3 hold the included
        // bindings. setIncludes(0, ...) puts layout_app_title_bar inside the root, and
        // setIncludes(1, ...) puts layout_tab_btns_pager inside the frame.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_app_title_bar"}, new int[]{2}, new int[]{R.layout.layout_app_title_bar});
        sIncludes.setIncludes(1, new String[]{"layout_tab_btns_pager"}, new int[]{3}, new int[]{R.layout.layout_tab_btns_pager});
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout frame;

    public MainTabsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // A null id map is passed because every slot here is found through layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 is one per included binding. The casts require the title
        // bar's generated binding to be a ProfileHeaderBinding3 and the pager's to be a
        // TabPagerBinding.
        super(bindingComponent, root, 2
                , (ProfileHeaderBinding3) bindings[2]
                , (TabPagerBinding) bindings[3]);

        // Both children are linked before the invalidateAll call below, which calls into them.
        if (this.titleBar != null) {
            setContainedBinding(this.titleBar);
        }
        if (this.content != null) {
            setContainedBinding(this.content);
        }
        // Both containers are found by tag, and each tag is cleared once the view has been read.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frame = (FrameLayout) bindings[1];
        this.frame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // The title bar runs before the content pager, and each applies only its own pending
        // changes.
        executeBindingsOn(titleBar);
        executeBindingsOn(content);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        // Any dirty descendant makes the whole tree report pending.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the non-zero value is read elsewhere, so 4 simply marks this binding dirty.
                mDirtyFlags = 4;
        }
        // Both children must be non-null here. They are invalidated before requestRebind so that
        // the next pass rebinds all three bindings.
        titleBar.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts and ignores every variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never triggers a rebind.
        return false;
    }
}
