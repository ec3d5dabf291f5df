/*
 * Fetches the next page of event media when the grid scrolls near its end. It does so only when
 * the host was opened from the event details screen and its paging state still has more pages. It
 * appends a null loading row, empties the list on page 1, and posts the event id, page number and
 * common params to the media list endpoint with the paging state's handler. Without a network it
 * removes the loading row and shows a toast.
 */
package app.event.ui;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.events.EventMediaListActivity;
import com.QUASATEC.WeCards.ui.events.eventdetails.EventDetailsActivity;

import app.loadmore.RecyclerViewLoadMoreScroll;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.util.AppUtils;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.JsonObject;

/**
 * Load more listener for the event media grid
 */
public class MediaScrollListener extends RecyclerViewLoadMoreScroll {
    public final EventMediaListActivity activity;

    public MediaScrollListener(EventMediaListActivity activity,
                               FragmentActivity rootActivity, GridLayoutManager layoutManager) {
        super(rootActivity, layoutManager);

        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, int firstVisibleItem, RecyclerView recyclerView) {
        // Internal method for handling load more from list view
        if (!activity.sourceScreen.equalsIgnoreCase(EventDetailsActivity.class.getSimpleName())
                || !activity.pagingState.hasMore) {
            return;
        }
        MediaGridAdapter adapter = activity.mediaAdapter;
        // The null entry is the loading row, which MediaGridAdapter leaves unbound and
        // removeLoadingItem takes off the end.
        adapter.items.add(null);
        adapter.notifyItemInserted(adapter.items.size() - 1);

        if (activity.sourceScreen.equalsIgnoreCase(EventDetailsActivity.class.getSimpleName())) {
            if (activity.pagingState.page == 1) {
                activity.mediaAdapter.items.clear();
            }
            JsonObject params = new JsonObject();
            params.addProperty("event_id", activity.eventInfo.eventId);
            MediaListRequest state = activity.pagingState;
            // The endpoint path is written to the shared paging state before each request.
            state.apiPath = "api/?r=v2_0_10/media/list";
            if (state.hasMore) {
                if (AppUtils.isNetworkAvailable(state.activity)) {
                    params.addProperty("page_number", String.valueOf(state.page));
                    CollectionUtils.addCommonParams(state.activity, params);
                    new RestClient().callApi(state.activity, state.responseHandler,
                            RestClient.getApiInterface().callMediaList(params), false);
                } else {
                    // Drops the loading row added above, so no empty row stays in the grid after
                    // the attempt.
                    adapter.removeLoadingItem();
                    Activity host = state.activity;
                    ToastHelper.show(host, host.getString(R.string.error_no_internet));
                }
            }
        }
    }
}
