/*
 * Binds a layout of a ViewPager, a TabLayout, a text view and two RoundRectViews to typed
 * references, and holds no variables. mapBindings fills a six-slot array from sparseIds, and the
 * private constructor casts the slots for TabPagerBinding2, keeps the ConstraintLayout root, tags
 * the view with this binding and invalidates it. executeBindings only clears dirtyFlags, and
 * hasPendingBindings reports whether that has happened since the last invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.google.android.material.tabs.TabLayout;

public class OnboardingBinding extends TabPagerBinding2  {

    /**
     * Five id-matched views take slots 1 to 5, and slot 0 is the root, so the array holds 6 slots.
     */
    public static final SparseIntArray sparseIds;
    /**
     * The constructor's invalidateAll overwrites this all-bits-set start value with 0x1.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout root;

    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.view_pager, 1);
        sparseIds.put(R.id.cbtn_skip, 2);
        sparseIds.put(R.id.tab_layout_dots, 3);
        sparseIds.put(R.id.layout_create_account, 4);
        sparseIds.put(R.id.layout_login, 5);
    }

    public OnboardingBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sparseIds));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 passed on matches the lack of includes. A view whose type differs from its cast,
        // such as a non-ViewPager at slot 1, fails here with a ClassCastException.
        super(bindingComponent, view, 0, (CustomTextView) bindings[2], (RoundRectView) bindings[4], (RoundRectView) bindings[5], (TabLayout) bindings[3], (ViewPager) bindings[1]);

        // initialize views
        this.root = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.root.setTag(null);
        
        // Lets DataBindingUtil.getBinding(view) return this binding.
        view.setTag(R.id.dataBinding, this);
        
        // invalidate all
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no includes, bit 0 (0x1) is the invalidate-all bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, because the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
