/*
 * Negative-button listener of the rate dialog. It only cancels the dialog, whichever button index
 * arrives.
 */
package app.profile.callbacks;

import android.content.DialogInterface;

import com.QUASATEC.WeCards.ui.profile.ProfileActivity;

public class RateLaterClickListener implements DialogInterface.OnClickListener {
    public RateLaterClickListener(ProfileActivity a) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
