package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class WeCardsUpgradeBinding extends ProgressBinding {

    @Nullable
    public static final SparseIntArray
            sViewsWithIds = new SparseIntArray();

    static {
        // The three ids take slots 1 to 3, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.ctv_wecard_upgrade, 1);
        sViewsWithIds.put(R.id.iv_wecards, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    /**
     * Begins fully set. invalidateAll in the constructor replaces it with 0x1, which marks
     * bindings as pending until executeBindings sets it to zero.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WeCardsUpgradeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots. For example, the view with id progress_bar goes to
        // bindings[3] and becomes the ProgressBar argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WeCardsUpgradeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.belrovio.customviews.CustomTextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root layout.
        this.mboundView0.setTag(null);

        // Stores this binding under the dataBinding key, so it can be found again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is set, because requestRebind may lead to executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock covers only mDirtyFlags; requestRebind is called after the lock is
            // released.
            mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
