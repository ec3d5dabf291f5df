/*
 * Acts on a home-screen shortcut when the activity was launched through
 * ShortcutForwardingActivity. The intent's "action" extra is compared, ignoring case, with the
 * localised labels for scan, contacts, create card and people directory. Each match either
 * switches the pager or posts follow-up work to a Handler; an empty or unknown action does
 * nothing.
 */
package app.home;

import android.content.Intent;
import android.os.Handler;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.QUASATEC.WeCards.ui.intentforward.ShortcutForwardingActivity;

import app.ui.CollectionUtils;
import app.util.AppUtils;

public final class ShortcutIntentRunnable implements Runnable {
    public final HomeActivity activity;

    @Override
    public final void run() {
        HomeActivity activity = this.activity;
        Intent intent = activity.getIntent();
        if (intent != null && CollectionUtils.getIntentActivityName(intent).equalsIgnoreCase(ShortcutForwardingActivity.class.getSimpleName())) {
            String action = CollectionUtils.getIntentString(intent, "action", "");
            if (AppUtils.isValidString(action)) {
                Handler handler;
                Runnable runnable;
                if (action.equalsIgnoreCase(activity.getString(R.string.label_scan))) {
                    // new Handler() uses the calling thread's Looper, so the posted work runs
                    // after the current message on that thread has been handled.
                    handler = new Handler();
                    runnable = () -> activity.openScanner();
                } else {
                    if (action.equalsIgnoreCase(activity.getString(R.string.label_contacts))) {
                        // Contacts needs only page 1, shown without animation, so it returns
                        // before anything is posted.
                        activity.binding.viewPager.setCurrentItem(1, false);
                        return;
                    }
                    if (action.equalsIgnoreCase(activity.getString(R.string.label_create_card))) {
                        handler = new Handler();
                        runnable = new CreateCardRunnable(activity);
                    } else {
                        if (!action.equalsIgnoreCase(activity.getString(R.string.label_people_directory))) {
                            return;
                        }
                        // The page is switched first, so that PeopleDirectoryRunnable runs against
                        // page 1.
                        activity.binding.viewPager.setCurrentItem(1, false);
                        handler = new Handler();
                        runnable = new PeopleDirectoryRunnable(activity);
                    }
                }
                handler.post(runnable);
            }
        }
    }

    public ShortcutIntentRunnable(HomeActivity activity) {
        this.activity = activity;
    }
}
