/*
 * Binds a feedback form to superclass fields: a rating bar, two text inputs, several labels, an
 * add-photo container and a media list, plus an included title bar. mapBindings fills 12 slots:
 * the root, the included binding in slot 1, and ten id-mapped views in slots 2 to 11. The child
 * binding is registered under this one, and invalidation, the pending check and execution each
 * forward to it. No variables are bound, so executing only clears flags and runs the child.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomRatingBar;
import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;

public class FeedbackBinding extends EditProfileBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // The root in slot 0 hosts layout_app_title_bar, and its binding goes into slot 1, so no
        // separate host slot is needed.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"layout_app_title_bar"}, new int[] {1},
                new int[] {R.layout.layout_app_title_bar});
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        // Holds ids for slots 2 to 11, after the root and the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctv_feedback_msg_one, 2);
        sViewsWithIds.put(R.id.rating_bar, 3);
        sViewsWithIds.put(R.id.ctv_feedback_msg_two, 4);
        sViewsWithIds.put(R.id.cet_feedback, 5);
        sViewsWithIds.put(R.id.ctv_feedback_msg_three, 6);
        sViewsWithIds.put(R.id.cet_email, 7);
        sViewsWithIds.put(R.id.ctv_screenshot, 8);
        sViewsWithIds.put(R.id.layout_add_photo, 9);
        sViewsWithIds.put(R.id.ctv_add_photo, 10);
        sViewsWithIds.put(R.id.rv_media, 11);
    }

    public final ConstraintLayout rootLayout;
    /**
     * The value -1 marks every bit dirty until invalidateAll sets value 2.
     */
    public long mDirtyFlags = -1L;

    /**
     * Requests 12 slots, because the highest slot used is 11.
     */
    public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // Views are mapped before the superclass constructor receives them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the included binding, and slot 1 is cast to that
        // binding's class.
        super(bindingComponent, root, 1, (CustomEditText) bindings[7], (CustomEditText) bindings[5],
                (CustomTextView) bindings[10], (CustomTextView) bindings[2], (CustomTextView) bindings[6],
                (CustomTextView) bindings[4], (CustomTextView) bindings[8], (ProfileHeaderBinding3) bindings[1],
                (CustomRelativeLayout) bindings[9], (CustomRatingBar) bindings[3], (RecyclerView) bindings[11]);
        // Registers the child so that its rebind requests are routed through this binding; this is
        // skipped when the include is absent.
        if (mToolbarInclude != null) {
            setContainedBinding(mToolbarInclude);
        }
        // The root view from slot 0 has its tag cleared after mapping.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is 1 << 1, the bit just above the one used by the single local field.
            mDirtyFlags = 2;
        }
        // Invalidating the child makes a full rebind cover the title bar too.
        mToolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work makes this binding report pending work as well.
        if (mToolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the child's bindings after clearing this binding's own flags.
        executeBindingsOn(mToolbarInclude);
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
