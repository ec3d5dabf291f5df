/*
 * Applies the result of loading a user's downloaded cards to UserDownloadCardListActivity. In
 * every outcome it clears the adapter's loading flag and unfreezes the RecyclerView layout. It
 * then either fills the adapter with the returned cards and shows the list, or hides the list and
 * shows the empty view. An empty or missing data list and a failed request both end in the empty
 * view; only the empty-success case also fills in the message with the user's name.
 */
package app.usercard.list;

import android.view.View;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.carddetail.userdownloadcard.UserDownloadCardListActivity;

import app.ui.CollectionUtils;
import app.card.model.Card;

import java.util.List;

public class UserDownloadCardsResponse implements ApiResponse {
    public final UserDownloadCardListActivity activity;


    public UserDownloadCardsResponse(UserDownloadCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
        // The data is cast to a raw List, and toTypedList converts its entries to Card before they
        // reach the adapter.
        List data = (List) result.getData();
        if (CollectionUtils.isNotEmpty(data)) {
            // Clearing loading before the notify call drops the fixed 20 shimmer rows in favour of
            // the real card count.
            activity.adapter.loading = false;
            activity.binding.recyclerView.setLayoutFrozen(false);
            activity.binding.recyclerView.setVisibility(View.VISIBLE);
            activity.binding.emptyView.getRoot().setVisibility(View.GONE);
            List cards = CollectionUtils.toTypedList(data, Card.class);
            UserDownloadCardAdapter adapter = activity.adapter;
            adapter.cards = cards;
            adapter.notifyDataSetChanged();
        } else {
            activity.adapter.loading = false;
            activity.binding.recyclerView.setLayoutFrozen(false);
            // The notify call runs while the list is still visible, so the shimmer rows are
            // removed before the empty view replaces the list.
            activity.adapter.notifyDataSetChanged();
            activity.binding.recyclerView.setVisibility(View.GONE);
            activity.binding.emptyView.getRoot().setVisibility(View.VISIBLE);
            activity.binding.noDataLayout.title.setText(activity.getString(R.string.label_no_cards_found));
            // Each '#' in the message resource is replaced with the user's full name.
            activity.binding.noDataLayout.message.setText(activity.getString(R.string.no_data_sub_title_msg_empty_user_public_card_list).replace("#", activity.user.fullName));
        }
    }

    @Override
    public void onFail(Result result) {
        // Failure resets the same loading and layout state as the empty case, but it sets only the
        // title and leaves the message text as it was.
        activity.adapter.loading = false;
        activity.binding.recyclerView.setLayoutFrozen(false);
        activity.adapter.notifyDataSetChanged();
        activity.binding.recyclerView.setVisibility(View.GONE);
        activity.binding.emptyView.getRoot().setVisibility(View.VISIBLE);
        activity.binding.noDataLayout.title.setText(activity.getString(R.string.label_no_cards_found));
    }
}
