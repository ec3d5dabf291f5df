/*
 * Applies a chosen label to one email row. The selected item's title becomes the email's type, and
 * the adapter row at the stored position is refreshed.
 */
package app.card.listeners;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemActionListener;
import app.card.model.CardEmail;
import app.contact.edit.EmailWebAdapter;
import app.model.ContentItem;
import app.ui.CollectionUtils;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;
import ui.paging.BaseRecyclerAdapter;

/**
 * applies the selected label to the email item
 */
public final class LabelSelectionHandler implements ItemActionListener {
    /**
     * The email of the row the dialog was opened for; if it is null, selections change nothing.
     */
    public final CardEmail card;
    public final EmailWebAdapter adapter;
    public final int position;

    public LabelSelectionHandler(CardEmail card, EmailWebAdapter adapter, int position) {
        this.card = card;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onItemAction(View view, int position, Intent intent, Object[] args) {
        ContentItem contentItem = card;
        BaseRecyclerAdapter adapter = this.adapter;
        // The stored position is used, not the position passed in, so the row the dialog was
        // opened for is the one refreshed.
        int pos = this.position;
        if (CollectionUtils.hasPayload(intent)) {
            try {
                ContentItem selected = (ContentItem) CollectionUtils.getPayload(intent);
                if (selected != null && contentItem != null) {
                    // Example: choosing an item titled "Work" sets the email's type to "Work" and
                    // refreshes row pos; a null adapter skips only the refresh.
                    contentItem.type = selected.title;
                    if (adapter != null)
                        adapter.updateItem(contentItem, pos);
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }
}
