/*
 * Click listener that passes a click on its view to the user download list screen's onBackPressed,
 * so the click acts like a back press.
 */
package app.ui.carddetail.listeners.userdownload;

import android.view.View;

import com.QUASATEC.WeCards.ui.carddetail.userdownload.UserDownloadListActivity;

public final class UserDownloadBackListener implements View.OnClickListener {

  public final UserDownloadListActivity activity;

  @Override
  public final void onClick(final View view) {
    activity.onBackPressed();
  }

  public UserDownloadBackListener(final UserDownloadListActivity activity) {
    this.activity = activity;
  }
}
