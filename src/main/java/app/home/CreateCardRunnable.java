/*
 * Posted by ShortcutIntentRunnable for the create-card shortcut. It opens card creation in the
 * cards fragment and does nothing when that fragment is not available.
 */
package app.home;

import com.QUASATEC.WeCards.ui.home.HomeActivity;

public final class CreateCardRunnable implements Runnable {
    public final HomeActivity activity;

    @Override
    public final void run() {
        HomeActivity activity = this.activity;
        if (activity.getCardsFragment() != null) {
            activity.getCardsFragment().openCreateCard();
        }
    }

    public CreateCardRunnable(HomeActivity activity) {
        this.activity = activity;
    }
}
