/*
 * Click handler that starts the QR scanner only while the subtitle reads the check-out-now label,
 * compared ignoring case; any other subtitle makes the click do nothing.
 */
package app.ui.logentry;

import android.view.View;

import app.util.AppUtils;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.logentry.LogEntryDetailsActivity;

public final class CheckOutClickListener implements View.OnClickListener {

  public final LogEntryDetailsActivity activity;

  public CheckOutClickListener(LogEntryDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    LogEntryDetailsActivity activity = this.activity;
    if (AppUtils.getText(activity.binding.subtitleView).equalsIgnoreCase(activity.getString(R.string.label_check_out_now))) {
      activity.startQrScanner();
    }
  }
}
