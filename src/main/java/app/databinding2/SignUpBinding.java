/*
 * Binds a sign-up screen rooted in a LinearLayout. Four included layouts — a title bar, a logo
 * title, a code-and-phone pair and an or-login-with block — sit inside FrameLayouts, alongside the
 * name, email, password and terms views. The public constructor maps everything into a 24-slot
 * array. The private constructor passes the slots to the parent type, registers the four child
 * bindings and marks all dirty. invalidateAll, hasPendingBindings and executeBindings handle this
 * binding's flag first and then visit the children in the order header, container, footer, action.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class SignUpBinding extends ProfileFormBinding {
    
    /**
     * Each include sits in the view at slot 1, 2, 3 or 4, and its binding is stored at slots 5 to
     * 8 in the same order. The table size of 24 matches the mapBindings array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(24);
        includedLayouts.setIncludes(1, 
             new String[] { "layout_app_title_bar" }, 
             new int[] { 5 }, 
             new int[] { R.layout.layout_app_title_bar });
        includedLayouts.setIncludes(2, 
             new String[] { "layout_app_logo_title" }, 
             new int[] { 6 }, 
             new int[] { R.layout.layout_app_logo_title });
        includedLayouts.setIncludes(3, 
             new String[] { "layout_code_phone" }, 
             new int[] { 7 }, 
             new int[] { R.layout.layout_code_phone });
        includedLayouts.setIncludes(4, 
             new String[] { "layout_or_login_with" }, 
             new int[] { 8 }, 
             new int[] { R.layout.layout_or_login_with });
        // View ids take indexes 9 to 23, and slots 0 to 8 are filled by tag or by the include
        // table.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_nested_scroll_view, 9);
        viewsWithIds.put(R.id.ctv_screen_heading, 10);
        viewsWithIds.put(R.id.civ_user_img, 11);
        viewsWithIds.put(R.id.ctv_insert_photo, 12);
        viewsWithIds.put(R.id.cet_name, 13);
        viewsWithIds.put(R.id.cet_email, 14);
        viewsWithIds.put(R.id.cet_password, 15);
        viewsWithIds.put(R.id.civ_password, 16);
        viewsWithIds.put(R.id.cet_confirm_password, 17);
        viewsWithIds.put(R.id.civ_confirm_password, 18);
        viewsWithIds.put(R.id.layout_terms_of_service, 19);
        viewsWithIds.put(R.id.ctv_terms_of_service, 20);
        viewsWithIds.put(R.id.ctv_and, 21);
        viewsWithIds.put(R.id.ctv_privacy_policy, 22);
        viewsWithIds.put(R.id.cbtn_create, 23);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView4;

    public SignUpBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, viewsWithIds));
    }
    private SignUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 declares one field slot per included binding. In the parent's parameter order,
        // slot 6 is the logo-title binding, slot 5 the title-bar binding, slot 7 the code-phone
        // binding and slot 8 the or-login-with binding, and frames 3, 2 and 1 follow them. Each
        // index must keep matching the tables above.
        super(bindingComponent, root, 4
            , (com.belrovio.customviews.CustomTextView) bindings[23]
            , (com.belrovio.customviews.CustomEditText) bindings[17]
            , (com.belrovio.customviews.CustomEditText) bindings[14]
            , (com.belrovio.customviews.CustomEditText) bindings[13]
            , (com.belrovio.customviews.CustomEditText) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (com.belrovio.customviews.CircleImageView) bindings[11]
            , (com.belrovio.customviews.CustomTextView) bindings[21]
            , (com.belrovio.customviews.CustomTextView) bindings[12]
            , (com.belrovio.customviews.CustomTextView) bindings[22]
            , (com.belrovio.customviews.CustomTextView) bindings[10]
            , (com.belrovio.customviews.CustomTextView) bindings[20]
            , (TextImageBinding) bindings[6]
            , (ProfileHeaderBinding3) bindings[5]
            , (TwoEditTextBinding) bindings[7]
            , (RoundCardBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.RelativeLayout) bindings[19]
            );
        // Each child present in the array is registered under this binding, and the null checks
        // skip any that is missing.
        if (this.containerBlock != null) {
            setContainedBinding(this.containerBlock);
        }
        if (this.headerBlock != null) {
            setContainedBinding(this.headerBlock);
        }
        if (this.footerBlock != null) {
            setContainedBinding(this.footerBlock);
        }
        if (this.actionBlock != null) {
            setContainedBinding(this.actionBlock);
        }
        // Clears the binding tags on the three frames once mapping has read them.
        this.firstFrame.setTag(null);
        this.secondFrame.setTag(null);
        this.thirdFrame.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 is the frame holding the or-login-with include; it is kept in its own field
        // because it is not passed to the parent.
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root under the dataBinding id, so it can be fetched from that
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 4, one past the four child slots. From the constructor this replaces
                // the all-ones initial value, since initializers have already run.
                dirtyFlags = 0x10L;
        }
        // All four children are dereferenced without null checks and are invalidated before
        // requestRebind, so the pass finds them dirty too.
        headerBlock.invalidateAll();
        containerBlock.invalidateAll();
        footerBlock.invalidateAll();
        actionBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first sign of work: this binding's own flag, then each child in the
        // same order as invalidateAll.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBlock.hasPendingBindings()) {
            return true;
        }
        if (containerBlock.hasPendingBindings()) {
            return true;
        }
        if (footerBlock.hasPendingBindings()) {
            return true;
        }
        if (actionBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets only this binding's flag, as no variables are bound here. Each child then
        // executes its own pending bindings.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(headerBlock);
        executeBindingsOn(containerBlock);
        executeBindingsOn(footerBlock);
        executeBindingsOn(actionBlock);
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
