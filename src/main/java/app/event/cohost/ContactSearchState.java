/*
 * Paging state for one contact search, shared by the dialog, its scroll and query listeners and
 * ContactListCallback, which ignores any reply whose callback is no longer the one stored here.
 */
package app.event.cohost;

import android.app.Activity;

import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.callbacks.MultiSelectListener;

public class ContactSearchState {
    public boolean hasMore = true;
    public int pageNumber = 1;
    public String apiName = "";
    public Activity activity;
    public MultiSelectListener listener;
    public ApiResponse callback;

    public ContactSearchState(Activity activity, MultiSelectListener listener) {
        this.activity = activity;
        this.listener = listener;
        callback = new ContactListCallback(this);
    }
}
