/*
 * Item action handler that opens the QR scanner only when the intent carries an action extra equal
 * to open_scan, ignoring case; a null intent or any other action is ignored.
 */
package app.ui.logentry;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemActionListener;

import com.QUASATEC.WeCards.ui.logentry.LogEntryDetailsActivity;

public final class OpenScanIntentListener implements ItemActionListener {

  public final LogEntryDetailsActivity activity;

  public OpenScanIntentListener(LogEntryDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemAction(View view, int action, Intent intent, Object[] args) {
    if (intent != null && intent.hasExtra("action") && intent.getStringExtra("action").equalsIgnoreCase("open_scan")) {
      activity.startQrScanner();
    }
  }
}
