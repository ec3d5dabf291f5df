/*
 * Confirms the card chosen in the choose-card dialog. If the dialog was opened from any screen
 * except organization details or home, it sends a join request for the dialog's event and selected
 * card through the dialog's presenter, or shows a no-internet toast when offline. From those two
 * screens it instead hands the selected card to the selection listener and closes the dialog.
 */
package app.events.eventdetails;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;
import com.QUASATEC.WeCards.ui.events.eventdetails.ChooseCardDialog;
import com.QUASATEC.WeCards.ui.home.HomeActivity;

import app.card.model.Card;
import app.card.model.Event;
import app.event.ui.EventActionPresenter;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.util.AppUtils;
import com.google.gson.JsonObject;

public final class JoinEventClickListener implements View.OnClickListener {
  public final ChooseCardDialog dialog;

  @Override
  public final void onClick(View v) {
    ChooseCardDialog dialog = this.dialog;
    // sourceScreen is compared, ignoring case, with the simple class names of the two screens, and
    // this line throws if sourceScreen is null.
    boolean eventDetailsCall = (dialog.sourceScreen.equalsIgnoreCase(
        OrganizationDetailsActivity.class.getSimpleName()) || dialog.sourceScreen.equalsIgnoreCase(
            HomeActivity.class.getSimpleName()));
    if (!eventDetailsCall) {
      Card card = dialog.selectedCard;
      // Without both a selected card and an event, the tap does nothing and the dialog stays open.
      if (card == null) {
        return;
      }
      Event event = dialog.event;
      if (event == null) {
        return;
      }
      JsonObject params = new JsonObject();
      params.addProperty("event_id", event.eventId);
      params.addProperty("card_id", card.cardId);
      EventActionPresenter presenter = dialog.apiHelper;
      String s = "api/?r=v2_0_10/event/join";
      presenter.apiTag = s;
      // Common parameters are added and the request is sent only when a connection is available;
      // otherwise only the error toast appears and the dialog stays open.
      if (AppUtils.isInternetConnected(presenter.activity)) {
        CollectionUtils.addCommonParams(presenter.activity, params);
        new RestClient().callApi(presenter.activity, presenter.responseHandler, RestClient.getApiInterface().callEventJoin(params), false);
      } else {
        Activity activity = presenter.activity;
        ToastHelper.showErrorToast(activity, activity.getString(R.string.error_no_internet));
      }
    } else if (dialog.selectionListener != null) {
      Intent intent = dialog.createResultIntent();
      dialog.selectionListener.onViewAction(null, 0, dialog.selectedCard, intent, null);
      dialog.dismissDialog();
    }
  }

  public JoinEventClickListener(ChooseCardDialog dialog) {
    this.dialog = dialog;
  }
}
