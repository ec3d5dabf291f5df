/*
 * Handles a successful guest-list reply by branching on the API path the loader last fetched,
 * compared without regard to case. Joined-card, invited and interested replies follow the same
 * paging rule: full pages of 20 keep hasMore, shorter ones end it, and the page advances
 * afterwards. Co-host replies are delivered without touching hasMore or page. An empty list calls
 * onDismiss instead of delivering anything, and a path matching no branch is ignored.
 */
package app.event.attendees;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import app.card.model.Attendee;
import app.card.model.Card;
import app.ui.CollectionUtils;

import java.util.List;

public class GuestListResponse implements ApiResponse {
    public final GuestListLoader loader;

    public GuestListResponse(GuestListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(Result result) {
        if (loader.api.equalsIgnoreCase("api/?r=v2_0_10/event/joinedcardlist")) {
            List<Card> cards = (List<Card>) result.getData();
            if (cards != null) {
                if (cards.size() > 0) {
                    // Same rule as appendResults, written out here for Card items instead of
                    // Attendee.
                    if (cards.size() != 20) {
                        loader.hasMore = false;
                    }
                    loader.adapter.onListsSelected(
                            CollectionUtils.castListTo(cards, Card.class),
                            null,
                            null,
                            loader.page,
                            loader.buildResultIntent()
                    );
                } else {
                    loader.adapter.onDismiss();
                }
            }
            loader.page++;
        } else if (loader.api.equalsIgnoreCase("api/?r=v2_0_10/event/interesteduserlist")
                || loader.api.equalsIgnoreCase("api/?r=v2_0_10/event/inviteduserlist")) {
            GuestListLoader.appendResults(loader, (List<Attendee>) result.getData());
        } else if (loader.api.equalsIgnoreCase("api/?r=v2_0_10/event/cohostlist")) {
            // Neither hasMore nor page changes in this branch, so repeated co-host fetches ask for
            // the same page number.
            List<Attendee> attendees = (List<Attendee>) result.getData();
            if (attendees != null) {
                if (attendees.size() > 0) {
                    loader.adapter.onListsSelected(
                            CollectionUtils.castListTo(attendees, Attendee.class),
                            null,
                            null,
                            loader.page,
                            loader.buildResultIntent()
                    );
                } else {
                    loader.adapter.onDismiss();
                }
            }
        }
    }

    /**
     * A failure changes neither page nor hasMore, and no listener call is made.
     */
    @Override
    public void onFail(Result result) {
    }
}
