/*
 * On click, finds the card's first email through CardUtils.getFirstEmail and calls
 * AppUtils.sendEmail for that address, with empty strings for the other two arguments. Nothing
 * happens when no email is found.
 */
package app.card.actions2;

import android.app.Activity;
import android.view.View;

import app.card.model.CardEmail;
import app.card.model.Card;
import app.util.AppUtils;

public final class CallClickListener implements View.OnClickListener {

    public final Activity activity;
    public final Card cardDetail;

    public CallClickListener(Activity activity, Card cardDetail) {
        this.activity = activity;
        this.cardDetail = cardDetail;
    }

    @Override
    public final void onClick(View view) {

        Activity activity = this.activity;
        Card cardDetail = this.cardDetail;

        CardEmail cardItem = CardUtils.getFirstEmail(activity, cardDetail);
        if (cardItem != null) {
            AppUtils.sendEmail(activity, cardItem.email, "", "");
        }
    }
}
