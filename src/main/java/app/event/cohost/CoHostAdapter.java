/*
 * Shows an event's co-hosts as a selectable list. While showShimmer is set it renders twenty
 * placeholder rows, and stopShimmer clears the flag so the real coHosts list is counted and bound.
 * Tapping a row flips the attendee's selected flag, redraws the list and hands the attendee and
 * the whole list to the ViewActionListener. The signed-in user can't be deselected.
 */
package app.event.cohost;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.callbacks.ViewActionListener;
import app.card.model.Attendee;
import app.databinding2.ItemEventCoHostBinding;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CoHostAdapter extends RecyclerView.Adapter {

    public Activity activity;
    /**
     * Callers replace this list wholesale; selection lives on each Attendee's selected flag, not
     * in the adapter.
     */
    public List<Attendee> coHosts = new ArrayList<>();

    public ViewActionListener listener;
    /**
     * While true, every row is a type 3 placeholder; the shown code only ever sets it back to
     * false.
     */
    public boolean showShimmer;

    public CoHostAdapter(Activity activity, ViewActionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Clears the shimmer flag and unfreezes the RecyclerView's layout. It doesn't notify the
     * adapter, so callers must call notifyDataSetChanged for the real rows to appear.
     */
    public void stopShimmer(RecyclerView recyclerView) {
        showShimmer = false;

        recyclerView.setLayoutFrozen(showShimmer);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty even during shimmer. Otherwise shimmer shows a fixed 20 rows
        // whatever coHosts holds, e.g. 20 placeholders for a list of 3.
        if (coHosts == null) {
            return 0;
        } else if (showShimmer) {
            return 20;
        }
        return coHosts.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (showShimmer) {
            return 3;
        }
        return 1;
    }

    /**
     * Only resets the flags on the given list and doesn't redraw, so a caller passing coHosts must
     * notify the adapter afterwards.
     */
    public void clearSelection(List<Attendee> attendees) {
        for (int i = 0; i < attendees.size(); i++) {
            Attendee attendee = attendees.get(i);
            attendee.selected = false;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1 or 3 leaves the holder null; getItemViewType returns only
        // those two.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_co_host_list, parent, false);
            ItemEventCoHostBinding binding = ItemEventCoHostBinding.inflate(view);
            holder = new CoHostHolder(view, binding);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_co_host_list_shimmer, parent, false);
            holder = new CoHostShimmerHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder2, int position) {
        // Shimmer holders bind nothing, and a null attendee leaves the recycled row showing its
        // previous content.
        if (holder2 instanceof CoHostHolder) {
            CoHostHolder holder = (CoHostHolder) holder2;
            Attendee attendee = this.coHosts.get(position);
            if (attendee == null) {
                return;
            }
            ViewUtils.loadImage(activity, true, attendee.photoUrl, R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card,
                    holder.binding.avatarImage);
            holder.binding.nameText.setText(attendee.name);
            holder.binding.selectedLayout.setVisibility(attendee.selected ? View.VISIBLE : View.GONE);
        }

    }

    public class CoHostHolder extends RecyclerView.ViewHolder {
        public ItemEventCoHostBinding binding;

        public CoHostHolder(View itemView, ItemEventCoHostBinding binding) {
            super(itemView);
            this.binding = binding;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Attendee userItem = coHosts.get(getAdapterPosition());

                    // A tap deselects a selected row and selects an unselected one. The
                    // self-removal guard returns before the redraw and the listener call, so in
                    // that case nothing changes.
                    if (userItem.selected) {
                        // the current user must stay a co-host
                        if (userItem.userId.equalsIgnoreCase(CollectionUtils.getUserId(activity))) {
                            ToastHelper.showErrorToast(activity,
                                    activity.getString(R.string.error_msg_you_cant_remove_yourself_as_co_host));
                            return;
                        } else {
                            userItem.selected = false;
                        }
                    } else {
                        userItem.selected = true;
                    }
                    // The whole list redraws so the selectedLayout mark follows the new flag. The
                    // listener gets a null view, position 0 and the full list, tagged with this
                    // adapter's class name.
                    notifyDataSetChanged();

                    Intent intent = new Intent();
                    intent.putExtra("source_screen", CoHostAdapter.class.getSimpleName());
                    listener.onViewAction(null, 0, userItem, intent, coHosts);
                }
            });
        }
    }

    public class CoHostShimmerHolder extends RecyclerView.ViewHolder {

        public CoHostShimmerHolder(View itemView) {
            super(itemView);
        }
    }
}
