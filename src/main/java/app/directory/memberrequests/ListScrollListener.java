/*
 * Adapts RecyclerViewLoadMoreScroll to a list with the given activity and layout manager; the
 * fragment argument isn't stored and onLoadMore has no body.
 */
package app.directory.memberrequests;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.RecyclerViewLoadMoreScroll;

public class ListScrollListener extends RecyclerViewLoadMoreScroll {
    public ListScrollListener(MemberRequestFragment fragment, FragmentActivity activity, LinearLayoutManager layoutManager) {
        super(activity, layoutManager);
    }

    @Override
    public void onLoadMore(int current_page, int diff, int offset, RecyclerView recyclerView) {

    }
}
