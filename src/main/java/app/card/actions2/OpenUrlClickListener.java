/*
 * On click, takes the card's first website from CardUtils.getFirstWebsite and opens its url
 * through AppUtils.openCustomTabActivity. Nothing happens when there is no website or its url is
 * null.
 */
package app.card.actions2;

import android.app.Activity;
import android.view.View;

import app.card.model.Card;
import app.card.model.ContactField;
import app.util.AppUtils;

public final class OpenUrlClickListener implements View.OnClickListener {

    public final Activity activity;
    public final Card cardDetail;

    public OpenUrlClickListener(Activity activity, Card cardDetail) {
        this.activity = activity;
        this.cardDetail = cardDetail;
    }

    @Override
    public final void onClick(View view) {

        Activity activity = this.activity;
        Card cardDetail = this.cardDetail;

        ContactField cardItem = CardUtils.getFirstWebsite(activity, cardDetail);
        if (cardItem != null) {
            String url = cardItem.url;
            if (url != null) {
                AppUtils.openCustomTabActivity(activity,
                        (!url.contains("http://") && !cardItem.url.contains("https://")) ?
                                new StringBuilder("http://").append(cardItem.url).toString() : cardItem.url);
            }
        }
    }
}
