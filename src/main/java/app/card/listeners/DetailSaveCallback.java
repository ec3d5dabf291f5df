package app.card.listeners;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity;

import app.callbacks2.ItemActionListener;
import app.model.ContentItem;
import app.ui.CollectionUtils;

/**
 * Hands a content item picked from a list to the detail screen to open. An intent without a
 * parcelable, or with a null one, opens nothing.
 */
public final class DetailSaveCallback implements ItemActionListener {
    public final CardViewDetailsActivity activity;

    @Override
    public final void onItemAction(View view, int position, Intent data, Object[] args) {
        CardViewDetailsActivity activity = this.activity;
        if (CollectionUtils.hasParcelable(data)) {
            try {
                ContentItem item = (ContentItem) CollectionUtils.getParcelable(data);
                if (item != null) {
                    activity.openSocialApp(item);
                }
            } catch (Exception e) {
                // A parcelable that is not a ContentItem fails the cast and lands here, so it is
                // logged and not opened.
                e.printStackTrace();
            }
        }
    }

    public DetailSaveCallback(CardViewDetailsActivity activity) {
        this.activity = activity;
    }
}
