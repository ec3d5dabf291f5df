/*
 * Fetches the next page of people when the scroll helper reports the end of the list, but only
 * while the activity's pagination helper says more pages exist. It first removes the adapter's
 * trailing row and then asks the activity to load people.
 */
package app.directory.peopleworkinghere;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.peopleworkinghere.PeopleWorkingHereListActivity;

import app.loadmore.RecyclerViewLoadMoreScroll;

public class PeopleListScrollListener extends RecyclerViewLoadMoreScroll {


    public final PeopleWorkingHereListActivity activity;

    public PeopleListScrollListener(PeopleWorkingHereListActivity activity, FragmentActivity fragmentActivity, LinearLayoutManager layoutManager) {
        super(fragmentActivity, layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, final int direction, RecyclerView view) {
        if (activity.paginationHelper.hasMore) {
            activity.peopleAdapter.removeLoadingItem();
            activity.loadPeople();
        }
    }

}
