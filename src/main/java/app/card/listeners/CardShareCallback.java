/*
 * Shares the phone number carried in a result intent from the card detail screen.
 */
package app.card.listeners;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity;

import app.card.model.PhoneNumber;
import app.callbacks2.ItemActionListener;
import app.ui.CollectionUtils;

public final class CardShareCallback implements ItemActionListener {
    public final CardViewDetailsActivity activity;

    @Override
    public final void onItemAction(View view, int position, Intent data, Object[] args) {
        CardViewDetailsActivity activity = this.activity;
        if (CollectionUtils.hasParcelable(data)) {
            try {
                PhoneNumber phoneNumber = (PhoneNumber) CollectionUtils.getParcelable(data);
                if (phoneNumber != null) {
                    // The shared text is the country code as formatCode returns it with false,
                    // followed directly by the local number. A parcelable that is not a
                    // PhoneNumber fails the cast above and is only logged.
                    CollectionUtils.shareNumber(activity, String.format("%s%s", CollectionUtils.formatCode(phoneNumber.countryCode, false), phoneNumber.phoneNumber));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public CardShareCallback(CardViewDetailsActivity activity) {
        this.activity = activity;
    }
}
