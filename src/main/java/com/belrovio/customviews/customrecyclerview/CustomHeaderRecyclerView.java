/*
 * Wraps any adapter in HeaderAdapter so that position 0 shows a vertical LinearLayout created on
 * first use, and every other position n shows the wrapped adapter's row n-1. The header container
 * belongs to the recycler view, not the adapter, so views added to it survive a later setIAdapter
 * call. The wrapper observes the inner adapter and re-announces each change shifted by one
 * position, which keeps positions and animations in step.
 */
package com.belrovio.customviews.customrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A recycler view whose first row is a header container (headerLayout) above the rows of the
 * adapter given to setIAdapter. prepareHeader must run before views are added to headerLayout.
 */
public class CustomHeaderRecyclerView extends RecyclerView {

    /**
     * This stays null until prepareHeader or getHeaderContainer runs. The field is public, so code
     * that reads it directly must call prepareHeader first.
     */
    public LinearLayout headerLayout;

    public CustomHeaderRecyclerView(Context context) {
        super(context);
    }

    public CustomHeaderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Creates the header container once; it takes the full width and the height of its views. */
    public void prepareHeader() {
        // The null check makes repeated calls return the same container, along with the views
        // already added to it.
        if (headerLayout == null) {
            headerLayout = new LinearLayout(getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            // RecyclerView.LayoutParams are used because the container becomes an item view of
            // this RecyclerView.
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public LinearLayout getHeaderContainer() {
        prepareHeader();
        return headerLayout;
    }

    /** Shows the adapter's rows below the header row. */
    public void setIAdapter(RecyclerView.Adapter adapter) {
        setAdapter(new HeaderAdapter(adapter));
    }

    /** Puts the header container at position 0 and the wrapped adapter's rows after it. */
    public class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Integer.MIN_VALUE marks the header. If the inner adapter ever returned this same type,
         * onCreateViewHolder would hand its rows the header container.
         */
        private static final int TYPE_HEADER = Integer.MIN_VALUE;
        public final RecyclerView.Adapter inner;

        public HeaderAdapter(RecyclerView.Adapter adapter) {
            this.inner = adapter;
            // Every inner range is shifted by one for the header. For example, inner items
            // inserted at 2 to 4 are announced at 3 to 5.
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start + 1, count);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + 1, count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + 1, count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    // A block move is re-announced as count single moves. Item i goes from
                    // from+1+i to to+1+i, with the header offset added to both ends.
                    for (int i = 0; i < count; i++) {
                        notifyItemMoved(from + 1 + i, to + 1 + i);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count is always at least 1, so an empty inner adapter still shows the header
            // row.
            return inner.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Example: position 3 asks the inner adapter for the type of its item 2.
            return position == 0 ? TYPE_HEADER : inner.getItemViewType(position - 1);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                LinearLayout header = getHeaderContainer();
                // Android refuses to add a view that already has a parent. So if the container is
                // still attached from an earlier holder, it is detached first so a new holder can
                // wrap it.
                if (header.getParent() instanceof ViewGroup) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                return new RecyclerView.ViewHolder(header) { };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The header needs no binding, since its content is whatever was added to
            // headerLayout. Other rows go to the inner adapter with the header offset removed.
            if (position > 0) {
                inner.onBindViewHolder(holder, position - 1);
            }
        }
    }
}
