/*
 * Routes item actions from the see-all card list. A tap on one of three share views opens a share
 * sheet if the intent is valid. Any other action selects the item in the activity.
 */
package app.card.actions;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.cardstab.SeeAllCardListActivity;

import app.callbacks2.ItemActionListener;
import app.card.actions2.CardUtils;
import app.ui.CollectionUtils;

/**
 * ShareItemListener - ItemActionListener for share actions in SeeAllCardList
 */
public final class ShareItemListener implements ItemActionListener {

    public final SeeAllCardListActivity activity;

    public ShareItemListener(SeeAllCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAction(View view, int position, Intent intent, Object[] args) {
        // A null view is treated as a non-share action and goes to onItemSelected.
        if (view != null && (view.getId() == R.id.layout_share || view.getId() == R.id.ccv_share
                || view.getId() == R.id.iv_share)) {
            // A share tap with an invalid intent does nothing.
            if (CollectionUtils.isValidIntent(intent)) {
                // The sheet's own callbacks are discarded by NoOpSharedActionListener.
                CardUtils.showShareSheet(activity.getSupportFragmentManager(), intent, new NoOpSharedActionListener(activity));
            }
        } else {
            activity.onItemSelected(position, intent);
        }
    }
}
