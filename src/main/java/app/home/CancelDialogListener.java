/*
 * Dialog button handler that only cancels the dialog; the activity passed to the constructor is
 * not kept.
 */
package app.home;

import android.content.DialogInterface;

import com.QUASATEC.WeCards.ui.home.HomeActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(HomeActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
