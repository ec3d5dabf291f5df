/*
 * Holds paging state for a people list: the next page number (starting at 1), whether more pages
 * remain, the endpoint name and the view to notify. Its own callback updates these as pages
 * arrive.
 */
package app.directory.peopleworkinghere;

import android.app.Activity;

import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.callbacks.MultiSelectListener;

public class PeopleListLoader {

    public boolean hasMore = true;

    public Activity activity;
    public int page = 1;
    public MultiSelectListener view;
    public ApiResponse callback;
    public String apiName = "";

    public PeopleListLoader(Activity activity, MultiSelectListener view) {
        this.activity = activity;
        this.view = view;
        callback = new PeopleListResponseCallback(this);

    }

}
