/*
 * Applies a label picked in LabelListDialog to one row of an AddEmailWebAdapter. It keeps the
 * ContactField, the adapter and the row position given when the dialog was opened. On a result, it
 * copies the returned ContentItem's title into the field's type and refreshes that row.
 */
package app.card.listeners;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemActionListener;
import app.contact.edit.AddEmailWebAdapter;
import app.model.ContentItem;
import app.card.model.ContactField;
import app.ui.CollectionUtils;
import ui.paging.BaseRecyclerAdapter;

public final class LabelResultListener implements ItemActionListener {
    private final ContactField item;
    private final AddEmailWebAdapter adapter;
    private final int position;

    public LabelResultListener(ContactField item, AddEmailWebAdapter adapter, int position) {
        this.item = item;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onItemAction(View view, int actionId, Intent data, Object[] extras) {
        ContactField item = this.item;
        BaseRecyclerAdapter<ContactField> adapter = this.adapter;
        int position = this.position;
        if (CollectionUtils.hasParcelableExtra(data)) {
            try {
                final ContentItem contentItem = (ContentItem) CollectionUtils.getParcelableExtra(data);
                // A missing item or field leaves everything unchanged; with a null adapter the
                // type is still set, but updateItem is not called.
                if (contentItem != null && item != null) {
                    item.type = contentItem.title;
                    if (adapter != null) {
                        adapter.updateItem(item, position);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
