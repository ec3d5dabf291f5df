/*
 * Binds a card-theme picker layout of four colour rows, each made of a row layout, an oval image,
 * a CustomCircleView and a label, plus a heading text. The static table assigns slots to those
 * views, mapBindings collects them from the inflated root, and the private constructor hands them
 * to the superclass and keeps slot 0 as the ConstraintLayout root. No variables are bound, so a
 * rebind only clears the dirty flag set by invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomCircleView;
import com.belrovio.customviews.CustomTextView;

public class CardThemeBinding extends CircleStatsBinding2 {
    /**
     * Slots 1 to 17 follow the row order: slot 1 holds the heading, then each colour takes four
     * consecutive slots (row, oval image, circle, label), starting at 2, 6, 10 and 14.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ctv_card_theme, 1);
        sViewsWithIds.put(R.id.layout_primary_color, 2);
        sViewsWithIds.put(R.id.iv_primary_oval, 3);
        sViewsWithIds.put(R.id.ccv_primary_oval, 4);
        sViewsWithIds.put(R.id.ctv_primary, 5);
        sViewsWithIds.put(R.id.layout_secondary_color, 6);
        sViewsWithIds.put(R.id.iv_secondary_oval, 7);
        sViewsWithIds.put(R.id.ccv_secondary_oval, 8);
        sViewsWithIds.put(R.id.ctv_secondary, 9);
        sViewsWithIds.put(R.id.layout_tertiary_color, 10);
        sViewsWithIds.put(R.id.iv_tertiary_oval, 11);
        sViewsWithIds.put(R.id.ccv_tertiary_oval, 12);
        sViewsWithIds.put(R.id.ctv_tertiary_color, 13);
        sViewsWithIds.put(R.id.layout_quaternary_color, 14);
        sViewsWithIds.put(R.id.iv_quaternary_oval, 15);
        sViewsWithIds.put(R.id.ccv_quaternary_oval, 16);
        sViewsWithIds.put(R.id.ctv_quaternary_color, 17);
    }

    public final ConstraintLayout rootLayout;

    public CardThemeBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        // The count 18 is slot 0 for the root plus the 17 ids in the table.
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 18, null, sViewsWithIds));
    }

    private CardThemeBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] objArr) {
        // The circles are passed in primary, quaternary, secondary, tertiary order (slots 4, 16,
        // 8, 12), not in row order. Any change to the superclass parameters has to keep this
        // pairing of slot and position.
        super(paramDataBindingComponent, paramView, 0, (CustomCircleView)objArr[4], (CustomCircleView)objArr[16], (CustomCircleView)objArr[8], (CustomCircleView)objArr[12], (CustomTextView)objArr[1], (CustomTextView)objArr[5], (CustomTextView)objArr[17], (CustomTextView)objArr[9], (CustomTextView)objArr[13], (ImageView)objArr[3], (ImageView)objArr[15], (ImageView)objArr[7], (ImageView)objArr[11], (ConstraintLayout)objArr[2], (ConstraintLayout)objArr[14], (ConstraintLayout)objArr[6], (ConstraintLayout)objArr[10]);
        this.rootLayout = (ConstraintLayout)objArr[0];
        this.rootLayout.setTag(null);
        // Attaches this instance to the root view, so a later binding lookup on that view returns
        // it instead of building a new one.
        paramView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to write to the views, clearing the flag is the whole pass.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is nonzero, so hasPendingBindings stays true until the rebind that requestRebind
            // schedules has run executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
