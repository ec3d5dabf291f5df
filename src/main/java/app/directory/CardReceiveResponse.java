/*
 * Handles the reply to the card-receive request from KeyInAccessDialog. A non-empty reply is
 * turned into a Card, saved, and put into an intent that opens ExchangeCardActivity for a result.
 * On failure the progress view is hidden and the server message is shown as a toast.
 */
package app.directory;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.directory.KeyInAccessDialog;
import com.QUASATEC.WeCards.ui.directory.exchangecard.ExchangeCardActivity;

import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import com.google.gson.internal.LinkedTreeMap;

import androidx.fragment.app.FragmentActivity;

@SuppressWarnings("deprecation")
public class CardReceiveResponse implements ApiResponse {
    public final KeyInAccessDialog dialog;

    @Override
    public void onSuccess(Result result) {
        LinkedTreeMap data = (LinkedTreeMap) result.getData();
        // A null or empty data map does nothing, so the progress view is left visible.
        if (data != null && !data.isEmpty()) {
            try {
                Card card = (Card) CollectionUtils.mapToModel(data, new Card(), Card.class);
                if (card != null) {
                    // The card is saved through CardUtils with the type argument "2" before the
                    // exchange screen opens.
                    CardUtils.saveCard(dialog.getActivity(), card, "2");
                    FragmentActivity activity = dialog.getActivity();
                    Intent intent = dialog.createIntent();
                    CollectionUtils.putCard(card, intent);
                    intent.setClass(activity, ExchangeCardActivity.class);
                    // Request code 1001 is started from the dialog, so the result comes back to
                    // the dialog and not to the activity.
                    dialog.startActivityForResult(intent, 1001);
                }
            } catch (Exception e) {
                // Mapping or navigation errors are printed only and are not reported to the user.
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onFail(Result result) {
        dialog.binding.progressView.setVisibility(View.GONE);
        ToastHelper.show(dialog.getActivity(), result.getMessage());
    }

    public CardReceiveResponse(KeyInAccessDialog keyInAccessDialog) {
        super();

        this.dialog = keyInAccessDialog;
    }

}
