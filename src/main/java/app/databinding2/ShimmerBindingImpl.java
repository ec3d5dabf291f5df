/*
 * Finds the shimmer placeholder's four views by id once, hands them to ShimmerBinding, and keeps
 * the dirty flag the data-binding runtime polls. Nothing is ever bound to a view: executeBindings
 * only clears the flag that invalidateAll sets, so a rebind pass leaves every view as it is.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Binding of the item_events_horizontal_list_shimmer layout: its views by id.
 */
public class ShimmerBindingImpl extends ShimmerBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_shimmer, 1);
        sViewsWithIds.put(R.id.layout_shimmer_title, 2);
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.layout_shimmer_list, 4);
    }

    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ShimmerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots are the root plus the four ids; the null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable is watched, so onFieldChange never has a field to
        // answer for.
        super(bindingComponent, root, 0
                , (ShimmerLayout) bindings[1]
                , (CustomConstraintLayout) bindings[2]
                , (CustomConstraintLayout) bindings[3]
                , (MaterialCardView) bindings[4]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is the only flag used. Right after construction hasPendingBindings returns true;
            // once executeBindings has run it returns false.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and the value is dropped without being stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
