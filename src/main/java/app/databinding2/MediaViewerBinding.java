/*
 * Binds a media layout of list, pager, full-size image and close views, plus two included layouts.
 * The layout is mapped into nine slots, using both an includes table and an id table. Both child
 * bindings are registered as contained bindings in the constructor, and the root ConstraintLayout
 * is kept here. Each lifecycle call handles this object's flag under its lock and then forwards to
 * the two children.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomViewPager;

public class MediaViewerBinding extends ImageGalleryBinding {
    /**
     * Size 9 matches the slot count passed to mapBindings.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(9);
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Container slot 0 holds layout_app_title_bar, whose binding fills slot 2. Container slot
        // 1 holds layout_media_bottom_bar, whose binding fills slot 3.
        includes.setIncludes(0, new String[]{"layout_app_title_bar"}, new int[]{2}, new int[]{R.layout.layout_app_title_bar});
        includes.setIncludes(1, new String[]{"layout_media_bottom_bar"}, new int[]{3}, new int[]{R.layout.layout_media_bottom_bar});
        viewsWithIds = new SparseIntArray();
        // Mapped views take slots 4 to 8, after the root, the container and the two child
        // bindings.
        viewsWithIds.put(R.id.rv_media, 4);
        viewsWithIds.put(R.id.pager_background, 5);
        viewsWithIds.put(R.id.photo_pager, 6);
        viewsWithIds.put(R.id.full_image, 7);
        viewsWithIds.put(R.id.civ_close, 8);
    }

    public MediaViewerBinding(DataBindingComponent bindingComponent, View roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 9, includes, viewsWithIds));
    }

    // Hands the views mapped from the layout to the base binding.
    private MediaViewerBinding(DataBindingComponent bindingComponent, View roots, Object[] bindings) {
        // 2 counts the child binding slots. Slot 2 is cast to ProfileHeaderBinding3 and slot 3 to
        // ItemImageBinding, as the includes table placed them.
        super(bindingComponent, roots, 2, (CustomImageView) bindings[8], (GestureImageView) bindings[7], (ProfileHeaderBinding3) bindings[2], (ItemImageBinding) bindings[3], (ConstraintLayout) bindings[1], (View) bindings[5], (CustomViewPager) bindings[6], (RecyclerView) bindings[4]);
        ViewDataBinding hiddenBinding = this.titleBarBinding;
        if (hiddenBinding != null) {
            // Registers each child, when present, so it is rebound with this binding.
            setContainedBinding(hiddenBinding);
        }
        ViewDataBinding hiddenBinding2 = this.toolbarBinding;
        if (hiddenBinding2 != null) {
            setContainedBinding(hiddenBinding2);
        }
        this.bottomBarContainer.setTag((Object) null);
        // The root at slot 0 is kept here rather than given to the base.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Lets DataBindingUtil find this binding from the root view.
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
        // Own flag first, then each child. Either child having pending work makes the whole
        // binding pending.
        if (this.titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the bit just above the two slots counted in the constructor.
            this.dirtyFlags = 4L;
        }
        // Children are invalidated before the rebind request, so the next pass refreshes them as
        // well.
        this.titleBarBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs each child's pending work after clearing the own flag.
        executeBindingsOn(this.titleBarBinding);
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
