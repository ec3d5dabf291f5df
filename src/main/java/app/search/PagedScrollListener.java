/*
 * Scroll listener for PagedListFragment. When the base class asks for more items, it makes the
 * owning fragment request the controller's current page, or page 1 with no controller. It does so
 * only while the last delivered page had results.
 */
package app.search;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequest;
import app.loadmore.RecyclerViewLoadMoreScroll;

import androidx.fragment.app.FragmentActivity;

public class PagedScrollListener extends RecyclerViewLoadMoreScroll {

    public final PagedListFragment owner;

    public PagedScrollListener(PagedListFragment owner,
                               FragmentActivity activity,
                               RecyclerView.LayoutManager layoutManager) {

        super(activity, layoutManager);
        this.owner = owner;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, int lastVisibleItemPosition, RecyclerView view) {
        // The page argument from the base class is ignored; the controller's pageNumber decides
        // what is fetched.
        if (owner.hasResults) {

            Context context = owner.getContext();

            ApiRequest controller = owner.controller;

            final int PAGE_NO = controller != null ? controller.pageNumber : 1;

            owner.loadPage(PAGE_NO, owner.initialQuery, false);
        }
    }
}
