/*
 * RecyclerView adapter for a horizontal strip of events. After enableShimmer is called every row
 * is a shimmer placeholder; otherwise each Event in items gets a card, with the row type chosen
 * from the showShimmer flag. Event cards load the photo, show the event name and a relative start
 * time, and on tap open EventDetailsActivity with the event as the "parcel" extra.
 */
package app.event.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.events.eventdetails.EventDetailsActivity;

import app.callbacks.ViewActionListener;
import app.card.model.Event;
import app.databinding2.MaterialItemBinding;
import app.databinding2.ShimmerBinding;
import app.ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class EventsHorizontalAdapter extends RecyclerView.Adapter {

    /**
     * getItemCount treats a null list as zero rows, and binding reads entries by adapter position.
     */
    public List<Event> items = new ArrayList<>();
    public Activity activity;
    /**
     * Once true, every row is a placeholder; nothing in this class sets it back to false.
     */
    public boolean showShimmer;

    public EventsHorizontalAdapter(Activity activity, ViewActionListener callback,
                                   String sourceScreen) {
        this.activity = activity;
    }

    public void enableShimmer() {
        showShimmer = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        // Shimmer mode shows 20 placeholder rows however many items are loaded, but a null items
        // list still gives zero rows because that check comes first.
        if (showShimmer) {
            return 20;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 3 = shimmer placeholder, 1 = event
        if (showShimmer) {
            return 3;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only yields 1 or 3, so one of the two branches fills the holder.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_events_horizontal_list, parent, false);
            MaterialItemBinding binding = MaterialItemBinding.bind(view);
            holder = new EventViewHolder(view, binding);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_events_horizontal_list_shimmer, parent, false);
            ShimmerBinding binding = ShimmerBinding.bind(view);
            holder = new ShimmerViewHolder(view, binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Shimmer holders need no per-row binding; their animation starts when the holder is
        // created.
        if (holder instanceof EventViewHolder) {
            EventViewHolder viewHolder = (EventViewHolder) holder;
            Event event = items.get(position);
            // A null entry is skipped without binding any views.
            if (event == null) {
                return;
            }
            ViewUtils.loadImage(activity, false, event.photo, R.drawable.ic_placeholder_event_banner, R.drawable.ic_placeholder_event_banner, viewHolder.binding.ivCardImage);
            viewHolder.binding.tvCardSubtitle.setText(event.eventName);
            // The start date is expected as text in yyyy-MM-dd HH:mm:ss form before it is turned
            // into relative wording.
            viewHolder.binding.tvCardTitle.setText(ViewUtils.formatRelativeDateTime(
                    activity, event.eventStartDate, "yyyy-MM-dd HH:mm:ss", true));
        }
    }

    public class EventViewHolder extends RecyclerView.ViewHolder {

        public MaterialItemBinding binding;

        public EventViewHolder(View itemView, MaterialItemBinding binding) {
            super(itemView);
            this.binding = binding;
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than bind time, so the event
                    // opened matches the row's current place in items.
                    Event event = getAdapter().items.get(getAdapterPosition());
                    Intent intent = new Intent(activity, EventDetailsActivity.class);
                    intent.putExtra("parcel", event);
                    activity.startActivity(intent);
                }
            });
        }

        final EventsHorizontalAdapter getAdapter() {
            return EventsHorizontalAdapter.this;
        }

    }

    public class ShimmerViewHolder extends RecyclerView.ViewHolder {

        public ShimmerBinding binding;

        public ShimmerViewHolder(View itemView, ShimmerBinding binding) {
            super(itemView);
            this.binding = binding;
            // Started once, when the holder is created, rather than on each bind.
            binding.shimmerLayout.startShimmerAnimation();
        }

    }
}
