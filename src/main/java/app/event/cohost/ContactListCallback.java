package app.event.cohost;

import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.card.model.Attendee;
import app.ui.CollectionUtils;

import java.util.List;

/**
 * Handles contact list pages. Responses for any other api name, and those to a callback that a
 * later first page replaced, are ignored.
 */
public class ContactListCallback implements ApiResponse {
    public final ContactSearchState state;

    public ContactListCallback(ContactSearchState states) {
        state = states;
    }

    @Override
    public void onSuccess(Result result) {
        if(state.callback == this && state.apiName.equalsIgnoreCase("api/?r=v2_0_10/contactuser/list")) {
            List data = (List) result.getData();
            if (data != null) {
                if (data.size() > 0) {
                    // a page shorter than 20 items is the last one
                    if (data.size() != 20) {
                        state.hasMore = false;
                    }
                    List list = CollectionUtils.toTypedList(data, Attendee.class);
                    state.listener.onListsSelected(list, null, null, state.pageNumber,
                            new Intent().putExtra("api", state.apiName));
                } else {
                    state.listener.onDismiss();
                }
            }
            // Advances after every response for this api, even one with no data. onListsSelected
            // and onDismiss therefore still see the page just loaded.
            state.pageNumber++;
        }
    }

    /**
     * On failure the page number stays the same, so the next load asks for the same page again.
     */
    @Override
    public void onFail(Result result) {
        if(state.callback == this && state.apiName.equalsIgnoreCase("api/?r=v2_0_10/contactuser/list")) {
            state.listener.onDismiss();
        }
    }
}
