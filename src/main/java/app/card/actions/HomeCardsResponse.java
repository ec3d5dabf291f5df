/*
 * Handles an API response for the cards fragment. It puts the returned notification count on the
 * home activity's inbox badge, and starts a server fetch of the user's cards when the
 * card_download flag is set.
 */
package app.card.actions;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.home.HomeActivity;

import app.util.AppUtils;
import com.google.gson.internal.LinkedTreeMap;

public class HomeCardsResponse implements ApiResponse {
   public final CardsFragment owner;

   public HomeCardsResponse(CardsFragment owner) {
      this.owner = owner;
   }

   @Override
   public void onFail(Result result) {
      this.owner.getContext();
      result.getMessage();
   }

   @Override
   public void onSuccess(Result result) {
      CardsFragment fragment = this.owner;
      LinkedTreeMap data = (LinkedTreeMap) result.getData();
      // A null or empty data map leaves both the badge and the card list untouched, and missing
      // keys default to an empty string.
      if (data != null && data.size() > 0) {
         String cardDownload = AppUtils.getConfigValue(data, "card_download", "");
         String notificationCount = AppUtils.getConfigValue(data, "notification_count", "");
         // The badge is updated only when the fragment is attached to a HomeActivity.
         if (fragment.getActivity() != null && fragment.getActivity() instanceof HomeActivity) {
            ((HomeActivity) fragment.getActivity()).updateInboxBadge(notificationCount);
         }

         // Only the value "1" starts the fetch; "0" or a missing key leaves the cards as they are.
         if (cardDownload.equalsIgnoreCase("1")) {
            fragment.fetchMyCardsFromServer();
         }
      }
   }
}
