/*
 * Runs paged guest-list requests and keeps the paging state: the next page number, whether more
 * pages remain, and which API path the last fetch named. prepareParams writes the current page
 * into the request, and fetchList adds the user's credentials and sends it. GuestListResponse
 * reads api to decide how to parse the reply, and advances page, often through appendResults.
 * Results go to the MultiSelectListener together with an intent that carries the api path.
 */
package app.event.attendees;

import android.app.Activity;
import android.content.Intent;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import app.callbacks.MultiSelectListener;
import app.card.model.Attendee;
import app.rest.RestClient;
import com.google.gson.JsonObject;
import app.util.AppUtils;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;

import java.util.List;

public class GuestListLoader {
    public boolean hasMore = true;
    public int page = 1;
    public String api = "";
    public Activity activity;
    public MultiSelectListener adapter;
    public ApiResponse callback;

    public GuestListLoader(Activity activity, MultiSelectListener adapter) {
        this.activity = activity;
        this.adapter = adapter;
        this.callback = new GuestListResponse(this);
    }

    public void fetchList(JsonObject params, String api) {
        this.api = api;
        // Without a connection only a toast is shown; no request is sent and the paging state is
        // untouched.
        if (AppUtils.isInternetConnected(activity)) {
            params.addProperty("user_id", CollectionUtils.getUserId(activity));
            params.addProperty("login_token", CollectionUtils.getLoginToken(activity));
            // The request always goes through callEventCoHostList; the api argument only steers
            // how the response is handled.
            new RestClient().callApi(activity, callback,
                    RestClient.getApiInterface().callEventCoHostList(params), false);
        } else {
            ToastHelper.showErrorToast(activity, activity.getString(R.string.error_no_internet));
        }
    }

    public final void prepareParams(JsonObject params) {
        // page only advances when a response arrives, so preparing again before that repeats the
        // same page number.
        params.addProperty("page_number", String.valueOf(page));
        CollectionUtils.addCommonParams(activity, params);
    }

    public final Intent buildResultIntent() {
        return new Intent().putExtra("api", api);
    }

    public static void appendResults(GuestListLoader loader, List<Attendee> attendees) {
        if (attendees != null) {
            if (attendees.size() > 0) {
                // 20 counts as a full page: a page of 13 ends paging, while a page of exactly 20
                // keeps hasMore true.
                if (attendees.size() != 20) {
                    loader.hasMore = false;
                }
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
        // Incremented even when the result is null or empty.
        loader.page++;
    }
}
