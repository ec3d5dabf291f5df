/*
 * On click, takes the card's first phone number from CardUtils.getFirstPhone and passes it to
 * AppUtils.dialPhone. Nothing happens when no phone is found.
 */
package app.card.actions2;

import android.app.Activity;
import android.view.View;

import app.card.model.Card;
import app.card.model.PhoneNumber;
import app.util.AppUtils;

public final class PhoneCallClickListener implements View.OnClickListener {

    public final Activity activity;
    public final Card cardDetail;

    public PhoneCallClickListener(Activity activity, Card cardDetail) {
        this.activity = activity;
        this.cardDetail = cardDetail;
    }

    @Override
    public final void onClick(View view) {

        Activity activity = this.activity;
        Card cardDetail = this.cardDetail;

        PhoneNumber cardItem = CardUtils.getFirstPhone(activity, cardDetail);
        if (cardItem != null) {
            // The number is plain concatenation: countryCode 91 and phoneNumber 9876543210 give
            // +919876543210.
            AppUtils.dialPhone(activity, new StringBuilder("+").append(cardItem.countryCode).append(cardItem.phoneNumber).toString());
        }
    }
}
