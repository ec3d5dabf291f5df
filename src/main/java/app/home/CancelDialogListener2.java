/*
 * Dialog button handler that just cancels its dialog; the constructor ignores the activity it is
 * given.
 */
package app.home;

import android.content.DialogInterface;

import com.QUASATEC.WeCards.ui.home.HomeActivity;

public class CancelDialogListener2 implements DialogInterface.OnClickListener {
    public CancelDialogListener2(HomeActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
