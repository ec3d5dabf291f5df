/*
 * Builds the exchange cards screen binding on top of DetailBinding, including three nested layouts
 * whose own bindings live inside this one. INCLUDES tells mapBindings which layout is included
 * under which container and at which slot, so the 15-slot array holds both plain views and child
 * bindings. Each lifecycle method handles this binding's dirtyFlags first and then forwards to the
 * three children. Invalidating, checking or executing the parent therefore covers the nested
 * layouts too.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

public class ExchangeCardsBinding extends DetailBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Each call names the container slot (1, 2 or 3), the included layout name, the slot that
        // receives its binding (4, 5 or 6) and the layout resource.
        INCLUDES.setIncludes(1, new String[]{"layout_app_title_bar"}, new int[]{4}, new int[]{R.layout.layout_app_title_bar});
        INCLUDES.setIncludes(2, new String[]{"item_cards_list"}, new int[]{5}, new int[]{R.layout.item_cards_list});
        INCLUDES.setIncludes(3, new String[]{"layout_no_data_button"}, new int[]{6}, new int[]{R.layout.layout_no_data_button});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ctv_title, 7);
        VIEWS_WITH_IDS.put(R.id.layout_nested_scroll_view, 8);
        VIEWS_WITH_IDS.put(R.id.layout_exchange_list, 9);
        VIEWS_WITH_IDS.put(R.id.ctv_select_card_to_exchange, 10);
        VIEWS_WITH_IDS.put(R.id.ctv_selected_card_badge, 11);
        VIEWS_WITH_IDS.put(R.id.rv_cards, 12);
        VIEWS_WITH_IDS.put(R.id.layout_share_card, 13);
        VIEWS_WITH_IDS.put(R.id.ctv_share, 14);
    }

    public final ConstraintLayout rootLayout2;
    public long dirtyFlags = -1L;

    public ExchangeCardsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    private ExchangeCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 6 arrive as bindings rather than views because INCLUDES marked them as
        // included layouts; the casts must match the parent's parameter order.
        super(bindingComponent, root, 3, (CustomTextView) bindings[10], (CustomTextView) bindings[11], (CustomTextView) bindings[14], (CustomTextView) bindings[7], (ProfileHeaderBinding3) bindings[4], (CardsListItemBinding) bindings[5], (QuadLabelBinding) bindings[6], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (ConstraintLayout) bindings[9], (NestedScrollView) bindings[8], (LinearLayout) bindings[3], (RelativeLayout) bindings[13], (RecyclerView) bindings[12]);
        if (this.toolbarInclude != null) {
            // Makes this binding the child's container, so a rebind the child requests is
            // scheduled through this parent.
            setContainedBinding(this.toolbarInclude);
        }
        if (this.footerInclude != null) {
            setContainedBinding(this.footerInclude);
        }
        if (this.bannerInclude != null) {
            setContainedBinding(this.bannerInclude);
        }
        this.leftColumn.setTag(null);
        this.rightColumn.setTag(null);
        this.bottomColumn.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs each child's pending bindings in the same pass, after the parent's own flag is
        // cleared.
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.footerInclude);
        executeBindingsOn(this.bannerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in turn after the parent flag; the first one with pending work ends
        // the check with true.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.footerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.bannerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the parent pending.
            this.dirtyFlags = 8L;
        }
        // Children are invalidated before requestRebind, so they are already pending when the
        // scheduled pass reaches executeBindingsOn.
        this.toolbarInclude.invalidateAll();
        this.footerInclude.invalidateAll();
        this.bannerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
