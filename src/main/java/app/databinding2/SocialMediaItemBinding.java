/*
 * Binds a list row with an icon, a title and value pair inside a LinearLayout, and a divider.
 * mapBindings fills a six-slot array from the id table; slots 1 to 5 go to ImageTextBinding and
 * slot 0, the root ConstraintLayout, is kept as rootLayout. The flag methods only mark and clear a
 * pending rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class SocialMediaItemBinding extends ImageTextBinding {
    /**
     * Slot 0 has no entry because it is the root, so mapBindings is asked for length 6 to fit
     * slots 1 to 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civ_social_media, 1);
        sViewsWithIds.put(R.id.layout_title_value, 2);
        sViewsWithIds.put(R.id.ctv_title, 3);
        sViewsWithIds.put(R.id.ctv_value, 4);
        sViewsWithIds.put(R.id.view_divider, 5);
    }

    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SocialMediaItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SocialMediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belrovio.customviews.CustomImageView) bindings[1]
            , (com.belrovio.customviews.CustomTextView) bindings[3]
            , (com.belrovio.customviews.CustomTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; this binding is kept under R.id.dataBinding by the next
        // line.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observed field is registered, so change callbacks never dirty this row.
        return false;
    }
}
