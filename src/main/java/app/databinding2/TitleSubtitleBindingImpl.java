/*
 * Collects two text views and their container by id for TextPairBinding, and keeps only the dirty
 * flag the data-binding runtime polls. Construction ends with invalidateAll, so a rebind is
 * requested at once. executeBindings answers it by clearing the flag without setting any text.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

/**
 * Binding of the item_card_info_show_list layout: its views by id.
 */
public class TitleSubtitleBindingImpl extends TextPairBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the superclass argument order: text_three is 1, text_five is 2 and
        // text_layout is 3.
        sViewsWithIds.put(R.id.text_three, 1);
        sViewsWithIds.put(R.id.text_five, 2);
        sViewsWithIds.put(R.id.text_layout, 3);
    }

    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    public TitleSubtitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TitleSubtitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must follow the superclass constructor's parameter order. Swapping slots 1
        // and 2 would swap the two text fields without raising any error.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[2]
                , (ConstraintLayout) bindings[3]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This is the last step, after every field is set, because it schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction until the first executeBindings; for example, 1L gives
            // true and 0L gives false.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
