/*
 * Fills a RecyclerView with co-host rows built from the public coHosts list, or with placeholder
 * shimmer rows while hasMore is set. Callers fill coHosts and set hasMore directly. getItemCount
 * and getItemViewType both read hasMore, so while it is true every position is a shimmer row and
 * the list contents are not shown. onCreateViewHolder inflates the layout for each type, and
 * binding touches only co-host holders, setting the avatar, the name and a badge whose visibility
 * follows hostFlag.
 */
package app.event.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.callbacks.ViewActionListener;
import app.card.model.CoHost;
import app.databinding2.ItemEventCoHostBinding;
import app.ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CoHostListAdapter extends RecyclerView.Adapter
{
    /**
     * Filled by the caller. A null entry is skipped at bind time, so a recycled row keeps whatever
     * it showed before.
     */
    public List<CoHost> coHosts = new ArrayList<>();
    public Activity activity;
    /**
     * While true the adapter reports 20 shimmer rows no matter how many co-hosts are stored, so it
     * must be cleared before the real rows appear.
     */
    public boolean hasMore;
    //---------------------------------------------------------------------------------------------
    public class CoHostViewHolder extends RecyclerView.ViewHolder
    {
        public ItemEventCoHostBinding binding;

        public CoHostViewHolder(View v, ItemEventCoHostBinding binding)
        {
            super(v);
            this.binding = binding;
        }
    }
    public class CoHostShimmerViewHolder extends RecyclerView.ViewHolder
    {
        public CoHostShimmerViewHolder(View v)
        {
            super(v);
        }
    }
    public CoHostListAdapter(Activity activity, ViewActionListener callback)
    {
        this.activity = activity;
    }
    @Override
    public int getItemCount()
    {
        if (coHosts == null)
            return 0;
        // while loading, a fixed number of shimmer rows is shown
        return hasMore ? 20 : coHosts.size();
    }
    @Override
    public int getItemViewType(final int position)
    {
        // 3: shimmer row, 1: co-host row
        if (hasMore)
            return 3;
        return 1;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder holder = null;

        // Type 1 inflates the co-host layout and binds it, and type 3 inflates the shimmer layout.
        // These are the only two types getItemViewType returns.
        if (viewType == 1)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_co_host_list, parent, false);
            ItemEventCoHostBinding binding = ItemEventCoHostBinding.bind(view);
            holder = new CoHostViewHolder(view, binding);
        }
        else if (viewType == 3)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_co_host_list_shimmer, parent, false);
            holder = new CoHostShimmerViewHolder(view);
        }
        return holder;
    }
    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position)
    {
        if (holder instanceof CoHostViewHolder)
        {
            CoHostViewHolder viewHolder = (CoHostViewHolder) holder;
            final CoHost coHost = coHosts.get(position);
            if (coHost != null)
            {
                ViewUtils.loadImage(activity, true, coHost.avatarUrl, R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card, ((CoHostViewHolder) holder).binding.avatarImage);
                ((CoHostViewHolder) holder).binding.nameText.setText(coHost.userName);
                // The badge shows only when hostFlag equals "1", ignoring case. Any other value
                // hides it, which also resets a recycled row that showed the badge before.
                if (coHost.hostFlag.equalsIgnoreCase("1"))
                    ((CoHostViewHolder) holder).binding.badge.setVisibility(View.VISIBLE);
                else
                    ((CoHostViewHolder) holder).binding.badge.setVisibility(View.GONE);
            }
        }
    }
}
