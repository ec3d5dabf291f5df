/*
 * Sets the label of one address row to the title of a content item picked from a list, then
 * redraws that row in the address adapter. The address, adapter and row index are fixed when the
 * callback is built.
 */
package app.card.listeners;

import android.content.Intent;
import android.view.View;

import app.contact.edit.AddressAdapter;
import app.card.model.Address2;
import app.callbacks2.ItemActionListener;
import app.model.ContentItem;
import ui.paging.BaseRecyclerAdapter;
import app.ui.CollectionUtils;

public final class CardLevelCallback implements ItemActionListener {
    public final Address2 card;
    public final AddressAdapter adapter;
    public final int position;

    @Override
    public final void onItemAction(View view, int position, Intent data, Object[] args) {
        Address2 card = this.card;
        BaseRecyclerAdapter adapter = this.adapter;
        // The row index comes from the constructor, and the position argument of onItemAction is
        // not used.
        int itemPosition = this.position;
        if (CollectionUtils.hasParcelable(data)) {
            try {
                ContentItem item = (ContentItem) CollectionUtils.getParcelable(data);
                if (item != null && card != null) {
                    card.label = item.title;
                    if (adapter != null) {
                        // With a null adapter the label is still changed on the address object,
                        // and only the redraw is skipped.
                        adapter.updateItem(card, itemPosition);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public CardLevelCallback(Address2 card, AddressAdapter adapter, int position) {
        this.card = card;
        this.adapter = adapter;
        this.position = position;
    }
}
