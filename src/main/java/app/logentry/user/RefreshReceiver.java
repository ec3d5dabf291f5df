/*
 * On any broadcast it receives, resets the loader to page 1 with hasMore set to true and asks the
 * activity to load logs again, so loading restarts from the first page. The reset must happen
 * before loadLogs so the request uses the new page.
 */
package app.logentry.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.QUASATEC.WeCards.ui.logentry.user.UserLogEntryActivity;

public class RefreshReceiver extends BroadcastReceiver {
    public final UserLogEntryActivity activity;

    public RefreshReceiver(UserLogEntryActivity userLogEntryActivity) {
        this.activity = userLogEntryActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        UserLogEntryActivity userLogEntryActivity = this.activity;
        LogEntryLoader logEntryLoader = userLogEntryActivity.presenter;
        logEntryLoader.page = 1;
        logEntryLoader.hasMore = true;
        userLogEntryActivity.loadLogs();
    }
}
