/*
 * Binds a membership settings screen rooted in a NestedScrollView, holding two switch rows and a
 * form section with a title and an edit field. The public constructor maps the views into a
 * 12-slot array in one pass. The private constructor passes them by index to the parent type,
 * keeps slot 0 as rootScrollView and marks the binding dirty. The dirty flag is the only state,
 * set by invalidateAll and cleared by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.QUASATEC.WeCards.R;

public class MembershipSettingsBinding extends SwitchSettingsBinding {
    
    /**
     * Indexes 1 to 11 come from view ids, and slot 0 is left for the root, which is found by its
     * tag.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_turn_on_membership, 1);
        viewsWithIds.put(R.id.ctv_turn_on_membership, 2);
        viewsWithIds.put(R.id.switch_membership_settings, 3);
        viewsWithIds.put(R.id.civ_switch_membership_settings, 4);
        viewsWithIds.put(R.id.layout_ask_question, 5);
        viewsWithIds.put(R.id.ctv_ask_question, 6);
        viewsWithIds.put(R.id.switch_ask_question, 7);
        viewsWithIds.put(R.id.civ_switch_ask_question, 8);
        viewsWithIds.put(R.id.layout_membership_form, 9);
        viewsWithIds.put(R.id.ctv_membership_form_title, 10);
        viewsWithIds.put(R.id.cet_que, 11);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;

    public MembershipSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes are given, and the size of 12 leaves room for the top index of 11, used by
        // cet_que.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewsWithIds));
    }
    private MembershipSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order. For example, the edit field at slot
        // 11 comes first, and the two SwitchButtons at slots 7 and 3 come last, so each index must
        // keep matching viewsWithIds.
        super(bindingComponent, root, 0
            , (com.belrovio.customviews.CustomEditText) bindings[11]
            , (com.belrovio.customviews.CustomImageView) bindings[8]
            , (com.belrovio.customviews.CustomImageView) bindings[4]
            , (com.belrovio.customviews.CustomTextView) bindings[6]
            , (com.belrovio.customviews.CustomTextView) bindings[10]
            , (com.belrovio.customviews.CustomTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.suke.widget.SwitchButton) bindings[7]
            , (com.suke.widget.SwitchButton) bindings[3]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, there being no field slots. From the constructor it replaces the
                // all-ones start value.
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
        // Clears the flag and binds nothing, as the layout has no variables.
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
