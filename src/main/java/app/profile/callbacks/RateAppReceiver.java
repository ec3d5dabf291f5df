/*
 * Broadcast receiver that shows a rate-the-app dialog on the profile activity for every intent it
 * receives, without reading the intent. The positive button opens the store page through
 * RateNowClickListener. The negative button cancels the dialog through RateLaterClickListener.
 */
package app.profile.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.profile.ProfileActivity;
import androidx.appcompat.app.AlertDialog;

public class RateAppReceiver extends BroadcastReceiver {
    private final ProfileActivity activity;

    public RateAppReceiver(ProfileActivity a) {
        activity = a;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The dialog is built from the held activity rather than the receiver's context, because a
        // dialog needs an activity window.
        AlertDialog.Builder myAlertBuilder = new AlertDialog.Builder(activity);
        myAlertBuilder.setTitle(activity.getString(R.string.label_rate_our_app));
        myAlertBuilder.setMessage(activity.getString(R.string.label_msg_rate_this_app));
        myAlertBuilder.setPositiveButton(activity.getString(R.string.label_rate_now_cap), new RateNowClickListener(activity));
        myAlertBuilder.setNegativeButton(activity.getString(R.string.label_no_thanks_cap), new RateLaterClickListener(activity));
        // The dialog is not cancelable, so it closes only through one of its two buttons.
        myAlertBuilder.setCancelable(false);
        myAlertBuilder.create().show();
    }
}
