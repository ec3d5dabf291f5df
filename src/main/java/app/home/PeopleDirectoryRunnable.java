/*
 * Posted by ShortcutIntentRunnable after it switches to page 1. It opens the people directory in
 * the directory fragment and does nothing when that fragment is not available.
 */
package app.home;

import com.QUASATEC.WeCards.ui.home.HomeActivity;

public final class PeopleDirectoryRunnable implements Runnable {
    public final HomeActivity activity;

    @Override
    public final void run() {
        HomeActivity activity = this.activity;
        if (activity.getDirectoryFragment() != null) {
            activity.getDirectoryFragment().openPeopleDirectory();
        }
    }

    public PeopleDirectoryRunnable(HomeActivity activity) {
        this.activity = activity;
    }
}
