/*
 * Handles the reply to the share-by-QR-code request sent from ContactListFragment. A failure shows
 * the server message as an error toast. A non-empty success payload is converted to a Card, saved
 * through StringUtils.saveCard, and then the contact list reloads from page 1.
 */
package app.contacts.invite;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.card.actions2.StringUtils;
import app.card.model.Card;
import app.common.AnalyticsLogger;
import app.ui.ToastHelper;
import com.google.gson.internal.LinkedTreeMap;

public class ContactListResponseHandler implements ApiResponse {

    public final ContactListFragment fragment;

    public ContactListResponseHandler(ContactListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(Result result) {
        ToastHelper.showErrorToast(fragment.getActivity(), result.getMessage());
    }

    @Override
    public void onSuccess(Result result) {
        ContactListFragment fragment = this.fragment;
        // A null or empty data map ends the method with nothing saved or reloaded.
        final LinkedTreeMap response = (LinkedTreeMap) result.getData();

        if (response != null && response.size() > 0) {
            // Convert result data to Card object.
            Card card = (Card) AnalyticsLogger.convert(response, Card.class);

            if (card != null) {
                StringUtils.saveCard(fragment.getActivity(), card, "2");

                // The card is saved before this check, so it is stored even when the fragment has
                // lost its activity and the reload is skipped.
                if (fragment.getActivity() != null) {
                    // Once the card is saved, reload the list from page 1.
                    fragment.loadPage(
                            1,
                            "api/?r=v2_0_10/contactuser/list",
                            false);
                }
            }
        }
    }
}
