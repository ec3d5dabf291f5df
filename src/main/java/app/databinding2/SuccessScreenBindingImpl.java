/*
 * Builds the screen's binding from nine views found by id plus an included title bar, whose own
 * binding becomes a child of this one. invalidateAll, hasPendingBindings and executeBindings each
 * pass through to that child, so a rebind of this screen also rebinds the title bar. Like the
 * other bindings here, it binds no values itself; its own state is only the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;
import com.belrovio.customviews.CustomViewPager;

/**
 * Binding of the activity_card_design layout: its views by id and its included layouts.
 */
public class SuccessScreenBindingImpl extends TitleViewPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits under the root at index 0, is inflated from layout_app_title_bar, and
        // its binding lands in slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_app_title_bar"}, new int[] {1}, new int[] {R.layout.layout_app_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbtn_templates, 2);
        sViewsWithIds.put(R.id.lang_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.back_image, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.header_layout, 7);
        sViewsWithIds.put(R.id.layout_bind, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }

    public final LinearLayout rootLayout;
    private final ViewDataBinding includedView1;
    public long mDirtyFlags = -1L;

    public SuccessScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root at 0, the include at 1, and the ids from 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SuccessScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This binding passes 1 local field slot, where the plain layouts in this package pass 0.
        super(bindingComponent, root, 1
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[4]
                , (ProfileHeaderBinding3) bindings[1]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[8]
                , (CustomViewPager) bindings[9]
        );
        // Slot 1 is the same object that was passed to super as ProfileHeaderBinding3. It is kept
        // here as a plain ViewDataBinding for the pass-through calls below.
        this.includedView1 = (ViewDataBinding) bindings[1];
        // Marks this binding as the include's container, which must happen before invalidateAll
        // reaches the include.
        setContainedBinding(this.includedView1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is the flag set on invalidation here. Any non-zero value makes hasPendingBindings
            // true.
            mDirtyFlags = 2L;
        }
        // The include is invalidated before the rebind is requested, so both are dirty in the same
        // pass.
        includedView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include alone also counts. For example, with this flag at 0 but a
        // dirty title bar, the method still returns true.
        if (includedView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // After clearing its own flag, runs the include's pending bindings so that both finish in
        // one pass.
        executeBindingsOn(includedView1);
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
