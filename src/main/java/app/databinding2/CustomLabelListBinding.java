package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class CustomLabelListBinding extends SearchListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray
            sViewsWithIds;

    static {
        // Sized to 10 so it matches the array length that mapBindings is asked for in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1
                , new String[]{"layout_app_title_bar"}
                , new int[]{2}
                , new int[]{R.layout.layout_app_title_bar});
        // Created in the first static block and filled in the second. Java runs static
        // initializers in textual order, so the map exists before the puts below.
        sViewsWithIds = new SparseIntArray();
    }

    static {
        sViewsWithIds.put(R.id.layout_nested_scroll_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.ctv_no_data, 5);
        sViewsWithIds.put(R.id.layout_other, 6);
        sViewsWithIds.put(R.id.ctv_custom_label, 7);
        sViewsWithIds.put(R.id.cet_custom_label, 8);
        sViewsWithIds.put(R.id.vd_below_other, 9);
    }

    /**
     * Begins fully set; invalidateAll replaces it with 0x2. Any nonzero value reports pending
     * bindings.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public CustomLabelListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, slot 1 the title bar container, slot 2 the included
        // binding, and slots 3 to 9 come from the id map. For example, recycler_view lands in
        // bindings[4].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CustomLabelListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.belrovio.customviews.CustomEditText) bindings[8]
                , (com.belrovio.customviews.CustomTextView) bindings[7]
                , (com.belrovio.customviews.CustomTextView) bindings[5]
                , (app.databinding2.ProfileHeaderBinding3) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.view.View) bindings[9]
        );
        // Registers the included title bar binding as contained by this one, so its rebinds are
        // driven from this binding.
        setContainedBinding(this.titleBarBinding);
        this.titleBarContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Called after the fields are set, because it also reaches into titleBarBinding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This binding uses bit 0x2, where the bindings with no local fields use 0x1. Either
            // way the value only needs to be nonzero to mark work pending.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the parent also invalidates the included title bar, so both rebind
        // together.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending for this binding, even when
        // this binding's own flags are clear.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding has nothing of its own to write, so a rebind's only effect on views is
        // running the included title bar's pending bindings.
        executeBindingsOn(titleBarBinding);
    }

}
