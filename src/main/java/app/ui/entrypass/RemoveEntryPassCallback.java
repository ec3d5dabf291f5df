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
import com.support.view.helpers.AnalyticsLogger;
import app.ui.CollectionUtils;

/**
 * Handles the remove-pass result. It deletes the local copy, then either returns to the event
 * screen or moves the pager to a neighbouring pass.
 */
public class RemoveEntryPassCallback implements ApiResponse {
    public final EventEntryPassDetailsActivity activity;

    public RemoveEntryPassCallback(EventEntryPassDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
        CardDao cardDao = DatabaseHolder.getDatabase(activity).cardDao();
        // The row is deleted before the refresh broadcast, so listeners reload without this pass.
        cardDao.deleteByCardKey(activity.currentPass.eventId);

        AnalyticsLogger.sendLocalBroadcast("broadcast_refresh_my_card_database",
                LocalBroadcastManager.getInstance(activity));

        // Opened from EventDetailsActivity: the removed pass is handed back as the result and the
        // screen closes.
        if (activity.sourceScreen.equalsIgnoreCase(EventDetailsActivity.class.getSimpleName())) {
            Intent intent = new Intent(activity, EventDetailsActivity.class);
            intent.putExtra("source_screen", EventEntryPassDetailsActivity.class.getSimpleName());
            intent.putExtra("parcel", activity.currentPass);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            // index is one before the removed pass. After removal, index + 1 is the pass that
            // followed it; otherwise index is the one before. E.g. [A, B, C] removing C: index 1,
            // 2 is invalid, so B is shown.
            int index = activity.passes.indexOf(activity.currentPass) - 1;
            activity.passes.remove(activity.currentPass);
            if (CollectionUtils.isNotEmpty(activity.passes)) {
                if (CollectionUtils.isValidIndex(activity.passes, index + 1)) {
                    activity.position = index + 1;
                    activity.currentPass = activity.passes.get(activity.position);
                } else if (CollectionUtils.isValidIndex(activity.passes, index)) {
                    activity.position = index;
                    activity.currentPass = activity.passes.get(activity.position);
                }
                activity.setupPager();
            } else {
                // The last pass was removed, so the screen is left.
                activity.onBackPressed();
            }
        }
    }

    /**
     * Failures do nothing; the pass stays shown.
     */
    @Override
    public void onFail(Result result) {
    }
}
