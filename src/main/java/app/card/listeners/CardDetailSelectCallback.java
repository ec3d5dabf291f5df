/*
 * Applies a content item picked from a list as the job title of the create/edit card screen. Its
 * parent id is stored as designationId, and the item itself is stored in menuItems.
 */
package app.card.listeners;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;

import app.callbacks2.ItemActionListener;
import app.model.ContentItem;
import app.ui.CollectionUtils;

public final class CardDetailSelectCallback implements ItemActionListener {
    public final CardCreateEditActivity activity;

    @Override
    public final void onItemAction(View view, int position, Intent data, Object[] args) {
        CardCreateEditActivity activity = this.activity;
        if (CollectionUtils.hasParcelable(data)) {
            try {
                // A parcelable that is not a ContentItem fails this cast before any field is
                // written, so the catch logs it and the screen stays unchanged.
                ContentItem item = (ContentItem) CollectionUtils.getParcelable(data);
                if (item != null) {
                    activity.designationId = item.parentId;
                    activity.menuItems = item;
                    activity.setJobTitle(item.title);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public CardDetailSelectCallback(CardCreateEditActivity activity) {
        this.activity = activity;
    }
}
