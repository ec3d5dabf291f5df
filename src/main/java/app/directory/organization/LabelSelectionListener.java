/*
 * Merges a category selection into OrgContactFragment's category adapter, putting the chosen items
 * first and deselecting the rest. An empty selection, or an intent without a list extra, refreshes
 * the adapter instead.
 */
package app.directory.organization;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.R;

import java.util.ArrayList;
import java.util.List;

import app.callbacks2.ItemActionListener;
import app.ui.CollectionUtils;
import app.card.actions2.CardUtils;
import ui.paging.BaseRecyclerAdapter;

public final class LabelSelectionListener implements ItemActionListener {
    public final OrgContactFragment owner;

    public LabelSelectionListener(OrgContactFragment orgContactFragment) {
        this.owner = orgContactFragment;
    }

    @Override
    public final void onItemAction(View view, int position, Intent intent, Object[] args) {
        OrgContactFragment fragment = this.owner;
        // Clicks on the cancel button are ignored. A null view counts as a non-cancel action, so
        // callbacks that carry only an intent still go ahead.
        if (view == null || view.getId() != R.id.cbtn_cancel) {
            if (CollectionUtils.hasListExtra(intent)) {
                try {
                    List selected = CollectionUtils.getListExtra(intent);
                    if (CollectionUtils.isNotEmpty(selected)) {
                        BaseRecyclerAdapter adapter = fragment.categoryAdapter;
                        List merged;
                        if (adapter != null) {
                            List current = adapter.getItems();
                            if (CollectionUtils.isNotEmpty(current)) {
                                // A current item is kept only if NotInListPredicate passes it
                                // against the ids that MemberIdMapper takes from the selection.
                                // The kept items are then marked unselected.
                                List selectedIds = CollectionUtils.map(selected, new MemberIdMapper(fragment));
                                List remaining = CollectionUtils.filter(current, new NotInListPredicate(selectedIds));
                                CollectionUtils.setSelected(remaining, false);
                                merged = remaining;
                            } else {
                                merged = new ArrayList();
                            }

                            // The converted selection goes in at index 0, ahead of the kept items.
                            // When the adapter is null, nothing is changed.
                            merged.addAll(0, CardUtils.toCategoryItems(selected));
                            fragment.categoryAdapter.setItems(merged);
                        }
                    } else {
                        fragment.categoryAdapter.refresh(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                fragment.categoryAdapter.refresh(true);
            }

        }
    }
}
