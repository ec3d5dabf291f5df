/*
 * Item action callback that copies the chosen ContentItem's title into a phone number's type and
 * then refreshes that row. The phone number, adapter and row position are all fixed at
 * construction. Nothing happens for a null intent, a null model or a null phone number. A null
 * adapter still lets the type change but skips the refresh. Exceptions, such as a model that is
 * not a ContentItem, are printed and not rethrown.
 */
package app.card.listeners;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemActionListener;
import app.card.model.PhoneNumber;
import app.contact.edit.PhoneAdapter;
import app.model.ContentItem;
import app.ui.CollectionUtils;

public final class SelectJobTitleCallback implements ItemActionListener {

    public final PhoneNumber cardModel;
    public final PhoneAdapter adapter;
    public final int position;

    @Override
    public final void onItemAction(final View view, final int n, final Intent intent, final Object[] array) {
        final PhoneNumber cardModel = this.cardModel;
        final PhoneAdapter adapter = this.adapter;
        final int position = this.position;
        if (CollectionUtils.isNotNull(intent)) {
            try {
                final ContentItem contentItem = (ContentItem) CollectionUtils.getModel(intent);
                if (contentItem != null && cardModel != null) {
                    cardModel.type = contentItem.title;
                    if (adapter != null) {
                        adapter.updateItem(cardModel, position);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public SelectJobTitleCallback(final PhoneNumber cardModel, final PhoneAdapter adapter, final int position) {
        this.cardModel = cardModel;
        this.adapter = adapter;
        this.position = position;
    }
}
