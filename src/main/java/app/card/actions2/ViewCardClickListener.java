/*
 * On click, passes both facebookUrlFor and facebookUrl from the card to
 * AppUtils.openFacebookProfile, with true as the flag. It is the only click listener here that
 * hands over two of the card's fields.
 */
package app.card.actions2;

import android.app.Activity;
import android.view.View;

import app.card.model.Card;
import app.util.AppUtils;

public final class ViewCardClickListener implements View.OnClickListener {

    public final Activity activity;
    public final Card cardDetail;

    public ViewCardClickListener(Activity activity, Card cardDetail) {
        this.activity = activity;
        this.cardDetail = cardDetail;
    }

    @Override
    public final void onClick(View view) {

        Activity activity = this.activity;
        Card cardDetail = this.cardDetail;
        AppUtils.openFacebookProfile(activity, cardDetail.facebookUrlFor, cardDetail.facebookUrl,true);
    }
}
