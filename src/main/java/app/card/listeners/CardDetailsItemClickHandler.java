/*
 * Opens the url of a tapped contact field in a custom tab from the card details screen. An intent
 * without a payload is ignored.
 */
package app.card.listeners;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemActionListener;
import app.card.model.ContactField;
import app.ui.CollectionUtils;
import app.util.AppUtils;
import com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity;

/**
 * item listener
 */
public final class CardDetailsItemClickHandler implements ItemActionListener {
    public final CardViewDetailsActivity activity;

    public CardDetailsItemClickHandler(CardViewDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAction(View view, int position, Intent intent, Object[] args) {
        if (CollectionUtils.hasPayload(intent)) {
            // A payload of another type makes the cast throw; the exception is printed and nothing
            // opens.
            try {
                ContactField contactField = (ContactField) CollectionUtils.getPayload(intent);
                if (contactField != null) {
                    AppUtils.openCustomTabActivity(activity, contactField.url);
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }
}
