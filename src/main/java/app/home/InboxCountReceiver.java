/*
 * Broadcast receiver that updates the home screen's inbox when a notification broadcast arrives.
 * If pager page 3 is showing, it reloads the inbox list; otherwise it raises the inbox badge by
 * one.
 */
package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.home.HomeActivity;

import app.notification.inbox.InboxFragment;

public class InboxCountReceiver extends BroadcastReceiver {
    public final HomeActivity activity;

    public InboxCountReceiver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The reload happens only when both the inbox fragment and its list fragment exist;
        // otherwise the broadcast is dropped.
        if (this.activity.binding.viewPager.getCurrentItem() == 3) {
            if (HomeActivity.getInboxFragment(this.activity) != null) {
                InboxFragment inboxFragment = HomeActivity.getInboxFragment(this.activity);
                if (inboxFragment.getListFragment() != null) {
                    inboxFragment.getListFragment().loadNotifications(true);
                }
            }
        } else if (this.activity.binding.bottomNavigation.getBadge(R.id.action_inbox) != null) {
            // For example, a badge showing 4 becomes "5"; with no badge yet, the count starts at
            // "1".
            int count = this.activity.binding.bottomNavigation.getBadge(R.id.action_inbox).getNumber() + 1;
            this.activity.updateInboxBadge(String.valueOf(count));
        } else {
            this.activity.updateInboxBadge(String.valueOf(1));
        }
    }
}
