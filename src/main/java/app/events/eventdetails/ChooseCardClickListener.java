/*
 * Click handler that closes the card-choice dialog it was built with by calling the dialog's
 * dismissDialog.
 */
package app.events.eventdetails;

import android.view.View;

import com.QUASATEC.WeCards.ui.events.eventdetails.ChooseCardDialog;

public final class ChooseCardClickListener implements View.OnClickListener {
  public final ChooseCardDialog dialog;

  @Override
  public final void onClick(View v) {
    this.dialog.dismissDialog();
  }

  public ChooseCardClickListener(ChooseCardDialog dialog) {
    this.dialog = dialog;
  }
}
