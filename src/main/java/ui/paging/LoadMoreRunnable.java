/*
 * Runnable that captures an adapter, a position flag and a mode when built and applies them when
 * run. It puts a null placeholder at index 0 when atTop is true, otherwise at the end, and
 * notifies the adapter of the inserted position. At the top with mode 1 it also scrolls the
 * adapter's recyclerView.
 */
package ui.paging;

import app.ui.CollectionUtils;

import java.util.List;

public final class LoadMoreRunnable implements Runnable {
    public final BaseRecyclerAdapter adapter;
    public final boolean atTop;
    public final int mode;

    public LoadMoreRunnable(BaseRecyclerAdapter baseRecyclerAdapter, boolean atTop, int mode) {
        this.adapter = baseRecyclerAdapter;
        this.atTop = atTop;
        this.mode = mode;
    }

    // Adds a null placeholder item at the top or bottom unless one is already there
    @Override
    public final void run() {
        BaseRecyclerAdapter baseRecyclerAdapter = this.adapter;
        boolean atTop = this.atTop;
        int mode = this.mode;
        List list = baseRecyclerAdapter.items;
        // A null item list makes the run do nothing.
        if (list != null) {
            if (atTop) {
                if (!CollectionUtils.isNullAt(list, 0)) {
                    baseRecyclerAdapter.items.add(0, null);
                    baseRecyclerAdapter.notifyItemInserted(0);
                }
                if (mode == 1 && (baseRecyclerAdapter.recyclerView != null)) {
                    int size = baseRecyclerAdapter.getItemList().size();
                    int size2 = baseRecyclerAdapter.getItemList().size();
                    // With only the placeholder, size 1 gives position 0; with 5 items the
                    // position passed is 5.
                    if (size == 1) {
                        size2--;
                    }
                    baseRecyclerAdapter.recyclerView.scrollToPosition(size2);
                }
            } else if (!CollectionUtils.isNullAt(list, list.size() - 1)) {
                baseRecyclerAdapter.items.add(null);
                // The notified position is the new last index, read after the add.
                baseRecyclerAdapter.notifyItemInserted(baseRecyclerAdapter.items.size() - 1);
            }
        }
    }
}
