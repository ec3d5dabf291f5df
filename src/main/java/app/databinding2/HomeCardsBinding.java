/*
 * Binds a home screen made of a recent-items section and four card sections under a
 * NestedScrollView root. Each section is a ConstraintLayout holding text views and a RecyclerView,
 * and the four card sections also have a see-all text. mapBindings collects twenty slots, with the
 * root in 0 and nineteen id-mapped views in 1 to 19. The private constructor hands them to
 * OrgDetailBinding2 in that superclass's parameter order, which differs from slot order. The
 * lifecycle overrides track one refresh flag because nothing is observed or included.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

public class HomeCardsBinding extends OrgDetailBinding2 {
    public static final SparseIntArray VIEW_IDS;
    static {
        // Each section takes a block of consecutive slots: recent uses 1 to 3, then personal,
        // business, membership and entry passes use blocks of four starting at 4, 8, 12 and 16.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layout_recent, 1);
        VIEW_IDS.put(R.id.ctv_recently_used, 2);
        VIEW_IDS.put(R.id.rv_recent, 3);
        VIEW_IDS.put(R.id.layout_personal, 4);
        VIEW_IDS.put(R.id.ctv_personal_card, 5);
        VIEW_IDS.put(R.id.ctv_personal_see_all, 6);
        VIEW_IDS.put(R.id.rv_personal, 7);
        VIEW_IDS.put(R.id.layout_business, 8);
        VIEW_IDS.put(R.id.ctv_business_card, 9);
        VIEW_IDS.put(R.id.ctv_business_see_all, 10);
        VIEW_IDS.put(R.id.rv_business, 11);
        VIEW_IDS.put(R.id.layout_membership, 12);
        VIEW_IDS.put(R.id.ctv_membership_card, 13);
        VIEW_IDS.put(R.id.ctv_membership_card_see_all, 14);
        VIEW_IDS.put(R.id.rv_membership, 15);
        VIEW_IDS.put(R.id.layout_entry_pass, 16);
        VIEW_IDS.put(R.id.ctv_entry_passes, 17);
        VIEW_IDS.put(R.id.ctv_entry_see_all, 18);
        VIEW_IDS.put(R.id.rv_entry, 19);
    }
    public long mDirtyFlags = -1L;

    public HomeCardsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, VIEW_IDS));
    }
    private HomeCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by type in the super call, so slot 9 comes first and slot 3 last.
        // A new view must be inserted at its position in the superclass constructor, not in slot
        // order.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[18]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[2]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[16]
            , (NestedScrollView) bindings[0]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[3]
            );
        this.scrollView.setTag(null);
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set while nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
