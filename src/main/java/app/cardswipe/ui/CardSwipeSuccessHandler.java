/*
 * API callback that, after a successful request, removes the activity's current card through
 * CardSwipeActivity.removeCard; a failure leaves the card in place.
 */
package app.cardswipe.ui;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.cardswipe.CardSwipeActivity;

public class CardSwipeSuccessHandler implements ApiResponse {

    public final CardSwipeActivity activity;

    public CardSwipeSuccessHandler(CardSwipeActivity activity) { this.activity = activity; }

    @Override
    public final void onSuccess(Result result) {
        // activity.card is read when the response arrives, so the card removed is whichever one is
        // current at that moment.
        CardSwipeActivity.removeCard(activity, activity.card);
    }

    @Override
    public final void onFail(Result result) {

    }
}
