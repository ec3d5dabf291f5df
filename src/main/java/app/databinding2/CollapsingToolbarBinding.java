/*
 * Binds a collapsing app-bar layout to its views without binding any data. The public constructor
 * has ViewDataBinding.mapBindings fill a six-slot array using viewIdMap. The private constructor
 * casts those slots to the views the superclass takes, with slot 0, the root AppBarLayout, coming
 * first. After that the whole bind cycle is one dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class CollapsingToolbarBinding extends CollapsingHeaderBinding {

    /**
     * Gives each view id the slot that mapBindings fills in the bindings array; for example the
     * toolbar id lands in slot 3, which the constructor casts to Toolbar.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Starts with every bit set, so a new binding reads as pending until executeBindings first
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.coll_toolbar, 1);
        viewIdMap.put(R.id.cbtn_left, 2);
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.cbtn_next, 4);
        viewIdMap.put(R.id.progressBar, 5);
    }

    public CollapsingToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private CollapsingToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[0],
                (CustomTextView) bindings[2],
                (CustomTextView) bindings[4],
                (CollapsingToolbarLayout) bindings[1],
                (ProgressBar) bindings[5],
                (Toolbar) bindings[3]);

        this.appBar.setTag(null);

        // Tags the root with this instance so DataBindingUtil can return it for the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        // Only clears the flag; no view values are set here.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
