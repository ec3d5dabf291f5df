/*
 * Asks for the next page of the fragment's request list while it scrolls, as long as the last
 * request page received was full.
 */
package app.org.employee.list;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.RecyclerViewLoadMoreScroll;

public class SecondaryScrollListener extends RecyclerViewLoadMoreScroll {
    public final EmployeesFragment fragment;

    public SecondaryScrollListener(EmployeesFragment fragment, FragmentActivity activity, LinearLayoutManager layoutManager) {
        super(activity, layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int currentPage, int totalItemsCount, int maxPageLimit, RecyclerView paginatedView) {
        // The page comes from the request loader's own page number, not from currentPage, and the
        // load goes through the fragment's static loadRequestPage helper.
        if (fragment.requestLoaded) EmployeesFragment.loadRequestPage(fragment, fragment.requestLoader.pageNumber);
    }
}
