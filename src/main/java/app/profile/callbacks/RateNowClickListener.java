/*
 * Positive-button listener of the rate dialog. It opens the store web page for the package name
 * given below, using the profile activity as context.
 */
package app.profile.callbacks;

import android.content.DialogInterface;

import com.QUASATEC.WeCards.ui.profile.ProfileActivity;

import app.util.AppUtils;

public class RateNowClickListener implements DialogInterface.OnClickListener {
    private final ProfileActivity activity;

    public RateNowClickListener(ProfileActivity a) {
        activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUtils.openPlayStoreWeb(activity, "com.QUASATEC.WeCards");
    }
}
