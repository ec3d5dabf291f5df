/*
 * Builds the binding for a dialog layout with two included layouts, an empty state and a search
 * bar, above a scrolled RecyclerView. mapBindings fills nine slots: the root at 0, the includes at
 * 1 and 2, and six views with ids at 3 to 8. Both included bindings are adopted as contained
 * bindings, and every flag method forwards to them in order, so this binding counts as pending
 * while either include is.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;

/**
 * Binding of the dialog_location layout: its views by id and its included layouts.
 */
public class SearchBindingImpl extends RecyclerContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes sit directly in the root (index 0). The names, slots and layout ids are
        // parallel arrays, so layout_no_data goes to slot 1 and layout_search to slot 2.
        sIncludes.setIncludes(0, new String[] {"layout_no_data", "layout_search"}, new int[] {1, 2}, new int[] {R.layout.layout_no_data, R.layout.layout_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitle_text, 3);
        sViewsWithIds.put(R.id.filter_image, 4);
        sViewsWithIds.put(R.id.search_layout, 5);
        sViewsWithIds.put(R.id.scroll_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.empty_text, 8);
    }

    public final LinearLayout rootLayout;
    private final ViewDataBinding includedView1;
    private final ViewDataBinding includedView2;
    public long mDirtyFlags = -1L;

    public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root, the two includes and the ids at 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per include. The included bindings go in as the second and third
        // arguments, between subtitle_text and filter_image.
        super(bindingComponent, root, 2
                , (CustomTextView) bindings[3]
                , (NoDataBinding2) bindings[1]
                , (SearchBarBinding) bindings[2]
                , (ImageView) bindings[4]
                , (CustomConstraintLayout) bindings[5]
                , (RelativeLayout) bindings[6]
                , (RecyclerView) bindings[7]
                , (RelativeLayout) bindings[8]
        );
        this.includedView1 = (ViewDataBinding) bindings[1];
        setContainedBinding(this.includedView1);
        this.includedView2 = (ViewDataBinding) bindings[2];
        setContainedBinding(this.includedView2);
        // The root here is a LinearLayout, not a FrameLayout, and this cast must match the
        // layout's root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2, just past the two bits for the local fields.
            mDirtyFlags = 4L;
        }
        includedView1.invalidateAll();
        includedView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Either include having pending work makes the dialog pending.
        if (includedView1.hasPendingBindings()) {
            return true;
        }
        if (includedView2.hasPendingBindings()) {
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
        // Runs the search bar's bindings after the empty state's, both in this same pass.
        executeBindingsOn(includedView2);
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
