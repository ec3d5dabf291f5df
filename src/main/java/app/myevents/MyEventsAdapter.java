/*
 * Vertical list adapter for the my-events screen in which each row is a SectionGroup. A row is a
 * header with the section name and a see-all link, above either a horizontal strip of its entries
 * or an empty-state panel. Every row uses the same header layout and view holder. The owning
 * fragment fills items, toggles isLoading and reaches into horizontalAdapter and headerHolder to
 * switch shimmer on and off. Row clicks either open another screen directly or report back through
 * the listener passed in, which MyEventsFragment handles in onViewAction.
 */
package app.myevents;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.events.EventSeeAllActivity;
import com.QUASATEC.WeCards.ui.events.createeditevent.CreateEditEventActivity;

import app.util.AppUtils;
import app.databinding2.ListItemBinding2;
import app.callbacks.ViewActionListener;
import app.card.model.SectionGroup;
import app.event.ui.EventsHorizontalAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyEventsAdapter extends RecyclerView.Adapter
        implements ViewActionListener {

    public ViewActionListener listener;
    public Activity activity;
    /**
     * Last holder created; the fragment only checks it for null before touching horizontalAdapter.
     */
    public HeaderViewHolder headerHolder;
    public List<SectionGroup> items = new ArrayList<>();
    /**
     * While true, see-all links are hidden and each section's strip shows shimmer instead of its
     * entries.
     */
    public boolean isLoading;
    public RecyclerView recyclerView;
    /**
     * Points at the horizontal adapter of the most recently bound section and is replaced on every
     * bind.
     */
    public EventsHorizontalAdapter horizontalAdapter;

    public MyEventsAdapter(Activity activity, ViewActionListener listener, RecyclerView recyclerView) {
        this.activity = activity;
        this.listener = listener;
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type, so viewType is not consulted.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_events_horizontal_header, parent, false);
        ListItemBinding2 binding = ListItemBinding2.bind(view);
        headerHolder = new HeaderViewHolder(view, binding);
        return headerHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {
            final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            final SectionGroup event = items.get(position);
            if (event != null) {
                headerViewHolder.binding.dateText.setText(event.name);
                headerViewHolder.binding.actionText.setTag(position);
                if (isLoading) {
                    headerViewHolder.binding.actionText.setVisibility(View.GONE);
                } else {
                    headerViewHolder.binding.actionText.setVisibility(View.VISIBLE);
                }

                ListItemBinding2 binding = headerViewHolder.binding;
                // A section with entries shows its strip. The placeholder sections the fragment
                // builds while loading each hold 20 blank events, so they take this branch and
                // shimmer.
                if (AppUtils.isNotEmpty(event.entries)) {
                    binding.actionText.setVisibility(isLoading ? View.GONE : View.VISIBLE);
                    binding.listRecycler.setVisibility(View.VISIBLE);
                    binding.dividerView.setVisibility(View.VISIBLE);
                    binding.rightLayout.setVisibility(View.GONE);
                    binding.listRecycler.setHasFixedSize(true);
                    // A new layout manager and horizontal adapter are made on every bind, so a
                    // recycled holder never keeps another section's strip. This adapter is passed
                    // as the strip's action listener.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity,
                            RecyclerView.HORIZONTAL, false);
                    binding.listRecycler.setLayoutManager(linearLayoutManager);
                    horizontalAdapter = new EventsHorizontalAdapter(activity,
                            this, MyEventsAdapter.class.getSimpleName());
                    binding.listRecycler.setAdapter(horizontalAdapter);
                    if (isLoading) {
                        horizontalAdapter.enableShimmer();
                    } else {
                        horizontalAdapter.showShimmer = false;
                        // The strip is given the section's own entries list, not a copy of it.
                        horizontalAdapter.items = event.entries;
                        horizontalAdapter.notifyDataSetChanged();
                    }
                } else {
                    // For an empty section the strip is replaced by a message panel, chosen by
                    // comparing the section name with the same localized labels the fragment uses
                    // to build groups. Joined offers a see-all-events action, created offers
                    // create-event, and hosting has no action. Any other name leaves the panel
                    // text as it was.
                    binding.actionText.setVisibility(View.GONE);
                    binding.listRecycler.setVisibility(View.GONE);
                    binding.dividerView.setVisibility(View.GONE);
                    binding.rightLayout.setVisibility(View.VISIBLE);

                    if (event.name.equalsIgnoreCase(activity.getString(R.string.label_joined))) {
                        binding.valueText.setText(activity.getString(R.string.no_data_sub_title_msg_for_my_event_joined_list));
                        binding.emptyActionText.setVisibility(View.VISIBLE);
                        binding.emptyActionText.setText(activity.getString(R.string.label_see_all_events));
                    } else if (event.name.equalsIgnoreCase(activity.getString(R.string.label_hosting))) {
                        binding.valueText.setText(activity.getString(R.string.no_data_sub_title_msg_for_my_event_hosted_list));
                        binding.emptyActionText.setVisibility(View.GONE);
                    } else if (event.name.equalsIgnoreCase(activity.getString(R.string.label_created))) {
                        binding.valueText.setText(activity.getString(R.string.no_data_sub_title_msg_for_my_event_created_list));
                        binding.emptyActionText.setVisibility(View.VISIBLE);
                        binding.emptyActionText.setText(activity.getString(R.string.label_create_event));
                    }
                }
            }
        }
    }

    /**
     * Receives actions from the horizontal adapters created in onBindViewHolder and does nothing
     * with them.
     */
    @Override
    public void onViewAction(View view, int position, Object action, Intent intent, List selectedItems) {
    }

    @Override
    public int getItemCount() {
        // A null items list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public ListItemBinding2 binding;

        public HeaderViewHolder(View view, ListItemBinding2 binding) {
            super(view);
            this.binding = binding;

            // See-all opens EventSeeAllActivity with a source_screen of joined, hosting or
            // created, matched from the section name, plus the section's entries. The entries must
            // be an ArrayList of Parcelable items for the cast and the extra to work.
            binding.actionText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SectionGroup group = getOuter().items.get(getAdapterPosition());
                    Intent intent = new Intent(activity, EventSeeAllActivity.class);
                    if (group.name.equalsIgnoreCase(activity.getString(R.string.label_joined))) {
                        intent.putExtra("source_screen", "joined");
                    } else if (group.name.equalsIgnoreCase(activity.getString(R.string.label_hosting))) {
                        intent.putExtra("source_screen", "hosting");
                    } else if (group.name.equalsIgnoreCase(activity.getString(R.string.label_created))) {
                        intent.putExtra("source_screen", "created");
                    }
                    intent.putParcelableArrayListExtra("parcel_list", (ArrayList) group.entries);
                    activity.startActivity(intent);
                }
            });

            // Empty-state action: for joined, it reports back through the listener with action
            // true so MyEventsFragment can switch to the first tab. For created, it opens the
            // create-event screen directly. Hosting hides this view, so it has no branch.
            this.binding.emptyActionText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SectionGroup group = getOuter().items.get(getAdapterPosition());

                    if (group.name.equalsIgnoreCase(activity.getString(R.string.label_joined))) {
                        Intent intent = new Intent();
                        intent.putExtra("source_screen", MyEventsAdapter.class.getSimpleName());
                        intent.putExtra("action", true);
                        listener.onViewAction(null, 0, group, intent, null);
                    } else if (group.name.equalsIgnoreCase(activity.getString(R.string.label_created))) {
                        Intent intent = new Intent(activity, CreateEditEventActivity.class);
                        intent.putExtra("source_screen", MyEventsAdapter.class.getSimpleName());
                        activity.startActivity(intent);
                    }
                }
            });
        }

        /**
         * Gives the anonymous click listeners the adapter instance, so they read the current items
         * list, which the fragment replaces on each load.
         */
        final MyEventsAdapter getOuter() {
            return MyEventsAdapter.this;
        }
    }
}
