/*
 * Applies a label chosen for a phone number: the chosen item's title becomes the number's type,
 * and the PhoneAdapter updates the row at the position captured when this listener was built.
 */
package app.directory.organization;

import android.content.Intent;
import android.view.View;

import app.card.model.PhoneNumber;
import app.contact.edit.PhoneAdapter;
import app.callbacks2.ItemActionListener;
import app.model.ContentItem;
import app.ui.CollectionUtils;

public final class ItemSelectListener implements ItemActionListener {
    public final PhoneNumber phoneNumber;
    public final PhoneAdapter adapter;
    public final int position;

    @Override
    public final void onItemAction(View view, int clickedPosition, Intent data, Object[] args) {
        PhoneNumber phoneNumber = this.phoneNumber;
        PhoneAdapter adapter = this.adapter;
        // The stored position is used, not clickedPosition.
        int position = this.position;

        if (CollectionUtils.hasItemData(data)) {
            try {
                ContentItem item = (ContentItem) CollectionUtils.getItemExtra(data);

                // Nothing changes when no item came back, the phone number is null or extraction
                // throws. Without an adapter the type is still set but no row is updated.
                if (null != item && null != phoneNumber) {
                    phoneNumber.type = item.title;
                    if (null != adapter) {
                        adapter.updateItem(phoneNumber, position);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public ItemSelectListener(PhoneNumber phoneNumber, PhoneAdapter adapter, int position) {
        super();
        this.phoneNumber = phoneNumber;
        this.adapter = adapter;
        this.position = position;
    }
}
