/*
 * Binds a password form that embeds two included layouts, a title bar and a logo header, each
 * inside its own FrameLayout. mapBindings fills a 13-slot array, slots 3 and 4 holding the child
 * bindings, and the constructor links both children and passes every slot to SearchFormBinding2.
 * Invalidation, the pending check and executeBindings then forward to both includes, so one rebind
 * pass here refreshes all three bindings.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class SetPasswordBinding extends SearchFormBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Length 13 matches mapBindings; the FrameLayout at slot 1 hosts layout_app_title_bar
        // bound at slot 3, and the one at slot 2 hosts layout_app_logo_title bound at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            1, new String[] {"layout_app_title_bar"},
            new int[] {3},
            new int[] {R.layout.layout_app_title_bar});
        sIncludes.setIncludes(
            2, new String[] {"layout_app_logo_title"},
            new int[] {4},
            new int[] {R.layout.layout_app_logo_title});
        // Ids take slots 5 to 12, with slot 0 left for the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_nested_scroll_view, 5);
        sViewsWithIds.put(R.id.layout_content, 6);
        sViewsWithIds.put(R.id.ctv_screen_heading, 7);
        sViewsWithIds.put(R.id.cet_password, 8);
        sViewsWithIds.put(R.id.civ_password, 9);
        sViewsWithIds.put(R.id.cet_confirm_password, 10);
        sViewsWithIds.put(R.id.civ_confirm_password, 11);
        sViewsWithIds.put(R.id.cbtn_submit, 12);
    }

    public long mDirtyFlags = -1L;

    public SetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 counts the local fields; slot 4 goes in as TextImageBinding and slot 3 as
        // ProfileHeaderBinding3, and each cast holds only if it matches the binding inflated for
        // its layout in sIncludes.
        super(bindingComponent, root, 2
            , (com.belrovio.customviews.CustomTextView) bindings[12]
            , (com.belrovio.customviews.CustomEditText) bindings[10]
            , (com.belrovio.customviews.CustomEditText) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.belrovio.customviews.CustomTextView) bindings[7]
            , (TextImageBinding) bindings[4]
            , (ProfileHeaderBinding3) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Link the included layouts to this binding.
        if (this.searchHeaderInclude != null) {
            setContainedBinding(this.searchHeaderInclude);
        }
        if (this.titleBarInclude != null) {
            setContainedBinding(this.titleBarInclude);
        }
        // Clears the plain tags on the two include hosts and on layoutList once mapping is
        // complete.
        this.frameStart.setTag(null);
        this.frameEnd.setTag(null);
        this.layoutList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, the bit above the two local fields; both includes are
                // invalidated as well so they rebind with this one.
                mDirtyFlags = 0x4L;
        }
        titleBarInclude.invalidateAll();
        searchHeaderInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either include having work makes this binding pending, even with its own flags at zero.
        if (titleBarInclude.hasPendingBindings()) {
            return true;
        }
        if (searchHeaderInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in the same pass, title bar first.
        executeBindingsOn(titleBarInclude);
        executeBindingsOn(searchHeaderInclude);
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
