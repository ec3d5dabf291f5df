/*
 * Dialog button handler that only cancels the dialog it belongs to, whatever button triggered it.
 */
package app.ui.logentry;

import android.content.DialogInterface;

import com.QUASATEC.WeCards.ui.logentry.LogEntryDetailsActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {

  public CancelDialogListener(LogEntryDetailsActivity activity) {
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int actionId) {
    dialogInterface.cancel();
  }
}
