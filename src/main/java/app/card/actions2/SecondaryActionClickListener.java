/*
 * On click, passes the card's twitterUrl to AppUtils.openTwitterProfile with true as the flag. The
 * activity and card are fixed at construction, so every click opens the same link.
 */
package app.card.actions2;

import android.app.Activity;
import android.view.View;

import app.card.model.Card;
import app.util.AppUtils;

public final class SecondaryActionClickListener implements View.OnClickListener {

    public final Activity activity;
    public final Card cardDetail;

    public SecondaryActionClickListener(Activity activity, Card cardDetail) {
        this.activity = activity;
        this.cardDetail = cardDetail;
    }

    @Override
    public final void onClick(View view) {

        AppUtils.openTwitterProfile(activity,cardDetail.twitterUrl,true);
    }
}
