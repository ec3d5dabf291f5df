/*
 * Builds the binding for a list item with a checkbox and an expandable section that holds a
 * RecyclerView, with no bound data. mapBindings fills an 8-slot array from the root and the seven
 * ids in sViewsWithIds, and the private constructor casts slots 1 to 7 for the superclass. The
 * flag methods only track whether the empty bind pass has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;
import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;

/**
 * Binding of the item_people_working_here_designation_list layout: its views by id.
 */
public class ExpandableHeaderBindingImpl extends ExpansionListBinding {

    /**
     * Maps id to slot; exp_header goes to 4 and is cast to ExpansionHeader, and exp_layout goes to
     * 5 and is cast to ExpansionLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_main, 1);
        sViewsWithIds.put(R.id.edit_number, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.exp_header, 4);
        sViewsWithIds.put(R.id.exp_layout, 5);
        sViewsWithIds.put(R.id.exp_image, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ExpandableHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0 and the ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ExpandableHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast fails here if the view at an id is of another class, for example if cb_main is
        // not a CheckBox.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]
                , (ExpansionHeader) bindings[4]
                , (ExpansionLayout) bindings[5]
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[7]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, since there are no variables.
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
            // Nothing is bound, so only the flag is cleared.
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
