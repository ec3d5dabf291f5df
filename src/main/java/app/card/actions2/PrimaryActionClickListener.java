/*
 * On click, passes the card's instagramUrl to AppUtils.openInstagramProfile with true as the flag.
 * The activity and card are fixed at construction, so each click opens the same card's link.
 */
package app.card.actions2;

import android.app.Activity;
import android.view.View;

import app.card.model.Card;
import app.util.AppUtils;

public final class PrimaryActionClickListener implements View.OnClickListener {

    public final Activity activity;
    public final Card cardDetail;

    public PrimaryActionClickListener(Activity activity, Card cardDetail) {
        this.activity = activity;
        this.cardDetail = cardDetail;
    }

    @Override
    public final void onClick(View view) {

        AppUtils.openInstagramProfile(activity,cardDetail.instagramUrl,true);
    }
}
