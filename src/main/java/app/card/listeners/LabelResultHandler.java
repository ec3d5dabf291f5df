/*
 * Receives a chosen ContentItem from a list on the card details screen and passes it to the
 * activity's openSocialApp. An intent without a payload is ignored.
 */
package app.card.listeners;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemActionListener;
import app.model.ContentItem;
import app.ui.CollectionUtils;
import com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity;

/**
 * handle result
 */
public final class LabelResultHandler implements ItemActionListener {
    public final CardViewDetailsActivity activity;

    public LabelResultHandler(CardViewDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAction(View view, int position, Intent intent, Object[] args) {
        if (CollectionUtils.hasPayload(intent)) {
            // A payload of another type makes the cast throw; the exception is printed and nothing
            // opens.
            try {
                ContentItem contentItem = (ContentItem) CollectionUtils.getPayload(intent);
                if (contentItem != null) {
                    activity.openSocialApp(contentItem);
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }
}
