/*
 * Click handler that behaves like the system back button by calling onBackPressed on the log entry
 * details screen.
 */
package app.ui.logentry;

import android.view.View;

import com.QUASATEC.WeCards.ui.logentry.LogEntryDetailsActivity;

public final class BackClickListener implements View.OnClickListener {

  public final LogEntryDetailsActivity activity;

  public BackClickListener(LogEntryDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.onBackPressed();
  }
}
