/*
 * Binds a two-choice font-colour picker layout that declares no variables. mapBindings fills a
 * 10-slot array: the root in slot 0 and nine mapped views in slots 1 to 9. The private constructor
 * passes the casts to the superclass, tags the root and calls invalidateAll, which marks the
 * binding dirty and schedules a rebind. executeBindings then just clears the dirty flag. The flag
 * is always accessed inside blocks synchronized on this object.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.QUASATEC.WeCards.R;

public class FontColorBindingImpl extends CircleStatsBinding {

    /**
     * View id to slot index. For example, ccv_first_font_oval sits in slot 4 and is the first view
     * the superclass receives.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctv_font_color, 1);
        sViewsWithIds.put(R.id.layout_first_font_color, 2);
        sViewsWithIds.put(R.id.iv_first_font_oval, 3);
        sViewsWithIds.put(R.id.ccv_first_font_oval, 4);
        sViewsWithIds.put(R.id.ctv_first_font, 5);
        sViewsWithIds.put(R.id.layout_second_font_color, 6);
        sViewsWithIds.put(R.id.iv_second_font_oval, 7);
        sViewsWithIds.put(R.id.ccv_second_font_oval, 8);
        sViewsWithIds.put(R.id.ctv_second_font, 9);
    }

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    public FontColorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 = the root slot plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FontColorBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Superclass order: the two circle views (slots 4 and 8), three text views (slots 5, 1 and
        // 9), two images (slots 3 and 7), then the two row layouts (slots 2 and 6).
        super(bindingComponent, root, 0, (com.belrovio.customviews.CustomCircleView) bindings[4], (com.belrovio.customviews.CustomCircleView) bindings[8],
                (com.belrovio.customviews.CustomTextView) bindings[5], (com.belrovio.customviews.CustomTextView) bindings[1], (com.belrovio.customviews.CustomTextView) bindings[9],
                (ImageView) bindings[3], (ImageView) bindings[7],
                (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[6]);
        // All bits set initially. invalidateAll below replaces this with 0x1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the whole-layout flag for a binding with no local fields.
            this.mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always true, and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }
}
