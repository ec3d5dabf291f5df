/*
 * On click, passes the card's linkedinUrl to AppUtils.openLinkedInProfile with true as the flag.
 * The activity and card are fixed at construction, so every click opens the same link.
 */
package app.card.actions2;

import android.app.Activity;
import android.view.View;

import app.card.model.Card;
import app.util.AppUtils;

public final class TertiaryActionClickListener implements View.OnClickListener {

    public final Activity activity;
    public final Card cardDetail;

    public TertiaryActionClickListener(Activity activity, Card cardDetail) {
        this.activity = activity;
        this.cardDetail = cardDetail;
    }

    @Override
    public final void onClick(View view) {

        AppUtils.openLinkedInProfile(activity,cardDetail.linkedinUrl,true);
    }
}
