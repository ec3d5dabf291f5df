/*
 * Passes the title and link of a link item picked from a list to setFacebookUser on the
 * create/edit card screen.
 */
package app.card.listeners;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;

import app.callbacks2.ItemActionListener;
import app.model.LinkItem;
import app.ui.CollectionUtils;

public final class CardTypeCallback implements ItemActionListener {
    public final CardCreateEditActivity activity;

    @Override
    public final void onItemAction(View view, int position, Intent data, Object[] args) {
        CardCreateEditActivity activity = this.activity;
        if (CollectionUtils.hasParcelable(data)) {
            try {
                LinkItem item = (LinkItem) CollectionUtils.getParcelable(data);
                if (item != null) {
                    // Title and link are read from the same item, so both always come from one
                    // pick. A null item leaves the current values in place.
                    activity.setFacebookUser(item.title, item.link);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public CardTypeCallback(CardCreateEditActivity activity) {
        this.activity = activity;
    }
}
