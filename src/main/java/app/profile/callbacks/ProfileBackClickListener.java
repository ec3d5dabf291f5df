/*
 * Click listener on the profile screen that forwards any click to the activity's onBackPressed.
 */
package app.profile.callbacks;

import android.view.View;

import com.QUASATEC.WeCards.ui.profile.ProfileActivity;

public final class ProfileBackClickListener implements View.OnClickListener {
    private final ProfileActivity activity;

    public ProfileBackClickListener(ProfileActivity a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
