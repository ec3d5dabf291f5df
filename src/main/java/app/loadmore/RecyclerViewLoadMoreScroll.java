/*
 * Scroll listener that asks its subclass for the next page when a downward scroll brings the last
 * visible item within visibleThreshold positions of the end of the list. Each onScrolled reads the
 * last visible position from whichever layout manager was passed in and resets paging when the
 * item count shrinks. It then calls onLoadMore once and sets isLoading, which blocks further calls
 * until it is cleared elsewhere. It also hides the keyboard on downward scrolls while trackScroll
 * is on.
 */
package app.loadmore;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.fragment.app.FragmentActivity;

import app.ui.KeyboardVisibilityListener;

public abstract class RecyclerViewLoadMoreScroll extends RecyclerView.OnScrollListener {
    public RecyclerView.LayoutManager layoutManager;
    public int visibleThreshold = 5;
    public int lastVisibleItem, totalItemCount, currentPage = 0;
    public boolean isLoading;
    public int previousTotal = 0;
    public boolean loading = true;
    public boolean trackScroll = true;


    public RecyclerViewLoadMoreScroll(FragmentActivity activity, LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;

    }

    public RecyclerViewLoadMoreScroll(FragmentActivity activity, RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;

    }

    public RecyclerViewLoadMoreScroll(FragmentActivity activity, GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // A grid shows several items per row, so the threshold is counted in items: with 3 spans
        // it becomes 5 * 3 = 15, about five rows.
        this.visibleThreshold = visibleThreshold * layoutManager.getSpanCount();


    }

    public abstract void onLoadMore(int currentPage, int currentItemCount, int maxItem, RecyclerView rv);

    public int previousFirstVisible;

    public int firstVisibleItem;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Upward scrolls and purely horizontal ones (dy of 0) never hide the keyboard or trigger
        // loading.
        if (dy <= 0) {
            return;
        }

        if (trackScroll) KeyboardVisibilityListener.hideKeyboard(recyclerView);


        totalItemCount = layoutManager.getItemCount();
        if (layoutManager instanceof StaggeredGridLayoutManager) {

            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;

            // Each span reports its own last visible position, and the largest is taken as the
            // list's last visible item.
            int[] lastVisibleItemPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);

            int max = 0;
            for (int i = 0; i < lastVisibleItemPositions.length; i++) {
                if (i == 0)
                    max = lastVisibleItemPositions[i];
                else if (lastVisibleItemPositions[i] > max)
                    max = lastVisibleItemPositions[i];
            }
            lastVisibleItem = max;
        } else if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager ms = (GridLayoutManager) layoutManager;
            lastVisibleItem = ms.findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager ms = (LinearLayoutManager) layoutManager;
            lastVisibleItem = ms.findLastVisibleItemPosition();
        }

        // A shrinking count means the data was replaced, so paging restarts at page 0 and the new
        // count becomes the baseline.
        if (totalItemCount < previousTotal) {
            this.currentPage = 0;
            this.previousTotal = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        if (loading && (totalItemCount > previousTotal)) {
            loading = false;
            previousTotal = totalItemCount;
        }


        // Example: 20 items, last visible position 15 and threshold 5 give 20 <= 20, so page 1 is
        // requested with 15 and 20 as the counts.
        if (!isLoading && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
            onLoadMore(++currentPage, lastVisibleItem, totalItemCount, recyclerView);
            isLoading = true;

        }

        // GridLayoutManager also passes this check, because it extends LinearLayoutManager.
        if (layoutManager instanceof LinearLayoutManager) {
            firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            // Check if user has reached top
            if (((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() == 0) {
                Log.d(" :wecards: ", "RecyclerViewLoadMoreScroll: onScrolled: onTop");

            }

            int visibleItemCount = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
        }

        previousFirstVisible = firstVisibleItem;

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
