/*
 * Routes the result of an item action back into the card create/edit screen, picking the field to
 * set from the action name fixed at construction. The intent's "id" string extra becomes the new
 * LinkedIn URL, Skype id or Pinterest URL, and defaults to an empty string when the extra is
 * absent.
 */
package app.card.listeners;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;

import app.callbacks2.ItemActionListener;
import app.card.actions2.CardUtils;
import app.ui.CollectionUtils;

public final class CardCreateEditActionCallback implements ItemActionListener {

    public final String actionName;
    public final CardCreateEditActivity activity;

    @Override
    public final void onItemAction(final View view, final int n, final Intent intent, final Object[] array) {
        final CardCreateEditActivity activity = this.activity;
        final String actionName = this.actionName;
        // Branches are tried in order, so the first CardUtils check that accepts the name wins. A
        // name that matches none of them does nothing.
        if (CardUtils.isLinkedIn(actionName)) {
            activity.setLinkedInUrl(CollectionUtils.getStringExtra(intent, "id", ""));
        } else if (CardUtils.isSkype(actionName)) {
            activity.setSkypeId(CollectionUtils.getStringExtra(intent, "id", ""));
        } else if (CardUtils.isPinterest(actionName)) {
            activity.setPinterestUrl(CollectionUtils.getStringExtra(intent, "id", ""));
        } else if ("wechat_status".equalsIgnoreCase(actionName)) {
            CollectionUtils.getStringExtra(intent, "id", "");
            activity.updateWechatStatus();
        }
    }

    public CardCreateEditActionCallback(final CardCreateEditActivity activity, final String actionName) {
        this.activity = activity;
        this.actionName = actionName;
    }
}
