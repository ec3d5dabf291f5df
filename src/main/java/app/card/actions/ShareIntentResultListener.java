/*
 * Receives the result of a chooser opened for one card in CardListAdapter. If the returned intent
 * carries a ContentItem, the adapter's action dialog is shown for that item with the card, holder
 * and position captured when this listener was created. The adapter's pending dialog is then
 * dismissed if one is set.
 */
package app.card.actions;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemActionListener;
import app.model.ContentItem;
import app.ui.CollectionUtils;
import app.card.model.CardExtras;

public final class ShareIntentResultListener implements ItemActionListener {
    public final CardListAdapter owner;
    public final CardListAdapter.CardListViewHolder holder;
    public final CardExtras card;
    public final int position;

    public ShareIntentResultListener(CardListAdapter owner, CardListAdapter.CardListViewHolder holder, CardExtras card, int position) {
        this.owner = owner;
        this.holder = holder;
        this.card = card;
        this.position = position;
    }

    @Override
    public final void onItemAction(View view, int position, Intent intent, Object[] extras) {
        CardListAdapter owner = this.owner;
        CardListAdapter.CardListViewHolder holder = this.holder;
        CardExtras card = this.card;
        // The captured position is used here, not the position argument of onItemAction.
        int p = this.position;

        if (CollectionUtils.isValidIntent(intent)) {
            // Any exception from reading or casting the parcelable is printed and swallowed, so
            // the dismissal below still runs.
            try {
                ContentItem item = (ContentItem) CollectionUtils.getParcelable(intent);
                if (item != null)
                    owner.showActionDialog(item, holder, card, p);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (owner.pendingDialog != null)
            owner.pendingDialog.dismiss();
    }
}
