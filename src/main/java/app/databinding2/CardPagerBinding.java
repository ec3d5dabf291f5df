/*
 * Binds a layout that embeds two included layouts beside a pager, a shadow image and two
 * containers. Every lifecycle call is forwarded to the two child bindings. The constructor maps
 * six slots, registers both children as contained bindings and tags the root. invalidateAll,
 * executeBindings and hasPendingBindings each deal with this object's own flag first and then
 * visit both children.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomViewPager;

public class CardPagerBinding extends MainPagerBinding {
    /**
     * Size 6 matches the slot count. Each setIncludes entry names the container slot that holds an
     * include and the slot where its binding lands. For example, container slot 0 holds
     * layout_app_title_bar, and its binding fills slot 2.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(6);
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        includes.setIncludes(0, new String[]{"layout_app_title_bar"}, new int[]{2}, new int[]{R.layout.layout_app_title_bar});
        includes.setIncludes(1, new String[]{"layout_card_options"}, new int[]{3}, new int[]{R.layout.layout_card_options});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_pager, 4);
        viewsWithIds.put(R.id.iv_shadow, 5);
    }

    public CardPagerBinding(DataBindingComponent bindingComponent, View roots) {
        // 6 slots: root 0, container 1, child bindings 2 and 3, and mapped views 4 and 5.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, includes, viewsWithIds));
    }

    // Hands the views mapped from the layout to the base binding.
    private CardPagerBinding(DataBindingComponent bindingComponent, View roots, Object[] bindings) {
        // The 2 counts the two child binding slots. Slots 2 and 3 arrive as binding objects rather
        // than views because the includes table placed them there.
        super(bindingComponent, roots, 2, (ProfileHeaderBinding3) bindings[2], (ShareLayoutBinding) bindings[3], (ImageView) bindings[5], (FrameLayout) bindings[1], (ConstraintLayout) bindings[0], (CustomViewPager) bindings[4]);
        ViewDataBinding hiddenBinding = this.titleBar;
        if (hiddenBinding != null) {
            // Registers the child with this binding so that it is rebound along with the parent.
            setContainedBinding(hiddenBinding);
        }
        ViewDataBinding hiddenBinding2 = this.toolbar;
        if (hiddenBinding2 != null) {
            setContainedBinding(hiddenBinding2);
        }
        // Clears the lookup tags on the container and the root once they have been found.
        this.fragmentContainer.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        roots.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock, after the own flag. Pending work in either child makes the
        // whole binding pending.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the bit just above the two slots counted in the constructor's third argument.
            // Only its being nonzero matters to hasPendingBindings.
            this.dirtyFlags = 4L;
        }
        // Children are invalidated before the rebind request, so the coming pass refreshes them
        // too.
        this.titleBar.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // After clearing its own flag, this runs any pending work of each child in turn.
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
