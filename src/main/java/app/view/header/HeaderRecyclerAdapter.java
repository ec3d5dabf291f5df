/*
 * Wraps another RecyclerView adapter and puts one fixed header view at position 0, which shifts
 * every wrapped item down by one. Positions and notifications are translated in both directions.
 * Calls to this adapter subtract one before they reach the wrapped adapter, and change events from
 * the wrapped adapter are sent again here with one added. The header is recognised by a reserved
 * view type, which also gives it the full width in grid and staggered grid layouts.
 */
package app.view.header;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class HeaderRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final RecyclerView.Adapter wrappedAdapter;

    /**
     * The same view instance is given to each header holder that onCreateViewHolder creates.
     */
    public final LinearLayout headerView;

    public RecyclerView.AdapterDataObserver dataObserver;

    @SuppressWarnings("unchecked")
    public HeaderRecyclerAdapter(RecyclerView.Adapter wrappedAdapter, LinearLayout headerView) {
        this.headerView = headerView;
        this.wrappedAdapter = wrappedAdapter;

        // Forwards wrapped-adapter changes with positions moved past the header. For example, an
        // insert at wrapped position 2 is announced at position 3.
        dataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                HeaderRecyclerAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                HeaderRecyclerAdapter.this.notifyItemRangeChanged(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                HeaderRecyclerAdapter.this.notifyItemRangeChanged(positionStart + 1, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                HeaderRecyclerAdapter.this.notifyItemRangeInserted(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // no such method for adapter
                HeaderRecyclerAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                HeaderRecyclerAdapter.this.notifyItemRangeRemoved(positionStart + 1, itemCount);
            }
        };

        // From this point on, the wrapped adapter's notifications reach this wrapper.
        wrappedAdapter.registerAdapterDataObserver(dataObserver);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            // Reserved type for the header. The wrapped adapter must not return this value itself,
            // or its rows would be built as header holders.
            return Integer.MIN_VALUE + 1;
        }

        return wrappedAdapter.getItemViewType(position - 1);
    }


    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty wrapped adapter still gives a count of 1.
        return wrappedAdapter.getItemCount() + 1;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header holder is never bound, so its view is shown as supplied. Wrapped rows are
        // bound at position minus one.
        if (position > 0 && position < wrappedAdapter.getItemCount() + 1) {
            wrappedAdapter.onBindViewHolder(holder, position - 1);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == Integer.MIN_VALUE + 1) {
            return new HeaderViewHolder(headerView);
        }

        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // Only grid layouts need span sizes. The existing lookup is kept and wrapped rather than
        // replaced.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The adapter is read back from the RecyclerView, so this cast expects this
                    // wrapper to still be the attached adapter.
                    HeaderRecyclerAdapter adapter = (HeaderRecyclerAdapter) recyclerView.getAdapter();
                    boolean isHeader = adapter.getItemViewType(position) == Integer.MIN_VALUE + 1;
                    if (isHeader) {
                        // The header takes the manager's span count as its span size. Other rows use
                        // the old lookup, or 1 when there was none.
                        return gridLayoutManager.getSpanCount();
                    }
                    if (spanSizeLookup != null) {

                        // The earlier lookup was written for wrapped positions, so the header
                        // offset is removed first.
                        return spanSizeLookup.getSpanSize(position - 1);
                    }

                    return 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        int position = holder.getAdapterPosition();
        // Staggered grids have no span lookup, so the header is made full-width per view when it
        // is attached.
        boolean isHeader = getItemViewType(position) == Integer.MIN_VALUE + 1;

        if (isHeader) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                sglp.setFullSpan(true);
            }
        }
    }

    /**
     * Header view holder.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
