/*
 * Binds an app bar with a collapsing toolbar, a toolbar, a circular profile image and two image
 * views to its superclass fields. mapBindings fills six slots, and the AppBarLayout root in slot 0
 * is passed to the superclass. One dirty bit tracks pending rebinds, and executing bindings clears
 * it without setting any view values.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ToolbarBinding2 extends AppBarBinding3 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Holds ids for slots 1 to 5; the AppBarLayout root takes slot 0.
        sViewsWithIds.put(R.id.coll_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cciv_profile, 3);
        sViewsWithIds.put(R.id.civ_right_two, 4);
        sViewsWithIds.put(R.id.civ_right_one, 5);
    }

    /**
     * The value -1 marks all bits dirty until invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    /**
     * Requests 6 slots: the root plus five id-mapped views.
     */
    public ToolbarBinding2(DataBindingComponent bindingComponent, View root) {
        // Views are mapped before the superclass constructor receives them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes to the superclass as the AppBarLayout, followed by the profile
        // image from slot 3, images from slots 5 and 4, and the two toolbars from slots 1 and 2.
        // There are 0 observed local fields.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[0], (CircleImageView) bindings[3],
                (CustomImageView) bindings[5], (CustomImageView) bindings[4],
                (CollapsingToolbarLayout) bindings[1], (Toolbar) bindings[2]);
        // appBarLayout is a superclass field, and its tag is cleared after mapping.
        appBarLayout.setTag(null);
        // Tags the root with this binding so that later lookups from the view find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the single invalidate-all flag.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, since no view values are bound.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
