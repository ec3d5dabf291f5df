/*
 * After the server removes an entry pass, deletes the matching local card row, broadcasts a
 * refresh of the card database, then updates the entry pass screen. If that screen was opened from
 * event details, it returns the removed card as an OK result and finishes. Otherwise it drops the
 * card from the pager list and selects a neighbour, or leaves the screen when no cards remain.
 */
package app.ui.entrypass;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.events.eventdetails.EventDetailsActivity;
import com.QUASATEC.WeCards.ui.events.evententrypass.EventEntryPassDetailsActivity;
import app.data.dao.CardDao;
import app.data.dao.DatabaseHolder;
import app.common.AnalyticsLogger;
import app.ui.CollectionUtils;

public class RemoveEntryPassCallback implements ApiResponse {
    public final EventEntryPassDetailsActivity activity;

    public RemoveEntryPassCallback(EventEntryPassDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
        CardDao cardDao = DatabaseHolder.getDatabase(activity).getCardDao();
        cardDao.deleteByCardKey(activity.currentCard.eventId);

        AnalyticsLogger.sendLocalBroadcast("broadcast_refresh_my_card_database",
                LocalBroadcastManager.getInstance(activity));

        if (activity.sourceScreen.equalsIgnoreCase(EventDetailsActivity.class.getSimpleName())) {
            Intent intent = new Intent(activity, EventDetailsActivity.class);
            intent.putExtra("source_screen", EventEntryPassDetailsActivity.class.getSimpleName());
            intent.putExtra("parcel", activity.currentCard);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            // index is one before the removed card; after removal, index + 1 holds the card that
            // followed it. Removing C from [A, B, C] gives index 1; index 2 is then out of range,
            // so B at 1 is chosen. Removing A gives index -1, and B now sits at 0.
            int index = activity.cards.indexOf(activity.currentCard) - 1;
            activity.cards.remove(activity.currentCard);
            if (CollectionUtils.isNotEmpty(activity.cards)) {
                if (CollectionUtils.isValidIndex(activity.cards, index + 1)) {
                    activity.position = index + 1;
                    activity.currentCard = activity.cards.get(activity.position);
                } else if (CollectionUtils.isValidIndex(activity.cards, index)) {
                    activity.position = index;
                    activity.currentCard = activity.cards.get(activity.position);
                }
                // The pager is rebuilt from the shortened list and the newly chosen position.
                activity.setupPager();
            } else {
                activity.onBackPressed();
            }
        }
    }

    @Override
    public void onFail(Result result) {
    }
}
