/*
 * Loads further pages of the fragment's invited list while it scrolls, but only while the last
 * page received was full.
 */
package app.org.employee.list;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.RecyclerViewLoadMoreScroll;

public class PrimaryScrollListener extends RecyclerViewLoadMoreScroll {
    public final EmployeesFragment fragment;

    public PrimaryScrollListener(EmployeesFragment fragment, FragmentActivity activity, LinearLayoutManager layoutManager) {
        super(activity, layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int currentPage, int totalItemsCount, int maxPageLimit, RecyclerView paginatedView) {
        // The page requested is the invited loader's own page number, which moves on after each
        // success; the currentPage argument is not used.
        if (fragment.invitedLoaded) fragment.loadInvitedPage(fragment.invitedLoader.pageNumber);
    }
}
