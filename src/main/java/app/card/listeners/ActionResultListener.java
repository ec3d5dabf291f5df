/*
 * Copies an email address out of a card-detail action result. When the result Intent carries a
 * CardEmail, onItemAction passes that email's address to CollectionUtils.copyText, using the held
 * activity as context.
 */
package app.card.listeners;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity;

import app.callbacks2.ItemActionListener;
import app.card.model.CardEmail;
import app.ui.CollectionUtils;

public final class ActionResultListener implements ItemActionListener {
    private final CardViewDetailsActivity activity;

    public ActionResultListener(CardViewDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAction(View view, int actionId, Intent data, Object[] extras) {
        CardViewDetailsActivity activity = this.activity;
        // Results with no parcelable extra are ignored. A null CardEmail skips the copy, and an
        // extra of another type throws a ClassCastException that is caught and printed rather than
        // propagated.
        if (CollectionUtils.hasParcelableExtra(data)) {
            try {
                CardEmail user = (CardEmail) CollectionUtils.getParcelableExtra(data);
                if (user != null) {
                    CollectionUtils.copyText("", activity, user.email);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
