/*
 * Builds the binding for a layout with a scrolled RecyclerView and no bound data. mapBindings
 * fills a 7-slot array from the root and the six ids in sViewsWithIds, and the private constructor
 * casts slots 1 to 6 for the superclass. The flag methods only track the one empty bind pass that
 * invalidateAll schedules.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

/**
 * Binding of the fragment_org_doc layout: its views by id.
 */
public class DocumentAddBindingImpl extends ScrollRecyclerBinding {

    /**
     * Maps id to slot; recycler_view goes to 6 and is read back as bindings[6], cast to
     * RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.partner_text, 1);
        sViewsWithIds.put(R.id.assistant_text, 2);
        sViewsWithIds.put(R.id.nurse_text, 3);
        sViewsWithIds.put(R.id.grade_layout, 4);
        sViewsWithIds.put(R.id.scroll_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    public DocumentAddBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0 and the ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DocumentAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so the three CustomTextView slots 1 to 3 must stay in the
        // superclass's parameter order.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (NestedScrollView) bindings[5]
                , (RecyclerView) bindings[6]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Drops the layout tag already read by mapBindings before setRootTag links the root to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // Nothing is bound; clearing the flag ends the pending state.
            mDirtyFlags = 0L;
        }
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
