/*
 * Dialog button listener that cancels its dialog, whatever button index it receives.
 */
package app.profile.callbacks;

import android.content.DialogInterface;

import com.QUASATEC.WeCards.ui.profile.ProfileActivity;

public class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public CancelDialogClickListener(ProfileActivity a) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
