/*
 * Binds a screen rooted in a ConstraintLayout, with a toolbar holding a back button, title,
 * subtitle and delete icon, above a view pager. The constructors map the views once into a 7-slot
 * array, hand them to the parent by index and mark the binding dirty. The dirty flag is the only
 * state, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.QUASATEC.WeCards.R;

public class ToolbarViewPagerBinding extends ViewPagerBinding2 {
    
    /**
     * Ids get indexes 1 to 6, with the root at slot 0, found by its tag.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_toolbar, 1);
        viewsWithIds.put(R.id.cbtn_back, 2);
        viewsWithIds.put(R.id.ctv_toolbar_title, 3);
        viewsWithIds.put(R.id.ctv_toolbar_sub_title, 4);
        viewsWithIds.put(R.id.civ_delete_entry_pass, 5);
        viewsWithIds.put(R.id.view_pager, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ToolbarViewPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes are given; the size of 7 fits the top index of 6, used by view_pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }
    private ToolbarViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in parent order, not index order. The back button at slot 2 comes first, the
        // delete icon at slot 5 second, and the view pager at slot 6 last.
        super(bindingComponent, root, 0
            , (com.belrovio.customviews.CustomTextView) bindings[2]
            , (com.belrovio.customviews.CustomImageView) bindings[5]
            , (com.belrovio.customviews.CustomTextView) bindings[4]
            , (com.belrovio.customviews.CustomTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.belrovio.customviews.CustomViewPager) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 alone, replacing the all-ones start value when the constructor calls
                // here.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, since this layout binds no variables.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
