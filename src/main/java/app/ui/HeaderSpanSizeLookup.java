/*
 * Tells a GridLayoutManager how many columns each position fills by asking the adapter for its
 * view type. TYPE_ITEM takes 1 and anything else takes spanCount, so with a spanCount of 3 a
 * loading row spans all 3 columns.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import ui.paging.BaseRecyclerAdapter;

/**
 * In a grid, item rows take one column; the other rows (loading, placeholders) the whole width.
 */
public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final BaseRecyclerAdapter adapter;
    public final int spanCount;

    public HeaderSpanSizeLookup(BaseRecyclerAdapter adapter, int spanCount) {
        this.adapter = adapter;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.getItemViewType(position) == BaseRecyclerAdapter.TYPE_ITEM ? 1 : spanCount;
    }
}
